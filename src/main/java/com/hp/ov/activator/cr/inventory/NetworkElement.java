package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Persistent bean implementation for CR_NetworkElement table.
 */
public class NetworkElement {
	/** Name of the network element. */
	protected String name;
	/** Vendor of the network element. */
	protected String vendor;
	/** OS version of the network element. */
	protected String osversion;
	/** Element type, key of CR_ElementType. */
	protected String elementtype;

	/** Default constructor. */
	public NetworkElement() {
	}

	/** Finds the network element with the given id, or null when there is none. */
	public static NetworkElement findByPrimaryKey(Connection p_conn, String p_networkelementid) throws SQLException {
		return findByNetworkelementid(p_conn, p_networkelementid);
	}

	/** Finds the network element with the given id, or null when there is none. */
	public static NetworkElement findByNetworkelementid(Connection p_conn, String p_networkelementid) throws SQLException {
		PreparedStatement ps = p_conn.prepareStatement("select NAME, VENDOR, OSVERSION, ELEMENTTYPE from CR_NETWORKELEMENT where NETWORKELEMENTID=?");

		try {
			ps.setString(1, p_networkelementid);
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			NetworkElement bean = new NetworkElement();
			bean.name = rs.getString(1);
			bean.vendor = rs.getString(2);
			bean.osversion = rs.getString(3);
			bean.elementtype = rs.getString(4);
			return bean;
		} finally {
			ps.close();
		}
	}

	/** Getter for name. */
	public String getName() {
		return name;
	}

	/** Getter for vendor. */
	public String getVendor() {
		return vendor;
	}

	/** Getter for osversion. */
	public String getOsversion() {
		return osversion;
	}

	/** Getter for elementtype. */
	public String getElementtype() {
		return elementtype;
	}
}
