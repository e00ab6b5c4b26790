package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Persistent bean implementation for CR_Interface table, joined to CR_TerminationPoint.
 */
public class Interface extends TerminationPoint implements java.io.Serializable {
	/** Serial version UID. */
	private static final long serialVersionUID = -6203914528774210349L;

	/** From clause and join condition of every finder. */
	private static final String FROM_JOIN = " from CR_INTERFACE, CR_TERMINATIONPOINT where CR_INTERFACE.TERMINATIONPOINTID=CR_TERMINATIONPOINT.TERMINATIONPOINTID";

	/** Interface type, e.g. Ethernet or Serial. */
	protected String type;
	/** Operational state. */
	protected String state;
	/** Usage state, e.g. Available or InBundle. */
	protected String usagestate;
	/** Activation state, e.g. Ready or Undefined. */
	protected String activationstate;
	/** Termination point id of the parent (bundle) interface. */
	protected String parentif;
	/** Bundle key. */
	protected String bundlekey;
	/** Bundle id. */
	protected String bundleid;
	/** Subtype, e.g. PPP. */
	protected String subtype;
	/** Timeslots of a channel, e.g. "0-3". */
	protected String timeslots;
	/** Bandwidth. */
	protected String bandwidth;
	/** Number of timeslots. */
	protected String numberofslots;

	/** Values given to the long constructor; they map to no column. */
	protected String uid, If_Id, DriverId, Compliant, MTU, nrErrCorrectionBits, nrStatefulBitsPerFlow, nrStatefulBitsTotal,
		LoopDetectionFrameTransmissionInterval, mLAGID, Speed, InterfaceStyle, MSS, ShutdownModeActionMask, ifMACFormat,
		InterfaceDirection, Description, nrLoggerRingLayers, NrUnprotectedTimeSlots, nrMFibersPerCable, nrProtectedTimeSlots,
		Description1, Description2, Description3;
	/** Last update time given to the long constructor. */
	protected java.util.Date LastUpdateTime;
	/** Row count, set by subclasses. */
	protected int __count;

	/** Default constructor. */
	public Interface() {
	}

	/** Constructor used by subclasses: p_Id is the termination point id, p_ne_Id the network element id. */
	public Interface(String p_Id, String p_ne_Id, String p_uid, String p_If_Id, String p_DriverId, String p_Compliant, String p_MTU, String p_nrErrCorrectionBits, String p_nrStatefulBitsPerFlow, String p_nrStatefulBitsTotal, String p_LoopDetectionFrameTransmissionInterval, String p_mLAGID, String p_Speed, String p_InterfaceStyle, String p_MSS, String p_ShutdownModeActionMask, String p_ifMACFormat, String p_InterfaceDirection, String p_Description, String p_nrLoggerRingLayers, String p_NrUnprotectedTimeSlots, String p_nrMFibersPerCable, String p_nrProtectedTimeSlots, String p_Description1, String p_Description2, String p_Description3, java.util.Date p_LastUpdateTime) {
		terminationpointid = p_Id;
		ne_id = p_ne_Id;
		uid = p_uid;
		If_Id = p_If_Id;
		DriverId = p_DriverId;
		Compliant = p_Compliant;
		MTU = p_MTU;
		nrErrCorrectionBits = p_nrErrCorrectionBits;
		nrStatefulBitsPerFlow = p_nrStatefulBitsPerFlow;
		nrStatefulBitsTotal = p_nrStatefulBitsTotal;
		LoopDetectionFrameTransmissionInterval = p_LoopDetectionFrameTransmissionInterval;
		mLAGID = p_mLAGID;
		Speed = p_Speed;
		InterfaceStyle = p_InterfaceStyle;
		MSS = p_MSS;
		ShutdownModeActionMask = p_ShutdownModeActionMask;
		ifMACFormat = p_ifMACFormat;
		InterfaceDirection = p_InterfaceDirection;
		Description = p_Description;
		nrLoggerRingLayers = p_nrLoggerRingLayers;
		NrUnprotectedTimeSlots = p_NrUnprotectedTimeSlots;
		nrMFibersPerCable = p_nrMFibersPerCable;
		nrProtectedTimeSlots = p_nrProtectedTimeSlots;
		Description1 = p_Description1;
		Description2 = p_Description2;
		Description3 = p_Description3;
		LastUpdateTime = p_LastUpdateTime;
	}

	/** Returns the primary key, the termination point id. */
	public String getPrimaryKey() {
		return terminationpointid;
	}

	/** Finds the interface with the given termination point id, or null when there is none. */
	public static Interface findByPrimaryKey(Connection p_conn, String p_terminationpointid) throws SQLException {
		Interface[] beans = _find(p_conn, "CR_TERMINATIONPOINT.TERMINATIONPOINTID=?", null, p_terminationpointid);
		return (beans == null) ? null : beans[0];
	}

