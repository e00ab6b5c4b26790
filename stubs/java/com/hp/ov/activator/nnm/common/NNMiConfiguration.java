// Stand-in for the platform's NNMi cross-launch configuration bean (table NNMI_CONFIGURATION).
package com.hp.ov.activator.nnm.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NNMiConfiguration {

	private String protocol;
	private String hostname;
	private String port;
	private boolean enable_cl;

	/**
	 * @return every configuration row in id order; empty when none
	 */
	public static NNMiConfiguration[] findAll(Connection c) throws SQLException {
		List<NNMiConfiguration> rows = new ArrayList<NNMiConfiguration>();
		try (PreparedStatement ps = c.prepareStatement(
				"select PROTOCOL, HOSTNAME, PORT, ENABLE_CL from NNMI_CONFIGURATION order by ID");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				NNMiConfiguration conf = new NNMiConfiguration();
				conf.protocol = rs.getString(1);
				conf.hostname = rs.getString(2);
				conf.port = rs.getString(3);
				conf.enable_cl = rs.getBoolean(4);
				rows.add(conf);
			}
		}
		return rows.toArray(new NNMiConfiguration[0]);
	}

	public String getProtocol() {
		return protocol;
	}

	public String getHostname() {
		return hostname;
	}

	public String getPort() {
		return port;
	}

	public boolean getEnable_cl() {
		return enable_cl;
	}
}
