// Stand-in for the platform's NA cross-launch configuration bean (table NA_CONFIGURATION).
package com.hp.ov.activator.na.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NAConfiguration {

	private boolean enable_cl;
	private boolean cl_protocol;
	private String cl_hostname;
	private String cl_port;

	/**
	 * @return every configuration row in id order; empty when none
	 */
	public static NAConfiguration[] findAll(Connection c) throws SQLException {
		List<NAConfiguration> rows = new ArrayList<NAConfiguration>();
		try (PreparedStatement ps = c.prepareStatement(
				"select ENABLE_CL, CL_PROTOCOL, CL_HOSTNAME, CL_PORT from NA_CONFIGURATION order by ID");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				NAConfiguration conf = new NAConfiguration();
				conf.enable_cl = rs.getBoolean(1);
				conf.cl_protocol = rs.getBoolean(2);
				conf.cl_hostname = rs.getString(3);
				conf.cl_port = rs.getString(4);
				rows.add(conf);
			}
		}
		return rows.toArray(new NAConfiguration[0]);
	}

	public boolean getEnable_cl() {
		return enable_cl;
	}

	/** @return true for https */
	public boolean getCl_protocol() {
		return cl_protocol;
	}

	public String getCl_hostname() {
		return cl_hostname;
	}

	public String getCl_port() {
		return cl_port;
	}
}
