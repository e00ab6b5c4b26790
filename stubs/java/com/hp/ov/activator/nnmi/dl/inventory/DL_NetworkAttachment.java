// Stand-in for the activation platform's generated bean of the discovered network attachments
// table DL_NETWORKATTACHMENT (NNMI_ID, NE_NNMI_ID).
package com.hp.ov.activator.nnmi.dl.inventory;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class DL_NetworkAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nnmi_id;
    private String ne_nnmi_id;

    /** The attachments of a network element, or null when there are none. */
    public static DL_NetworkAttachment[] findByNe_nnmi_id(Connection c, String ne_nnmi_id) throws SQLException {
        return Rows.array(Rows.list(c,
                "SELECT NNMI_ID, NE_NNMI_ID FROM DL_NETWORKATTACHMENT WHERE NE_NNMI_ID = ? ORDER BY NNMI_ID", rs -> {
                    DL_NetworkAttachment b = new DL_NetworkAttachment();
                    b.nnmi_id = rs.getString("NNMI_ID");
                    b.ne_nnmi_id = rs.getString("NE_NNMI_ID");
                    return b;
                }, ne_nnmi_id), DL_NetworkAttachment[]::new);
    }

    public void delete(Connection c) throws SQLException {
        Rows.update(c, "DELETE FROM DL_NETWORKATTACHMENT WHERE NNMI_ID = ?", nnmi_id);
    }

    public String getNnmi_id() {
        return nnmi_id;
    }

    public String getNe_nnmi_id() {
        return ne_nnmi_id;
    }
}
