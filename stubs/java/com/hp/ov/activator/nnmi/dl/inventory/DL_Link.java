// Stand-in for the activation platform's generated bean of the discovered links table DL_LINK
// (key NNMI_ID).
package com.hp.ov.activator.nnmi.dl.inventory;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class DL_Link implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String SELECT = "SELECT NNMI_ID, NAME, NE1_NNMI_ID, TP1_NNMI_ID, NE2_NNMI_ID, TP2_NNMI_ID, TYPE,"
            + " NNMI_UUID, NNMI_LASTUPDATEDATA, STATENAME FROM DL_LINK";

    private String nnmi_id;
    private String name;
    private String ne1_nnmi_id;
    private String tp1_nnmi_id;
    private String ne2_nnmi_id;
    private String tp2_nnmi_id;
    private String type;
    private String nnmi_uuid;
    private String statename;
    private Date nnmi_lastupdatedata;

    public static DL_Link findByPrimaryKey(Connection c, String nnmi_id) throws SQLException {
        return Rows.one(c, SELECT + " WHERE NNMI_ID = ?", DL_Link::read, nnmi_id);
    }

    /** The links whose first end is on the network element, or null when there are none. */
    public static DL_Link[] findByNe1_nnmi_id(Connection c, String ne1_nnmi_id) throws SQLException {
        return Rows.array(Rows.list(c, SELECT + " WHERE NE1_NNMI_ID = ? ORDER BY NNMI_ID", DL_Link::read, ne1_nnmi_id),
                DL_Link[]::new);
    }

    /** The links whose second end is on the network element, or null when there are none. */
    public static DL_Link[] findByNe2_nnmi_id(Connection c, String ne2_nnmi_id) throws SQLException {
        return Rows.array(Rows.list(c, SELECT + " WHERE NE2_NNMI_ID = ? ORDER BY NNMI_ID", DL_Link::read, ne2_nnmi_id),
                DL_Link[]::new);
    }

    /** Writes every column back to the row with this NNMI_ID. */
    public void update(Connection c) throws SQLException {
        Rows.updateRow(c, "DL_LINK " + nnmi_id, "UPDATE DL_LINK SET NAME = ?, NE1_NNMI_ID = ?, TP1_NNMI_ID = ?,"
                + " NE2_NNMI_ID = ?, TP2_NNMI_ID = ?, TYPE = ?, NNMI_UUID = ?, NNMI_LASTUPDATEDATA = ?, STATENAME = ?"
                + " WHERE NNMI_ID = ?",
                name, ne1_nnmi_id, tp1_nnmi_id, ne2_nnmi_id, tp2_nnmi_id, type, nnmi_uuid, nnmi_lastupdatedata,
                statename, nnmi_id);
    }

    private static DL_Link read(ResultSet rs) throws SQLException {
        DL_Link b = new DL_Link();
        b.nnmi_id = rs.getString("NNMI_ID");
        b.name = rs.getString("NAME");
        b.ne1_nnmi_id = rs.getString("NE1_NNMI_ID");
        b.tp1_nnmi_id = rs.getString("TP1_NNMI_ID");
        b.ne2_nnmi_id = rs.getString("NE2_NNMI_ID");
        b.tp2_nnmi_id = rs.getString("TP2_NNMI_ID");
        b.type = rs.getString("TYPE");
        b.nnmi_uuid = rs.getString("NNMI_UUID");
        b.statename = rs.getString("STATENAME");
        b.nnmi_lastupdatedata = rs.getTimestamp("NNMI_LASTUPDATEDATA");
        return b;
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

    public String getNe1_nnmi_id() {
        return ne1_nnmi_id;
    }

    public void setNe1_nnmi_id(String ne1_nnmi_id) {
        this.ne1_nnmi_id = ne1_nnmi_id;
    }

    public String getTp1_nnmi_id() {
        return tp1_nnmi_id;
    }

    public void setTp1_nnmi_id(String tp1_nnmi_id) {
        this.tp1_nnmi_id = tp1_nnmi_id;
    }

    public String getNe2_nnmi_id() {
        return ne2_nnmi_id;
    }

    public void setNe2_nnmi_id(String ne2_nnmi_id) {
        this.ne2_nnmi_id = ne2_nnmi_id;
    }

    public String getTp2_nnmi_id() {
        return tp2_nnmi_id;
    }

    public void setTp2_nnmi_id(String tp2_nnmi_id) {
        this.tp2_nnmi_id = tp2_nnmi_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNnmi_uuid() {
        return nnmi_uuid;
    }

    public void setNnmi_uuid(String nnmi_uuid) {
        this.nnmi_uuid = nnmi_uuid;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public Date getNnmi_lastupdatedata_as_date() {
        return nnmi_lastupdatedata;
    }

    public void setNnmi_lastupdatedata(Date nnmi_lastupdatedata) {
        this.nnmi_lastupdatedata = nnmi_lastupdatedata;
    }
}
