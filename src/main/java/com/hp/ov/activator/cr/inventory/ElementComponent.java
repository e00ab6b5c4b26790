package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Persistent bean implementation for CR_ElementComponent table.
 */
public class ElementComponent {
	/** Element component id, the primary key. */
	protected String elementcomponentid;
	/** Name of the element component. */
	protected String name;
	/** Id of the parent element component. */
	protected String parentec_id;
	/** Number of the component in its parent. */
	protected int componentnumber;
	/** Capacity of the component. */
	protected int capacity;

	/** Finds the element component with the given id, or null when there is none. */
	public static ElementComponent findByPrimaryKey(Connection p_conn, String p_elementcomponentid) throws SQLException {
		return findByElementcomponentid(p_conn, p_elementcomponentid);
	}

	/** Finds the element component with the given id, or null when there is none or the id is null. */
	public static ElementComponent findByElementcomponentid(Connection p_conn, String p_elementcomponentid) throws SQLException {
		if (p_elementcomponentid == null) {
			return null;
		}
		PreparedStatement ps = p_conn.prepareStatement("select ELEMENTCOMPONENTID, NAME, PARENTEC_ID, COMPONENTNUMBER, CAPACITY from CR_ELEMENTCOMPONENT where ELEMENTCOMPONENTID=?");

		try {
			ps.setString(1, p_elementcomponentid);
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			ElementComponent bean = new ElementComponent();
			bean.elementcomponentid = rs.getString(1);
			bean.name = rs.getString(2);
			bean.parentec_id = rs.getString(3);
			bean.componentnumber = rs.getInt(4);
			bean.capacity = rs.getInt(5);
			return bean;
		} finally {
			ps.close();
		}
	}

	/** Getter for elementcomponentid. */
	public String getElementcomponentid() {
		return elementcomponentid;
	}

	/** Getter for name. */
	public String getName() {
		return name;
	}

	/** Getter for parentec_id. */
	public String getParentec_id() {
		return parentec_id;
	}

	/** Getter for componentnumber. */
	public int getComponentnumber() {
		return componentnumber;
	}

	/** Getter for capacity. */
	public int getCapacity() {
		return capacity;
	}
}