	/** Finds the interfaces with the given name that match the where clause, or null when there is none. */
	public static Interface[] findByName(Connection p_conn, String p_name, String p_where) throws SQLException {
		return _find(p_conn, "CR_TERMINATIONPOINT.NAME=?", p_where, p_name);
	}

	/** Finds the interfaces of a network element that match the where clause, or null when there is none. */
	public static Interface[] findByNe_id(Connection p_conn, String p_ne_id, String p_where) throws SQLException {
		return _find(p_conn, "CR_TERMINATIONPOINT.NE_ID=?", p_where, p_ne_id);
	}

	/** Finds the interfaces of a network element with the given name, or null when there is none. */
	public static Interface[] findByNe_idname(Connection p_conn, String p_ne_id, String p_name) throws SQLException {
		return _find(p_conn, "CR_TERMINATIONPOINT.NE_ID=? and CR_TERMINATIONPOINT.NAME=?", null, p_ne_id, p_name);
	}

	/** Finds the interfaces of an element component, or null when there is none. */
	public static Interface[] findByEc_id(Connection p_conn, String p_ec_id) throws SQLException {
		return findByEc_id(p_conn, p_ec_id, null);
	}

	/** Finds the interfaces of an element component that match the where clause, or null when there is none. */
	public static Interface[] findByEc_id(Connection p_conn, String p_ec_id, String p_where) throws SQLException {
		return _find(p_conn, "CR_TERMINATIONPOINT.EC_ID=?", p_where, p_ec_id);
	}

	/** Reserves the interface in CR_ProvReservation; throws SQLException when it is already reserved. */
	public static void reserveResourceByPrimaryKey(Connection p_conn, String p_terminationpointid) throws SQLException {
		_exec(p_conn, "insert into CR_PROVRESERVATION (RESOURCEID) values (?)", p_terminationpointid);
	}

	/** Releases the reservation of this interface. */
	public void releaseResource(Connection p_conn) throws SQLException {
		_exec(p_conn, "delete from CR_PROVRESERVATION where RESOURCEID=?", getPrimaryKey());
	}

	/** Inserts the termination point and interface rows, taking a new id from CR_TERMINATIONPOINT_SEQ when none is set. */
	public void store(Connection p_conn) throws SQLException {
		if (terminationpointid == null || terminationpointid.length() == 0) {
			PreparedStatement ps = p_conn.prepareStatement("select CR_TERMINATIONPOINT_SEQ.nextval from dual");
			try {
				ResultSet rs = ps.executeQuery();
				rs.next();
				terminationpointid = rs.getString(1);
			} finally {
				ps.close();
			}
		}
		_exec(p_conn, "insert into CR_TERMINATIONPOINT (TERMINATIONPOINTID, NE_ID, NAME, EC_ID) values (?, ?, ?, ?)",
			terminationpointid, ne_id, name, ec_id);
		_exec(p_conn, "insert into CR_INTERFACE (TERMINATIONPOINTID, TYPE, STATE, USAGESTATE, ACTIVATIONSTATE, PARENTIF, BUNDLEKEY, BUNDLEID, SUBTYPE, TIMESLOTS, BANDWIDTH, NUMBEROFSLOTS) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
			terminationpointid, type, state, usagestate, activationstate, parentif, bundlekey, bundleid, subtype, timeslots, bandwidth, numberofslots);
	}

	/** Updates the termination point and interface rows. */
	public void update(Connection p_conn) throws SQLException {
		_exec(p_conn, "update CR_TERMINATIONPOINT set NE_ID=?, NAME=?, EC_ID=? where TERMINATIONPOINTID=?",
			ne_id, name, ec_id, terminationpointid);
		_exec(p_conn, "update CR_INTERFACE set TYPE=?, STATE=?, USAGESTATE=?, ACTIVATIONSTATE=?, PARENTIF=?, BUNDLEKEY=?, BUNDLEID=?, SUBTYPE=?, TIMESLOTS=?, BANDWIDTH=?, NUMBEROFSLOTS=? where TERMINATIONPOINTID=?",
			type, state, usagestate, activationstate, parentif, bundlekey, bundleid, subtype, timeslots, bandwidth, numberofslots, terminationpointid);
	}

	/** Deletes the interface and termination point rows. */
	public void delete(Connection p_conn) throws SQLException {
		_exec(p_conn, "delete from CR_INTERFACE where TERMINATIONPOINTID=?", terminationpointid);
		_exec(p_conn, "delete from CR_TERMINATIONPOINT where TERMINATIONPOINTID=?", terminationpointid);
	}

