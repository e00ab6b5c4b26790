// Stand-in for the activation platform's generated bean of the discovered network elements table
// DL_NETWORKELEMENT (key NNMI_ID).
package com.hp.ov.activator.nnmi.dl.inventory;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class DL_NetworkElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String SELECT = "SELECT NNMI_ID, NETWORK, NAME, DESCRIPTION, LOCATION, IP, MANAGEMENT_IP,"
            + " MANAGEMENTINTERFACE, USERNAMEENABLED, PASSWORD, ENABLEPASSWORD, VENDOR, OSVERSION, ELEMENTTYPE,"
            + " SERIALNUMBER, ROLE, ADMINSTATE, LIFECYCLESTATE, ROCOMMUNITY, RWCOMMUNITY, NNMI_UUID, NNMI_LASTUPDATE,"
            + " STATENAME FROM DL_NETWORKELEMENT";

    private String nnmi_id;
    private String network;
    private String name;
    private String description;
    private String location;
    private String ip;
    private String management_ip;
    private String managementinterface;
    private boolean usernameenabled;
    private String password;
    private String enablepassword;
    private String vendor;
    private String osversion;
    private String elementtype;
    private String serialnumber;
    private String role;
    private String adminstate;
    private String lifecyclestate;
    private String rocommunity;
    private String rwcommunity;
    private String nnmi_uuid;
    private Date nnmi_lastupdate;
    private String statename;

    // Current (stored) passwords kept next to the editable ones for the page; not columns.
    private String passwordCurrent;
    private String enablePasswordCurrent;

    public static DL_NetworkElement findByPrimaryKey(Connection c, String nnmi_id) throws SQLException {
        return Rows.one(c, SELECT + " WHERE NNMI_ID = ?", DL_NetworkElement::read, nnmi_id);
    }

    public static DL_NetworkElement findByNnmi_id(Connection c, String nnmi_id) throws SQLException {
        return findByPrimaryKey(c, nnmi_id);
    }

    /** Writes every column back to the row with this NNMI_ID. */
    public void update(Connection c) throws SQLException {
        Rows.updateRow(c, "DL_NETWORKELEMENT " + nnmi_id, "UPDATE DL_NETWORKELEMENT SET NETWORK = ?, NAME = ?,"
                + " DESCRIPTION = ?, LOCATION = ?, IP = ?, MANAGEMENT_IP = ?, MANAGEMENTINTERFACE = ?,"
                + " USERNAMEENABLED = ?, PASSWORD = ?, ENABLEPASSWORD = ?, VENDOR = ?, OSVERSION = ?, ELEMENTTYPE = ?,"
                + " SERIALNUMBER = ?, ROLE = ?, ADMINSTATE = ?, LIFECYCLESTATE = ?, ROCOMMUNITY = ?, RWCOMMUNITY = ?,"
                + " NNMI_UUID = ?, NNMI_LASTUPDATE = ?, STATENAME = ? WHERE NNMI_ID = ?",
                network, name, description, location, ip, management_ip, managementinterface, usernameenabled,
                password, enablepassword, vendor, osversion, elementtype, serialnumber, role, adminstate,
                lifecyclestate, rocommunity, rwcommunity, nnmi_uuid, nnmi_lastupdate, statename, nnmi_id);
    }

    private static DL_NetworkElement read(ResultSet rs) throws SQLException {
        DL_NetworkElement b = new DL_NetworkElement();
        b.nnmi_id = rs.getString("NNMI_ID");
        b.network = rs.getString("NETWORK");
        b.name = rs.getString("NAME");
        b.description = rs.getString("DESCRIPTION");
        b.location = rs.getString("LOCATION");
        b.ip = rs.getString("IP");
        b.management_ip = rs.getString("MANAGEMENT_IP");
        b.managementinterface = rs.getString("MANAGEMENTINTERFACE");
        b.usernameenabled = rs.getBoolean("USERNAMEENABLED");
        b.password = rs.getString("PASSWORD");
        b.enablepassword = rs.getString("ENABLEPASSWORD");
        b.vendor = rs.getString("VENDOR");
        b.osversion = rs.getString("OSVERSION");
        b.elementtype = rs.getString("ELEMENTTYPE");
        b.serialnumber = rs.getString("SERIALNUMBER");
        b.role = rs.getString("ROLE");
        b.adminstate = rs.getString("ADMINSTATE");
        b.lifecyclestate = rs.getString("LIFECYCLESTATE");
        b.rocommunity = rs.getString("ROCOMMUNITY");
        b.rwcommunity = rs.getString("RWCOMMUNITY");
        b.nnmi_uuid = rs.getString("NNMI_UUID");
        b.nnmi_lastupdate = rs.getTimestamp("NNMI_LASTUPDATE");
        b.statename = rs.getString("STATENAME");
        return b;
    }

    public String getNnmi_id() {
        return nnmi_id;
    }

    public void setNnmi_id(String nnmi_id) {
        this.nnmi_id = nnmi_id;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getManagement_ip() {
        return management_ip;
    }

    public void setManagement_ip(String management_ip) {
        this.management_ip = management_ip;
    }

    public String getManagementinterface() {
        return managementinterface;
    }

    public void setManagementinterface(String managementinterface) {
        this.managementinterface = managementinterface;
    }

    public boolean getUsernameenabled() {
        return usernameenabled;
    }

    public void setUsernameenabled(boolean usernameenabled) {
        this.usernameenabled = usernameenabled;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEnablepassword() {
        return enablepassword;
    }

    public void setEnablepassword(String enablepassword) {
        this.enablepassword = enablepassword;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getElementtype() {
        return elementtype;
    }

    public void setElementtype(String elementtype) {
        this.elementtype = elementtype;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAdminstate() {
        return adminstate;
    }

    public void setAdminstate(String adminstate) {
        this.adminstate = adminstate;
    }

    public String getLifecyclestate() {
        return lifecyclestate;
    }

    public void setLifecyclestate(String lifecyclestate) {
        this.lifecyclestate = lifecyclestate;
    }

    public String getRocommunity() {
        return rocommunity;
    }

    public void setRocommunity(String rocommunity) {
        this.rocommunity = rocommunity;
    }

    public String getRwcommunity() {
        return rwcommunity;
    }

    public void setRwcommunity(String rwcommunity) {
        this.rwcommunity = rwcommunity;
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

    public Date getNnmi_lastupdate_as_date() {
        return nnmi_lastupdate;
    }

    public void setNnmi_lastupdate(Date nnmi_lastupdate) {
        this.nnmi_lastupdate = nnmi_lastupdate;
    }

    public String getPasswordCurrent() {
        return passwordCurrent;
    }

    public void setPasswordCurrent(String passwordCurrent) {
        this.passwordCurrent = passwordCurrent;
    }

    public String getEnablePasswordCurrent() {
        return enablePasswordCurrent;
    }

    public void setEnablePasswordCurrent(String enablePasswordCurrent) {
        this.enablePasswordCurrent = enablePasswordCurrent;
    }
}
