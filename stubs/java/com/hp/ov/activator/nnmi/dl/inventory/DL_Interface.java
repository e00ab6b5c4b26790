// Stand-in for the activation platform's generated bean of the discovered interfaces: table
// DL_INTERFACE joined to DL_TERMINATIONPOINT on NNMI_ID.
package com.hp.ov.activator.nnmi.dl.inventory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class DL_Interface extends DL_TerminationPoint {

    private static final long serialVersionUID = 1L;

    private static final String SELECT = "SELECT t.NNMI_ID, t.NAME, t.NE_NNMI_ID, t.STATENAME, i.EC_NNMI_ID, i.STATE,"
            + " i.TYPE, i.PARENTIF, i.IPADDR, i.SUBTYPE, i.ENCAPSULATION, i.DESCRIPTION, i.IFINDEX, i.ACTIVATIONSTATE,"
            + " i.USAGESTATE, i.VLANID, i.VLANMODE, i.DLCI, i.TIMESLOTS, i.NUMBEROFSLOTS, i.BANDWIDTH, i.LMITYPE,"
            + " i.INTFTYPE, i.BUNDLEKEY, i.BUNDLEID, i.NNMI_UUID, i.NNMI_LASTUPDATE"
            + " FROM DL_TERMINATIONPOINT t JOIN DL_INTERFACE i ON i.NNMI_ID = t.NNMI_ID";

    private String ec_nnmi_id;
    private String state;
    private String type;
    private String parentif;
    private String ipaddr;
    private String subtype;
    private String encapsulation;
    private String description;
    private String ifindex;
    private String activationstate;
    private String usagestate;
    private String vlanid;
    private String vlanmode;
    private String dlci;
    private String timeslots;
    private String numberofslots;
    private String bandwidth;
    private String lmitype;
    private String intftype;
    private String bundlekey;
    private String bundleid;
    private String nnmi_uuid;
    private Date nnmi_lastupdate;

    public static DL_Interface findByPrimaryKey(Connection c, String nnmi_id) throws SQLException {
        return Rows.one(c, SELECT + " WHERE t.NNMI_ID = ?", DL_Interface::read, nnmi_id);
    }

    public static DL_Interface findByNnmi_id(Connection c, String nnmi_id) throws SQLException {
        return findByPrimaryKey(c, nnmi_id);
    }

    /** Writes both rows: the DL_TERMINATIONPOINT part, then the DL_INTERFACE part. */
    @Override
    public void update(Connection c) throws SQLException {
        super.update(c);
        Rows.updateRow(c, "DL_INTERFACE " + getNnmi_id(), "UPDATE DL_INTERFACE SET EC_NNMI_ID = ?, STATE = ?, TYPE = ?,"
                + " PARENTIF = ?, IPADDR = ?, SUBTYPE = ?, ENCAPSULATION = ?, DESCRIPTION = ?, IFINDEX = ?,"
                + " ACTIVATIONSTATE = ?, USAGESTATE = ?, VLANID = ?, VLANMODE = ?, DLCI = ?, TIMESLOTS = ?,"
                + " NUMBEROFSLOTS = ?, BANDWIDTH = ?, LMITYPE = ?, INTFTYPE = ?, BUNDLEKEY = ?, BUNDLEID = ?,"
                + " NNMI_UUID = ?, NNMI_LASTUPDATE = ? WHERE NNMI_ID = ?",
                ec_nnmi_id, state, type, parentif, ipaddr, subtype, encapsulation, description, ifindex,
                activationstate, usagestate, vlanid, vlanmode, dlci, timeslots, numberofslots, bandwidth, lmitype,
                intftype, bundlekey, bundleid, nnmi_uuid, nnmi_lastupdate, getNnmi_id());
    }

    private static DL_Interface read(ResultSet rs) throws SQLException {
        DL_Interface b = new DL_Interface();
        b.load(rs);
        return b;
    }

    @Override
    void load(ResultSet rs) throws SQLException {
        super.load(rs);
        ec_nnmi_id = rs.getString("EC_NNMI_ID");
        state = rs.getString("STATE");
        type = rs.getString("TYPE");
        parentif = rs.getString("PARENTIF");
        ipaddr = rs.getString("IPADDR");
        subtype = rs.getString("SUBTYPE");
        encapsulation = rs.getString("ENCAPSULATION");
        description = rs.getString("DESCRIPTION");
        ifindex = rs.getString("IFINDEX");
        activationstate = rs.getString("ACTIVATIONSTATE");
        usagestate = rs.getString("USAGESTATE");
        vlanid = rs.getString("VLANID");
        vlanmode = rs.getString("VLANMODE");
        dlci = rs.getString("DLCI");
        timeslots = rs.getString("TIMESLOTS");
        numberofslots = rs.getString("NUMBEROFSLOTS");
        bandwidth = rs.getString("BANDWIDTH");
        lmitype = rs.getString("LMITYPE");
        intftype = rs.getString("INTFTYPE");
        bundlekey = rs.getString("BUNDLEKEY");
        bundleid = rs.getString("BUNDLEID");
        nnmi_uuid = rs.getString("NNMI_UUID");
        nnmi_lastupdate = rs.getTimestamp("NNMI_LASTUPDATE");
    }

    public String getEc_nnmi_id() {
        return ec_nnmi_id;
    }

    public void setEc_nnmi_id(String ec_nnmi_id) {
        this.ec_nnmi_id = ec_nnmi_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentif() {
        return parentif;
    }

    public void setParentif(String parentif) {
        this.parentif = parentif;
    }

    public String getIpaddr() {
        return ipaddr;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getEncapsulation() {
        return encapsulation;
    }

    public void setEncapsulation(String encapsulation) {
        this.encapsulation = encapsulation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIfindex() {
        return ifindex;
    }

    public void setIfindex(String ifindex) {
        this.ifindex = ifindex;
    }

    public String getActivationstate() {
        return activationstate;
    }

    public void setActivationstate(String activationstate) {
        this.activationstate = activationstate;
    }

    public String getUsagestate() {
        return usagestate;
    }

    public void setUsagestate(String usagestate) {
        this.usagestate = usagestate;
    }

    public String getVlanid() {
        return vlanid;
    }

    public void setVlanid(String vlanid) {
        this.vlanid = vlanid;
    }

    public String getVlanmode() {
        return vlanmode;
    }

    public void setVlanmode(String vlanmode) {
        this.vlanmode = vlanmode;
    }

    public String getDlci() {
        return dlci;
    }

    public void setDlci(String dlci) {
        this.dlci = dlci;
    }

    public String getTimeslots() {
        return timeslots;
    }

    public void setTimeslots(String timeslots) {
        this.timeslots = timeslots;
    }

    public String getNumberofslots() {
        return numberofslots;
    }

    public void setNumberofslots(String numberofslots) {
        this.numberofslots = numberofslots;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getLmitype() {
        return lmitype;
    }

    public void setLmitype(String lmitype) {
        this.lmitype = lmitype;
    }

    public String getIntftype() {
        return intftype;
    }

    public void setIntftype(String intftype) {
        this.intftype = intftype;
    }

    public String getBundlekey() {
        return bundlekey;
    }

    public void setBundlekey(String bundlekey) {
        this.bundlekey = bundlekey;
    }

    public String getBundleid() {
        return bundleid;
    }

    public void setBundleid(String bundleid) {
        this.bundleid = bundleid;
    }

    public String getNnmi_uuid() {
        return nnmi_uuid;
    }

    public void setNnmi_uuid(String nnmi_uuid) {
        this.nnmi_uuid = nnmi_uuid;
    }

    public Date getNnmi_lastupdate_as_date() {
        return nnmi_lastupdate;
    }

    public void setNnmi_lastupdate(Date nnmi_lastupdate) {
        this.nnmi_lastupdate = nnmi_lastupdate;
    }
}
