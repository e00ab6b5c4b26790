// Stand-in for the activation platform's generated bean of the discovered termination points table
// DL_TERMINATIONPOINT (key NNMI_ID).
package com.hp.ov.activator.nnmi.dl.inventory;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DL_TerminationPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String SELECT = "SELECT NNMI_ID, NAME, NE_NNMI_ID, STATENAME FROM DL_TERMINATIONPOINT";

    private String nnmi_id;
    private String name;
    private String ne_nnmi_id;
    private String statename;

    public static DL_TerminationPoint findByPrimaryKey(Connection c, String nnmi_id) throws SQLException {
        return Rows.one(c, SELECT + " WHERE NNMI_ID = ?", DL_TerminationPoint::read, nnmi_id);
    }

    public static DL_TerminationPoint findByNnmi_id(Connection c, String nnmi_id) throws SQLException {
        return findByPrimaryKey(c, nnmi_id);
    }

    /** The termination points of a network element, or null when there are none. */
    public static DL_TerminationPoint[] findByNe_nnmi_id(Connection c, String ne_nnmi_id) throws SQLException {
        return Rows.array(Rows.list(c, SELECT + " WHERE NE_NNMI_ID = ? ORDER BY NNMI_ID", DL_TerminationPoint::read,
                ne_nnmi_id), DL_TerminationPoint[]::new);
    }

    /** Writes the DL_TERMINATIONPOINT columns back to the row with this NNMI_ID. */
    public void update(Connection c) throws SQLException {
        Rows.updateRow(c, "DL_TERMINATIONPOINT " + nnmi_id,
                "UPDATE DL_TERMINATIONPOINT SET NAME = ?, NE_NNMI_ID = ?, STATENAME = ? WHERE NNMI_ID = ?",
                name, ne_nnmi_id, statename, nnmi_id);
    }

    private static DL_TerminationPoint read(ResultSet rs) throws SQLException {
        DL_TerminationPoint b = new DL_TerminationPoint();
        b.load(rs);
        return b;
    }

    /** Fills the DL_TERMINATIONPOINT columns from the current row (subclasses add their own). */
    void load(ResultSet rs) throws SQLException {
        nnmi_id = rs.getString("NNMI_ID");
        name = rs.getString("NAME");
        ne_nnmi_id = rs.getString("NE_NNMI_ID");
        statename = rs.getString("STATENAME");
    }

    public String getNnmi_id() {
        return nnmi_id;
    }

    public void setNnmi_id(String nnmi_id) {
        this.nnmi_id = nnmi_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNe_nnmi_id() {
        return ne_nnmi_id;
    }

    public void setNe_nnmi_id(String ne_nnmi_id) {
        this.ne_nnmi_id = ne_nnmi_id;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }
}
