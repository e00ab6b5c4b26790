// Stand-in for the activation platform's generated bean of the discovered element components
// table DL_ELEMENTCOMPONENT; only its state is read and written here.
package com.hp.ov.activator.nnmi.dl.inventory;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class DL_ElementComponent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nnmi_id;
    private String statename;

    /** The components of a network element, or null when there are none. */
    public static DL_ElementComponent[] findByNe_nnmi_id(Connection c, String ne_nnmi_id) throws SQLException {
        return Rows.array(Rows.list(c,
                "SELECT NNMI_ID, STATENAME FROM DL_ELEMENTCOMPONENT WHERE NE_NNMI_ID = ? ORDER BY NNMI_ID", rs -> {
                    DL_ElementComponent b = new DL_ElementComponent();
                    b.nnmi_id = rs.getString("NNMI_ID");
                    b.statename = rs.getString("STATENAME");
                    return b;
                }, ne_nnmi_id), DL_ElementComponent[]::new);
    }

    public void update(Connection c) throws SQLException {
        Rows.updateRow(c, "DL_ELEMENTCOMPONENT " + nnmi_id,
                "UPDATE DL_ELEMENTCOMPONENT SET STATENAME = ? WHERE NNMI_ID = ?", statename, nnmi_id);
    }

    public String getNnmi_id() {
        return nnmi_id;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }
}
