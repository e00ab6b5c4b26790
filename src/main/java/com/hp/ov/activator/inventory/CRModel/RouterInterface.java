package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.cr.inventory.Interface;
import com.hp.ov.activator.cr.inventory.NetworkElement;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

/**
 * Persistent bean implementation for CR_Interface table.
 */
public class RouterInterface extends com.hp.ov.activator.cr.inventory.Interface implements java.io.Serializable {
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = -3898268858343358916L;
	/**
	 * Name of original table able to be mapped with this bean.
	 */
	public static final String ORIGINAL_TABLE = "CR_Interface";
	/**
	 * Name of historical table able to be mapped with this bean.
	 */
	public static final String HISTORY_TABLE = "CR_InterfaceHist";

	/**
	 * Default constructor.
	 */
	public RouterInterface() {
		super();
	}

	/**
	 * Constructor. Sets all mapped fields with parameters and the row count.
	 * The long argument is not used.
	 *
	 * @param p_Id
	 * @param p_ne_Id
	 * @param p_uid
	 * @param p_If_Id
	 * @param p_DriverId
	 * @param p_count
	 * @param p_unused
	 * @param p_Compliant
	 * @param p_MTU
	 * @param p_nrErrCorrectionBits
	 * @param p_nrStatefulBitsPerFlow
	 * @param p_nrStatefulBitsTotal
	 * @param p_LoopDetectionFrameTransmissionInterval
	 * @param p_mLAGID
	 * @param p_Speed
	 * @param p_InterfaceStyle
	 * @param p_MSS
	 * @param p_ShutdownModeActionMask
	 * @param p_ifMACFormat
	 * @param p_InterfaceDirection
	 * @param p_Description
	 * @param p_nrLoggerRingLayers
	 * @param p_NrUnprotectedTimeSlots
	 * @param p_nrMFibersPerCable
	 * @param p_nrProtectedTimeSlots
	 * @param p_Description1
	 * @param p_Description2
	 * @param p_Description3
	 * @param p_LastUpdateTime
	 */
	public RouterInterface(String p_Id, String p_ne_Id, String p_uid, String p_If_Id, String p_DriverId, int p_count, long p_unused, String p_Compliant, String p_MTU, String p_nrErrCorrectionBits, String p_nrStatefulBitsPerFlow, String p_nrStatefulBitsTotal, String p_LoopDetectionFrameTransmissionInterval, String p_mLAGID, String p_Speed, String p_InterfaceStyle, String p_MSS, String p_ShutdownModeActionMask, String p_ifMACFormat, String p_InterfaceDirection, String p_Description, String p_nrLoggerRingLayers, String p_NrUnprotectedTimeSlots, String p_nrMFibersPerCable, String p_nrProtectedTimeSlots, String p_Description1, String p_Description2, String p_Description3, Date p_LastUpdateTime) {
		super(p_Id, p_ne_Id, p_uid, p_If_Id, p_DriverId, p_Compliant, p_MTU, p_nrErrCorrectionBits, p_nrStatefulBitsPerFlow, p_nrStatefulBitsTotal, p_LoopDetectionFrameTransmissionInterval, p_mLAGID, p_Speed, p_InterfaceStyle, p_MSS, p_ShutdownModeActionMask, p_ifMACFormat, p_InterfaceDirection, p_Description, p_nrLoggerRingLayers, p_NrUnprotectedTimeSlots, p_nrMFibersPerCable, p_nrProtectedTimeSlots, p_Description1, p_Description2, p_Description3, p_LastUpdateTime);
		this.__count = p_count;
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @param p_where
	 * @param p_from
	 * @return instances matching the attachment id
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentid(Connection p_conn, String p_Id, String p_where, String p_from) throws SQLException {
		Interface bean[] = null;
		StringBuffer sql_st = new StringBuffer();
		sql_st.append(_composeSelectClause());
		sql_st.append(" from ");
		sql_st.append("V_FlowPoint");
		sql_st.append(", CR_INTERFACE");
		sql_st.append(", CR_TERMINATIONPOINT");

		if (p_from != null) {
			sql_st.append(", ");
			sql_st.append(p_from);
		}

		sql_st.append(" where ");
		sql_st.append("V_FlowPoint" + "." + "AttachmentId");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("V_FlowPoint" + "." + "TerminationPointId");
		sql_st.append("=CR_INTERFACE.TerminationPointId");
		sql_st.append(" and ");
		sql_st.append("CR_INTERFACE.TerminationPointId");
		sql_st.append("=CR_TERMINATIONPOINT.TerminationPointId");

		boolean forUpdate = false;
		String modifier = "";

		if (p_where != null) {
			int indexFrom = sql_st.toString().toUpperCase().indexOf("FROM");
			int indexWhere = sql_st.toString().toUpperCase().indexOf("WHERE");
			int indexModifier = p_where.toUpperCase().indexOf("FOR UPDATE");

			String newWhere = p_where;

			if (indexModifier != -1) {
				// FOR UPDATE modifier exists
				forUpdate = true;
				modifier = p_where.substring(indexModifier);

				String viewAlias = ORIGINAL_TABLE;

				String st = " select " + viewAlias.trim() + ".rowid rid ";
				st += sql_st.substring(indexFrom, (indexWhere == -1) ? sql_st.length() : indexWhere);

				st += " where ";

				if (indexWhere != -1) {
					st += sql_st.substring(indexWhere + 5);
					st += " and ";
				}

				st += p_where.substring(0, indexModifier);

				st = " select rid from ( " + st + ") where rownum = 1 ";
				newWhere = viewAlias.trim() + ".rowid in (" + st + ") ";
			}

			// Anadimos cláusula WHERE
			if (indexWhere == -1) {
				sql_st.append(" where ");
			} else {
				if (!(sql_st.substring(indexWhere + 5, sql_st.length()).trim().equals(""))) {
					sql_st.append(" and ");
				}
			}

			sql_st.append(newWhere);
		}

		if (forUpdate) {
			sql_st.append(" " + modifier + " ");
		}

		PreparedStatement ps = null;

		try {
			ps = p_conn.prepareStatement(sql_st.toString());

			int i = 1;

			if (p_Id != null) {
				ps.setString(i++, p_Id);
			} else {
				ps.setNull(i++, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_Id != null) {
					ps.setString(i++, p_Id);
				} else {
					ps.setNull(i++, Types.VARCHAR);
				}
			}

			bean = _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

		return bean;
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @param p_where
	 * @return instances matching the attachment id
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentid(Connection p_conn, String p_Id, String p_where) throws SQLException {
		return RouterInterface.findByAttachmentid(p_conn, p_Id, p_where, null);
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @return instances matching the attachment id
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentid(Connection p_conn, String p_Id) throws SQLException {
		return RouterInterface.findByAttachmentid(p_conn, p_Id, null, null);
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_ne_Id
	 * @param p_conn
	 * @param p_where
	 * @param p_from
	 * @return instances matching the attachment id and network element id
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidandne_id(Connection p_conn, String p_Id, String p_ne_Id, String p_where, String p_from) throws SQLException {
		Interface bean[] = null;
		StringBuffer sql_st = new StringBuffer();
		sql_st.append(_composeSelectClause());
		sql_st.append(" from ");
		sql_st.append("V_FlowPoint");
		sql_st.append(", CR_INTERFACE");
		sql_st.append(", CR_TERMINATIONPOINT");

		if (p_from != null) {
			sql_st.append(", ");
			sql_st.append(p_from);
		}

		sql_st.append(" where ");
		sql_st.append("V_FlowPoint" + "." + "AttachmentId");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("CR_TERMINATIONPOINT.NE_Id");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("V_FlowPoint" + "." + "TerminationPointId");
		sql_st.append("=CR_INTERFACE.TerminationPointId");
		sql_st.append(" and ");
		sql_st.append("CR_INTERFACE.TerminationPointId");
		sql_st.append("=CR_TERMINATIONPOINT.TerminationPointId");

		boolean forUpdate = false;
		String modifier = "";

		if (p_where != null) {
			int indexFrom = sql_st.toString().toUpperCase().indexOf("FROM");
			int indexWhere = sql_st.toString().toUpperCase().indexOf("WHERE");
			int indexModifier = p_where.toUpperCase().indexOf("FOR UPDATE");

			String newWhere = p_where;

			if (indexModifier != -1) {
				// FOR UPDATE modifier exists
				forUpdate = true;
				modifier = p_where.substring(indexModifier);

				String viewAlias = ORIGINAL_TABLE;

				String st = " select " + viewAlias.trim() + ".rowid rid ";
				st += sql_st.substring(indexFrom, (indexWhere == -1) ? sql_st.length() : indexWhere);

				st += " where ";

				if (indexWhere != -1) {
					st += sql_st.substring(indexWhere + 5);
					st += " and ";
				}

				st += p_where.substring(0, indexModifier);

				st = " select rid from ( " + st + ") where rownum = 1 ";
				newWhere = viewAlias.trim() + ".rowid in (" + st + ") ";
			}

			// Anadimos cláusula WHERE
			if (indexWhere == -1) {
				sql_st.append(" where ");
			} else {
				if (!(sql_st.substring(indexWhere + 5, sql_st.length()).trim().equals(""))) {
					sql_st.append(" and ");
				}
			}

			sql_st.append(newWhere);
		}

		if (forUpdate) {
			sql_st.append(" " + modifier + " ");
		}

		PreparedStatement ps = null;

		try {
			ps = p_conn.prepareStatement(sql_st.toString());

			// Main query holds parameters 1 and 2, the FOR UPDATE subquery 3 and 4
			if (p_Id != null) {
				ps.setString(1, p_Id);
			} else {
				ps.setNull(1, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_Id != null) {
					ps.setString(3, p_Id);
				} else {
					ps.setNull(3, Types.VARCHAR);
				}
			}

			if (p_ne_Id != null) {
				ps.setString(2, p_ne_Id);
			} else {
				ps.setNull(2, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_ne_Id != null) {
					ps.setString(4, p_ne_Id);
				} else {
					ps.setNull(4, Types.VARCHAR);
				}
			}

			bean = _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

		return bean;
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_ne_Id
	 * @param p_conn
	 * @param p_where
	 * @return instances matching the attachment id and network element id
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidandne_id(Connection p_conn, String p_Id, String p_ne_Id, String p_where) throws SQLException {
		return RouterInterface.findByAttachmentidandne_id(p_conn, p_Id, p_ne_Id, p_where, null);
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_ne_Id
	 * @param p_conn
	 * @return instances matching the attachment id and network element id
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidandne_id(Connection p_conn, String p_Id, String p_ne_Id) throws SQLException {
		return RouterInterface.findByAttachmentidandne_id(p_conn, p_Id, p_ne_Id, null, null);
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS within the specified rowset limits.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @param p_where
	 * @param p_from
	 * @param p_start
	 * @param p_end
	 * @return Retorna un conjunto de consultas en el rango especificado
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidRownum(Connection p_conn, String p_Id, String p_where, String p_from, int p_start, int p_end) throws SQLException {
		Interface bean[] = null;
		StringBuffer sql_st = new StringBuffer();
		sql_st.append(_composeSelectClause());
		sql_st.append(" from ");
		sql_st.append("V_FlowPoint");
		sql_st.append(", CR_INTERFACE");
		sql_st.append(", CR_TERMINATIONPOINT");

		if (p_from != null) {
			sql_st.append(", ");
			sql_st.append(p_from);
		}

		sql_st.append(" where ");
		sql_st.append("V_FlowPoint" + "." + "AttachmentId");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("V_FlowPoint" + "." + "TerminationPointId");
		sql_st.append("=CR_INTERFACE.TerminationPointId");
		sql_st.append(" and ");
		sql_st.append("CR_INTERFACE.TerminationPointId");
		sql_st.append("=CR_TERMINATIONPOINT.TerminationPointId");

		boolean forUpdate = false;
		String modifier = "";

		if (p_where != null) {
			int indexFrom = sql_st.toString().toUpperCase().indexOf("FROM");
			int indexWhere = sql_st.toString().toUpperCase().indexOf("WHERE");
			int indexModifier = p_where.toUpperCase().indexOf("FOR UPDATE");

			String newWhere = p_where;

			if (indexModifier != -1) {
				// FOR UPDATE modifier exists
				forUpdate = true;
				modifier = p_where.substring(indexModifier);

				String viewAlias = ORIGINAL_TABLE;

				String st = " select " + viewAlias.trim() + ".rowid rid ";
				st += sql_st.substring(indexFrom, (indexWhere == -1) ? sql_st.length() : indexWhere);

				st += " where ";

				if (indexWhere != -1) {
					st += sql_st.substring(indexWhere + 5);
					st += " and ";
				}

				st += p_where.substring(0, indexModifier);

				st = " select rid from ( " + st + ") where rownum = 1 ";
				newWhere = viewAlias.trim() + ".rowid in (" + st + ") ";
			}

			// Anadimos cláusula WHERE
			if (indexWhere == -1) {
				sql_st.append(" where ");
			} else {
				if (!(sql_st.substring(indexWhere + 5, sql_st.length()).trim().equals(""))) {
					sql_st.append(" and ");
				}
			}

			sql_st.append(newWhere);
		}

		if (forUpdate) {
			sql_st.append(" " + modifier + " ");
		}

		// Envolvemos la sentencia para obtener el rowset deseado
		StringBuffer sql = new StringBuffer();

		if ((p_start != 0) && (p_end != 0)) {
			sql.append("select * from (select T__1.*, rownum row__num from (");
			sql.append(sql_st.toString());
			sql.append(") T__1 where rownum <= ");
			sql.append(p_end);
			sql.append(") T__2 where row__num >= ");
			sql.append(p_start);
		} else {
			sql.append(sql_st.toString());
		}

		PreparedStatement ps = null;

		try {
			ps = p_conn.prepareStatement(sql.toString());

			int i = 1;

			if (p_Id != null) {
				ps.setString(i++, p_Id);
			} else {
				ps.setNull(i++, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_Id != null) {
					ps.setString(i++, p_Id);
				} else {
					ps.setNull(i++, Types.VARCHAR);
				}
			}

			bean = _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

		return bean;
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS within the specified rowset limits.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @param p_where
	 * @param p_start
	 * @param p_end
	 * @return Retorna un conjunto de consultas en el rango especificado
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidRownum(Connection p_conn, String p_Id, String p_where, int p_start, int p_end) throws SQLException {
		return RouterInterface.findByAttachmentidRownum(p_conn, p_Id, p_where, null, p_start, p_end);
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS within the specified rowset limits.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @param p_start
	 * @param p_end
	 * @return Retorna un conjunto de consultas en el rango especificado
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidRownum(Connection p_conn, String p_Id, int p_start, int p_end) throws SQLException {
		return RouterInterface.findByAttachmentidRownum(p_conn, p_Id, null, null, p_start, p_end);
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS within the specified rowset limits.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_ne_Id
	 * @param p_conn
	 * @param p_where
	 * @param p_from
	 * @param p_start
	 * @param p_end
	 * @return Retorna un conjunto de consultas en el rango especificado
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidandne_idRownum(Connection p_conn, String p_Id, String p_ne_Id, String p_where, String p_from, int p_start, int p_end) throws SQLException {
		Interface bean[] = null;
		StringBuffer sql_st = new StringBuffer();
		sql_st.append(_composeSelectClause());
		sql_st.append(" from ");
		sql_st.append("V_FlowPoint");
		sql_st.append(", CR_INTERFACE");
		sql_st.append(", CR_TERMINATIONPOINT");

		if (p_from != null) {
			sql_st.append(", ");
			sql_st.append(p_from);
		}

		sql_st.append(" where ");
		sql_st.append("V_FlowPoint" + "." + "AttachmentId");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("CR_TERMINATIONPOINT.NE_Id");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("V_FlowPoint" + "." + "TerminationPointId");
		sql_st.append("=CR_INTERFACE.TerminationPointId");
		sql_st.append(" and ");
		sql_st.append("CR_INTERFACE.TerminationPointId");
		sql_st.append("=CR_TERMINATIONPOINT.TerminationPointId");

		boolean forUpdate = false;
		String modifier = "";

		if (p_where != null) {
			int indexFrom = sql_st.toString().toUpperCase().indexOf("FROM");
			int indexWhere = sql_st.toString().toUpperCase().indexOf("WHERE");
			int indexModifier = p_where.toUpperCase().indexOf("FOR UPDATE");

			String newWhere = p_where;

			if (indexModifier != -1) {
				// FOR UPDATE modifier exists
				forUpdate = true;
				modifier = p_where.substring(indexModifier);

				String viewAlias = ORIGINAL_TABLE;

				String st = " select " + viewAlias.trim() + ".rowid rid ";
				st += sql_st.substring(indexFrom, (indexWhere == -1) ? sql_st.length() : indexWhere);

				st += " where ";

				if (indexWhere != -1) {
					st += sql_st.substring(indexWhere + 5);
					st += " and ";
				}

				st += p_where.substring(0, indexModifier);

				st = " select rid from ( " + st + ") where rownum = 1 ";
				newWhere = viewAlias.trim() + ".rowid in (" + st + ") ";
			}

			// Anadimos cláusula WHERE
			if (indexWhere == -1) {
				sql_st.append(" where ");
			} else {
				if (!(sql_st.substring(indexWhere + 5, sql_st.length()).trim().equals(""))) {
					sql_st.append(" and ");
				}
			}

			sql_st.append(newWhere);
		}

		if (forUpdate) {
			sql_st.append(" " + modifier + " ");
		}

		// Envolvemos la sentencia para obtener el rowset deseado
		StringBuffer sql = new StringBuffer();

		if ((p_start != 0) && (p_end != 0)) {
			sql.append("select * from (select T__1.*, rownum row__num from (");
			sql.append(sql_st.toString());
			sql.append(") T__1 where rownum <= ");
			sql.append(p_end);
			sql.append(") T__2 where row__num >= ");
			sql.append(p_start);
		} else {
			sql.append(sql_st.toString());
		}

		PreparedStatement ps = null;

		try {
			ps = p_conn.prepareStatement(sql.toString());

			// Main query holds parameters 1 and 2, the FOR UPDATE subquery 3 and 4
			if (p_Id != null) {
				ps.setString(1, p_Id);
			} else {
				ps.setNull(1, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_Id != null) {
					ps.setString(3, p_Id);
				} else {
					ps.setNull(3, Types.VARCHAR);
				}
			}

			if (p_ne_Id != null) {
				ps.setString(2, p_ne_Id);
			} else {
				ps.setNull(2, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_ne_Id != null) {
					ps.setString(4, p_ne_Id);
				} else {
					ps.setNull(4, Types.VARCHAR);
				}
			}

			bean = _execFindBy(ps);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

		return bean;
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS within the specified rowset limits.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_ne_Id
	 * @param p_conn
	 * @param p_where
	 * @param p_start
	 * @param p_end
	 * @return Retorna un conjunto de consultas en el rango especificado
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidandne_idRownum(Connection p_conn, String p_Id, String p_ne_Id, String p_where, int p_start, int p_end) throws SQLException {
		return RouterInterface.findByAttachmentidandne_idRownum(p_conn, p_Id, p_ne_Id, p_where, null, p_start, p_end);
	}

	/**
	 * Provides set of instances of Interface type constructed from
	 * the result of issuing a JDBC Query to the RDBMS within the specified rowset limits.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_ne_Id
	 * @param p_conn
	 * @param p_start
	 * @param p_end
	 * @return Retorna un conjunto de consultas en el rango especificado
	 *
	 * @throws java.sql.SQLException
	 */
	public static Interface[] findByAttachmentidandne_idRownum(Connection p_conn, String p_Id, String p_ne_Id, int p_start, int p_end) throws SQLException {
		return RouterInterface.findByAttachmentidandne_idRownum(p_conn, p_Id, p_ne_Id, null, null, p_start, p_end);
	}

	/**
	 * Counts the rows the query finds.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @param p_where
	 * @param p_from
	 * @return the number of rows found
	 *
	 * @throws java.sql.SQLException
	 */
	public static int findByAttachmentidCount(Connection p_conn, String p_Id, String p_where, String p_from) throws SQLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql_st = new StringBuffer();
		sql_st.append(_composeSelectClause());
		sql_st.append(" from ");
		sql_st.append("V_FlowPoint");
		sql_st.append(", CR_INTERFACE");
		sql_st.append(", CR_TERMINATIONPOINT");

		if (p_from != null) {
			sql_st.append(", ");
			sql_st.append(p_from);
		}

		sql_st.append(" where ");
		sql_st.append("V_FlowPoint" + "." + "AttachmentId");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("V_FlowPoint" + "." + "TerminationPointId");
		sql_st.append("=CR_INTERFACE.TerminationPointId");
		sql_st.append(" and ");
		sql_st.append("CR_INTERFACE.TerminationPointId");
		sql_st.append("=CR_TERMINATIONPOINT.TerminationPointId");

		boolean forUpdate = false;
		String modifier = "";

		if (p_where != null) {
			int indexFrom = sql_st.toString().toUpperCase().indexOf("FROM");
			int indexWhere = sql_st.toString().toUpperCase().indexOf("WHERE");
			int indexModifier = p_where.toUpperCase().indexOf("FOR UPDATE");

			String newWhere = p_where;

			if (indexModifier != -1) {
				// FOR UPDATE modifier exists
				forUpdate = true;
				modifier = p_where.substring(indexModifier);

				String viewAlias = ORIGINAL_TABLE;

				String st = " select " + viewAlias.trim() + ".rowid rid ";
				st += sql_st.substring(indexFrom, (indexWhere == -1) ? sql_st.length() : indexWhere);

				st += " where ";

				if (indexWhere != -1) {
					st += sql_st.substring(indexWhere + 5);
					st += " and ";
				}

				st += p_where.substring(0, indexModifier);

				st = " select rid from ( " + st + ") where rownum = 1 ";
				newWhere = viewAlias.trim() + ".rowid in (" + st + ") ";
			}

			// Anadimos cláusula WHERE
			if (indexWhere == -1) {
				sql_st.append(" where ");
			} else {
				if (!(sql_st.substring(indexWhere + 5, sql_st.length()).trim().equals(""))) {
					sql_st.append(" and ");
				}
			}

			sql_st.append(newWhere);
		}

		if (forUpdate) {
			sql_st.append(" " + modifier + " ");
		}

		//COUNTING PREPARE
		int rows = 0;

		try {
			ps = p_conn.prepareStatement("select count(*) from (" + sql_st.toString() + ")");

			int i = 1;

			if (p_Id != null) {
				ps.setString(i++, p_Id);
			} else {
				ps.setNull(i++, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_Id != null) {
					ps.setString(i++, p_Id);
				} else {
					ps.setNull(i++, Types.VARCHAR);
				}
			}

			rs = ps.executeQuery();

			if (rs.next()) {
				rows = rs.getInt(1);
			}
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

		return rows;
	}

	/**
	 * Counts the rows the query finds.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @param p_where
	 * @return the number of rows found
	 *
	 * @throws java.sql.SQLException
	 */
	public static int findByAttachmentidCount(Connection p_conn, String p_Id, String p_where) throws SQLException {
		return RouterInterface.findByAttachmentidCount(p_conn, p_Id, p_where, null);
	}

	/**
	 * Counts the rows the query finds.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_conn
	 * @return the number of rows found
	 *
	 * @throws java.sql.SQLException
	 */
	public static int findByAttachmentidCount(Connection p_conn, String p_Id) throws SQLException {
		return RouterInterface.findByAttachmentidCount(p_conn, p_Id, null, null);
	}

	/**
	 * Counts the rows the query finds.
	 * This method executes the query through a user-provided connection.
	 *
	 * @param p_Id
	 * @param p_ne_Id
	 * @param p_conn
	 * @param p_where
	 * @param p_from
	 * @return the number of rows found
	 *
	 * @throws java.sql.SQLException
	 */
	public static int findByAttachmentidandne_idCount(Connection p_conn, String p_Id, String p_ne_Id, String p_where, String p_from) throws SQLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql_st = new StringBuffer();
		sql_st.append(_composeSelectClause());
		sql_st.append(" from ");
		sql_st.append("V_FlowPoint");
		sql_st.append(", CR_INTERFACE");
		sql_st.append(", CR_TERMINATIONPOINT");

		if (p_from != null) {
			sql_st.append(", ");
			sql_st.append(p_from);
		}

		sql_st.append(" where ");
		sql_st.append("V_FlowPoint" + "." + "AttachmentId");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("CR_TERMINATIONPOINT.NE_Id");
		sql_st.append("=?");
		sql_st.append(" and ");
		sql_st.append("V_FlowPoint" + "." + "TerminationPointId");
		sql_st.append("=CR_INTERFACE.TerminationPointId");
		sql_st.append(" and ");
		sql_st.append("CR_INTERFACE.TerminationPointId");
		sql_st.append("=CR_TERMINATIONPOINT.TerminationPointId");

		boolean forUpdate = false;
		String modifier = "";

		if (p_where != null) {
			int indexFrom = sql_st.toString().toUpperCase().indexOf("FROM");
			int indexWhere = sql_st.toString().toUpperCase().indexOf("WHERE");
			int indexModifier = p_where.toUpperCase().indexOf("FOR UPDATE");

			String newWhere = p_where;

			if (indexModifier != -1) {
				// FOR UPDATE modifier exists
				forUpdate = true;
				modifier = p_where.substring(indexModifier);

				String viewAlias = ORIGINAL_TABLE;

				String st = " select " + viewAlias.trim() + ".rowid rid ";
				st += sql_st.substring(indexFrom, (indexWhere == -1) ? sql_st.length() : indexWhere);

				st += " where ";

				if (indexWhere != -1) {
					st += sql_st.substring(indexWhere + 5);
					st += " and ";
				}

				st += p_where.substring(0, indexModifier);

				st = " select rid from ( " + st + ") where rownum = 1 ";
				newWhere = viewAlias.trim() + ".rowid in (" + st + ") ";
			}

			// Anadimos cláusula WHERE
			if (indexWhere == -1) {
				sql_st.append(" where ");
			} else {
				if (!(sql_st.substring(indexWhere + 5, sql_st.length()).trim().equals(""))) {
					sql_st.append(" and ");
				}
			}

			sql_st.append(newWhere);
		}

		if (forUpdate) {
			sql_st.append(" " + modifier + " ");
		}

		//COUNTING PREPARE
		int rows = 0;

		try {
			ps = p_conn.prepareStatement("select count(*) from (" + sql_st.toString() + ")");

			// Main query holds parameters 1 and 2, the FOR UPDATE subquery 3 and 4
			if (p_Id != null) {
				ps.setString(1, p_Id);
			} else {
				ps.setNull(1, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_Id != null) {
					ps.setString(3, p_Id);
				} else {
					ps.setNull(3, Types.VARCHAR);
				}
			}

			if (p_ne_Id != null) {
				ps.setString(2, p_ne_Id);
			} else {
				ps.setNull(2, Types.VARCHAR);
			}

			if (forUpdate) {
				if (p_ne_Id != null) {
					ps.setString(4, p_ne_Id);
				} else {
					ps.setNull(4, Types.VARCHAR);
				}
			}

			rs = ps.executeQuery();

			if (rs.next()) {
				rows = rs.getInt(1);
			}
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

		return rows;
	}

	protected NetworkElement foreignBeanFromC_NetworkElementNE_Id;
	protected int __count = 0;
}
