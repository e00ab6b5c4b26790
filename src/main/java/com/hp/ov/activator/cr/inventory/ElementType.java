package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Persistent bean implementation for CR_ElementType table.
 */
public class ElementType {
	/** Group name of the element type. */
	protected String elementtypegroupname;

	/** Finds the element type with the given key, or null when there is none. */
	public static ElementType findByPrimaryKey(Connection p_conn, String p_elementtype) throws SQLException {
		PreparedStatement ps = p_conn.prepareStatement("select ELEMENTTYPEGROUPNAME from CR_ELEMENTTYPE where ELEMENTTYPE=?");

		try {
			ps.setString(1, p_elementtype);
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			ElementType bean = new ElementType();
			bean.elementtypegroupname = rs.getString(1);
			return bean;
		} finally {
			ps.close();
		}
	}

	/** Getter for elementtypegroupname. */
	public String getElementtypegroupname() {
		return elementtypegroupname;
	}
}
