// Stand-in for the platform's inventory tree servlet: it only registers the named datasources.
package com.hp.ov.activator.mwfm.servlet.inventory.inventorytree;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Registers each datasource named in the init parameter "datasources" on the JDBC URL of the
 * setting inventory.jdbc.url, and creates the tables from the schema scripts when they are missing.
 */
public class InventoryTreeServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/** System property holding the JDBC URL of the inventory database. */
	public static final String JDBC_URL = "inventory.jdbc.url";

	public static final String DEFAULT_JDBC_URL = "jdbc:h2:file:./target/inventoryDB;MODE=Oracle;AUTO_SERVER=TRUE";

	private static final String[] SCHEMA_SCRIPTS = { "/sql/crmodel.sql", "/sql/platform.sql" };

	private static final Map<String, DataSource> DATASOURCES = new ConcurrentHashMap<String, DataSource>();

	/**
	 * @return the DataSource registered under that name, or null for an unknown name
	 */
	public static DataSource getDatasource(String name) {
		return name == null ? null : DATASOURCES.get(name);
	}

	public void init() throws ServletException {
		JdbcDataSource ds = new JdbcDataSource();
		ds.setURL(System.getProperty(JDBC_URL, DEFAULT_JDBC_URL));
		try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
			for (String script : SCHEMA_SCRIPTS) {
				st.execute("RUNSCRIPT FROM 'classpath:" + script + "'");
			}
		} catch (SQLException e) {
			throw new ServletException("Cannot create the inventory tables", e);
		}
		for (String name : getInitParameter("datasources").split(",")) {
			DATASOURCES.put(name.trim(), ds);
		}
	}
}
