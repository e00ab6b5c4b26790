package com.hp.ov.activator;

import com.hp.ov.activator.mwfm.WFManager;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.sql.DataSource;

import org.apache.struts.action.ActionServlet;
import org.junit.Before;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

/**
 * Runs requests through the real ActionServlet with the project's struts-config.xml, on an
 * in-memory H2 database loaded with the schema scripts and emptied before each test.
 */
public abstract class StrutsTestSupport {

	private static final String[] TABLES = { "CR_INTERFACE", "CR_TERMINATIONPOINT", "CR_NETWORKELEMENT",
			"CR_ELEMENTTYPE", "CR_ELEMENTCOMPONENT", "CR_INTERFACETYPE", "V_FLOWPOINT", "CR_LINK",
			"CR_PROVRESERVATION", "NA_CONFIGURATION", "NNMI_CONFIGURATION", "DL_NETWORK", "DL_INTERFACE",
			"DL_NETWORKELEMENT", "DL_TERMINATIONPOINT", "DL_LINK", "DL_ELEMENTCOMPONENT",
			"DL_NETWORKATTACHMENT", "DL_CONFIGURATION" };

	private static ActionServlet servlet;

	protected static DataSource ds;

	protected MockHttpSession session;

	@Before
	public void startAndClean() throws ServletException, SQLException {
		if (servlet == null) {
			System.setProperty(InventoryTreeServlet.JDBC_URL, "jdbc:h2:mem:test;MODE=Oracle;DB_CLOSE_DELAY=-1");
			MockServletContext context = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
			MockServletConfig tree = new MockServletConfig(context, "InventoryTreeServlet");
			tree.addInitParameter("datasources", "inventoryDB");
			new InventoryTreeServlet().init(tree);
			MockServletConfig action = new MockServletConfig(context, "action");
			action.addInitParameter("config", "/WEB-INF/struts-config.xml");
			servlet = new ActionServlet();
			servlet.init(action);
			ds = InventoryTreeServlet.getDatasource("inventoryDB");
		}
		for (String table : TABLES) {
			sql("delete from " + table);
		}
		session = new MockHttpSession();
		session.setAttribute("user", "tester");
		session.setAttribute("mwfm_session", new WFManager());
		session.setAttribute("dataSourceInventory", ds);
	}

	/** Runs the given statements on the test database. */
	protected static void sql(String... statements) throws SQLException {
		try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
			for (String s : statements) {
				st.execute(s);
			}
		}
	}

	/** @return the first column of the first row of the query, null when none */
	protected static String value(String query) throws SQLException {
		try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
			java.sql.ResultSet rs = st.executeQuery(query);
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** @return a request to the action at path "/NAME.do" of the logged-in session, with name/value pairs */
	protected MockHttpServletRequest request(String action, String... params) {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/" + action + ".do");
		request.setServletPath("/" + action + ".do");
		request.setSession(session);
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		return request;
	}

	/** Runs the request through the ActionServlet; the response's forwarded URL names the view. */
	protected static MockHttpServletResponse run(MockHttpServletRequest request) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}

	/** A workflow manager whose jobs fail with the given description. */
	protected static WFManager failingJobs(final String description) {
		return new WFManager() {
			public HashMap startAndWaitForJob(String job, HashMap params) {
				HashMap result = new HashMap();
				result.put("return_code", 1L);
				result.put("description", description);
				result.put("error_description", description);
				return result;
			}
		};
	}
}