	/** Select clause listing every column once, qualified by its table. */
	protected static String _composeSelectClause() {
		return "select CR_TERMINATIONPOINT.TERMINATIONPOINTID, CR_TERMINATIONPOINT.NE_ID, CR_TERMINATIONPOINT.NAME, CR_TERMINATIONPOINT.EC_ID"
			+ ", CR_INTERFACE.TYPE, CR_INTERFACE.STATE, CR_INTERFACE.USAGESTATE, CR_INTERFACE.ACTIVATIONSTATE, CR_INTERFACE.PARENTIF"
			+ ", CR_INTERFACE.BUNDLEKEY, CR_INTERFACE.BUNDLEID, CR_INTERFACE.SUBTYPE, CR_INTERFACE.TIMESLOTS, CR_INTERFACE.BANDWIDTH"
			+ ", CR_INTERFACE.NUMBEROFSLOTS";
	}

	/** Executes a query built on _composeSelectClause and returns its beans, or null when there is no row. */
	protected static Interface[] _execFindBy(PreparedStatement p_ps) throws SQLException {
		ArrayList<Interface> beans = new ArrayList<Interface>();
		ResultSet rs = p_ps.executeQuery();

		try {
			while (rs.next()) {
				Interface bean = new Interface();
				bean.terminationpointid = rs.getString(1);
				bean.ne_id = rs.getString(2);
				bean.name = rs.getString(3);
				bean.ec_id = rs.getString(4);
				bean.type = rs.getString(5);
				bean.state = rs.getString(6);
				bean.usagestate = rs.getString(7);
				bean.activationstate = rs.getString(8);
				bean.parentif = rs.getString(9);
				bean.bundlekey = rs.getString(10);
				bean.bundleid = rs.getString(11);
				bean.subtype = rs.getString(12);
				bean.timeslots = rs.getString(13);
				bean.bandwidth = rs.getString(14);
				bean.numberofslots = rs.getString(15);
				beans.add(bean);
			}
		} finally {
			rs.close();
		}
		return beans.isEmpty() ? null : beans.toArray(new Interface[beans.size()]);
	}

	/** Runs a finder: the join, the condition with its parameters and the caller's where clause. */
	private static Interface[] _find(Connection p_conn, String p_condition, String p_where, String... p_params) throws SQLException {
		PreparedStatement ps = p_conn.prepareStatement(_appendWhere(_composeSelectClause() + FROM_JOIN + " and " + p_condition, p_where));

		try {
			_setParams(ps, p_params);
			return _execFindBy(ps);
		} finally {
			ps.close();
		}
	}

	/** Runs an insert, update or delete with the given parameters. */
	private static int _exec(Connection p_conn, String p_sql, String... p_params) throws SQLException {
		PreparedStatement ps = p_conn.prepareStatement(p_sql);

		try {
			_setParams(ps, p_params);
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/** Getter for type. */
	public String getType() {
		return type;
	}

	/** Setter for type. */
	public void setType(String p_type) {
		type = p_type;
	}

	/** Getter for state. */
	public String getState() {
		return state;
	}

	/** Setter for state. */
	public void setState(String p_state) {
		state = p_state;
	}

	/** Getter for usagestate. */
	public String getUsagestate() {
		return usagestate;
	}

	/** Setter for usagestate. */
	public void setUsagestate(String p_usagestate) {
		usagestate = p_usagestate;
	}

	/** Getter for activationstate. */
	public String getActivationstate() {
		return activationstate;
	}

	/** Setter for activationstate. */
	public void setActivationstate(String p_activationstate) {
		activationstate = p_activationstate;
	}

	/** Getter for parentif. */
	public String getParentif() {
		return parentif;
	}

	/** Setter for parentif. */
	public void setParentif(String p_parentif) {
		parentif = p_parentif;
	}

	/** Getter for bundlekey. */
	public String getBundlekey() {
		return bundlekey;
	}

	/** Setter for bundlekey. */
	public void setBundlekey(String p_bundlekey) {
		bundlekey = p_bundlekey;
	}

	/** Getter for bundleid. */
	public String getBundleid() {
		return bundleid;
	}

	/** Setter for bundleid. */
	public void setBundleid(String p_bundleid) {
		bundleid = p_bundleid;
	}

	/** Getter for subtype. */
	public String getSubtype() {
		return subtype;
	}

	/** Setter for subtype. */
	public void setSubtype(String p_subtype) {
		subtype = p_subtype;
	}

	/** Getter for timeslots. */
	public String getTimeslots() {
		return timeslots;
	}

	/** Setter for timeslots. */
	public void setTimeslots(String p_timeslots) {
		timeslots = p_timeslots;
	}

	/** Getter for bandwidth. */
	public String getBandwidth() {
		return bandwidth;
	}

	/** Setter for bandwidth. */
	public void setBandwidth(String p_bandwidth) {
		bandwidth = p_bandwidth;
	}

	/** Getter for numberofslots. */
	public String getNumberofslots() {
		return numberofslots;
	}

	/** Setter for numberofslots. */
	public void setNumberofslots(String p_numberofslots) {
		numberofslots = p_numberofslots;
	}
}
