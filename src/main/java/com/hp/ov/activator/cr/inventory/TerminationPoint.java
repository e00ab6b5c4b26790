package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Persistent bean implementation for CR_TerminationPoint table.
 */
public class TerminationPoint implements java.io.Serializable {
	/** Serial version UID. */
	private static final long serialVersionUID = 2417310574470251930L;

	/** Termination point id, the primary key. */
	protected String terminationpointid;
	/** Id of the owning network element. */
	protected String ne_id;
	/** Name of the termination point. */
	protected String name;
	/** Id of the owning element component. */
	protected String ec_id;

	/** Counts the termination points of a network element that also match the where clause. */
	public static int findByNe_idCount(Connection p_conn, String p_ne_id, String p_where) throws SQLException {
		PreparedStatement ps = p_conn.prepareStatement(_appendWhere("select count(*) from CR_TERMINATIONPOINT where CR_TERMINATIONPOINT.NE_ID=?", p_where));

		try {
			_setParams(ps, p_ne_id);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			ps.close();
		}
	}

	/** Appends a caller's where clause as " and (...)", turning the table names CRModel#Name into CR_Name. */
	protected static String _appendWhere(String p_sql, String p_where) {
		if (p_where == null || p_where.trim().length() == 0) {
			return p_sql;
		}
		return p_sql + " and (" + p_where.replace("CRModel#", "CR_") + ")";
	}

	/** Sets the statement parameters in order, a null one as a VARCHAR null. */
	protected static void _setParams(PreparedStatement p_ps, String... p_values) throws SQLException {
		for (int i = 0; i < p_values.length; i++) {
			if (p_values[i] != null) {
				p_ps.setString(i + 1, p_values[i]);
			} else {
				p_ps.setNull(i + 1, Types.VARCHAR);
			}
		}
	}

	/** Getter for terminationpointid. */
	public String getTerminationpointid() {
		return terminationpointid;
	}

	/** Setter for terminationpointid. */
	public void setTerminationpointid(String p_terminationpointid) {
		terminationpointid = p_terminationpointid;
	}

	/** Getter for ne_id. */
	public String getNe_id() {
		return ne_id;
	}

	/** Setter for ne_id. */
	public void setNe_id(String p_ne_id) {
		ne_id = p_ne_id;
	}

	/** Getter for name. */
	public String getName() {
		return name;
	}

	/** Setter for name. */
	public void setName(String p_name) {
		name = p_name;
	}

	/** Getter for ec_id. */
	public String getEc_id() {
		return ec_id;
	}

	/** Setter for ec_id. */
	public void setEc_id(String p_ec_id) {
		ec_id = p_ec_id;
	}
}
