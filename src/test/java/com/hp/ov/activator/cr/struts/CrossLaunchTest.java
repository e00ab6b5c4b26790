/*
 * Checks the cross-launch actions end to end through the Struts servlet. The NA actions look a
 * router up by IP or host name in the device list named by the WFManager.NA_DEVICES property and
 * build a URL to an NA page. The NNMi actions copy the NNMi server settings and the object
 * parameters onto the request for the NNMi redirect page. Each test inserts its configuration rows
 * into NA_CONFIGURATION or NNMI_CONFIGURATION, which the support class empties before each test,
 * then asserts on the forwarded view and the request attributes.
 */
package com.hp.ov.activator.cr.struts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hp.ov.activator.StrutsTestSupport;
import com.hp.ov.activator.mwfm.WFManager;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.definition.TreeInstance;

import java.io.File;
import java.nio.file.Files;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class CrossLaunchTest extends StrutsTestSupport {

	private static File devices;

	@BeforeClass
	public static void naDevices() throws Exception {
		// Each line maps an NA device id to a host name and an IP; ids 1003 and 1004 share
		// twin.localhost, so a lookup by that host name is ambiguous.
		devices = File.createTempFile("na-devices", ".txt");
		Files.write(devices.toPath(), ("1001=r1.localhost,127.0.0.11\n1002=r2.localhost,127.0.0.12\n"
				+ "1003=twin.localhost,127.0.0.13\n1004=twin.localhost,127.0.0.14\n").getBytes());
		// Set once for the class and cleared afterwards, because a system property outlives the
		// test and would reach other test classes.
		System.setProperty(WFManager.NA_DEVICES, devices.getPath());
	}

	@AfterClass
	public static void dropDevices() {
		System.clearProperty(WFManager.NA_DEVICES);
		devices.delete();
	}

	private static void naConfig(boolean enabled, boolean https) throws Exception {
		// As the asserted URLs show, the two booleans are the enabled flag and the https flag,
		// followed by the NA host and port; they are spliced in as SQL true/false literals.
		sql("insert into NA_CONFIGURATION values ('1', " + enabled + ", " + https + ", 'na.localhost', '8443')");
	}

	private static void nnmiConfig(boolean enabled) throws Exception {
		// The last value is the enabled flag, which disabledCrossLaunchShowsTheBundleMessage turns
		// off.
		sql("insert into NNMI_CONFIGURATION values ('1', 'https', 'nnmi.localhost', '443', " + enabled + ")");
	}

	/** Runs the action and @return the URL it built, after checking it went to the NA redirect view. */
	private String naUrl(String action, String... params) throws Exception {
		MockHttpServletRequest request = request(action, params);
		// The view is asserted first, so the URL attribute is only read from a request that
		// reached the NA redirect page.
		assertEquals("/jsp/naCrossLaunch.jsp", run(request).getForwardedUrl());
		return (String) request.getAttribute("URL");
	}

	/** Runs the action and @return the request, after checking it went to the error view. */
	private MockHttpServletRequest error(String action, String... params) throws Exception {
		MockHttpServletRequest request = request(action, params);
		assertEquals("/jsp/error.jsp", run(request).getForwardedUrl());
		return request;
	}

	@Test
	public void deviceConfigurationOpensTheConfigurationDetail() throws Exception {
		naConfig(true, true);
		assertEquals("https://na.localhost:8443/device.config.detail.htm?deviceID=1001",
				naUrl("NADeviceConfigurationAction", "datasource", "inventoryDB", "hpsa_ip", "127.0.0.11"));
	}

	@Test
	public void configurationChangesOpensTheConfigsTabOfTheDeviceFoundByHostName() throws Exception {
		naConfig(true, true);
		// With no hpsa_ip sent, the host name picks device 1002.
		assertEquals("https://na.localhost:8443/device.view.do?deviceID=1002&tab=device.view.configs.htm",
				naUrl("NADeviceConfigurationChangesAction", "hpsa_device_host", "r2.localhost"));
	}

	@Test
	public void diagnosisOpensTheDiagnosticsOverHttp() throws Exception {
		naConfig(true, false);
		// With https false the scheme becomes http, while the port stays 8443 from the row.
		assertEquals("http://na.localhost:8443/diagnostics.list.htm?deviceID=1001&showall",
				naUrl("NADeviceDiagnosisAction", "hpsa_ip", "127.0.0.11"));
	}

	@Test
	public void policyComplianceReportOpensTheApplicableRules() throws Exception {
		naConfig(true, true);
		assertEquals("https://na.localhost:8443/device.applicable_config_rules.htm?deviceID=1001&fo_deviceID=equals",
				naUrl("NAPolicyComplianceReportAction", "hpsa_ip", "127.0.0.11"));
	}

	@Test
	public void ipIsPreferredOverHostNameUnlessBlank() throws Exception {
		naConfig(true, true);
		// When both are given the IP wins (1001), and an IP made only of a space falls back to the
		// host name (1002).
		assertTrue(naUrl("NADeviceConfigurationAction", "hpsa_ip", "127.0.0.11", "hpsa_device_host", "r2.localhost")
				.endsWith("?deviceID=1001"));
		assertTrue(naUrl("NADeviceConfigurationAction", "hpsa_ip", " ", "hpsa_device_host", "r2.localhost")
				.endsWith("?deviceID=1002"));
	}

	@Test
	public void unknownOrAmbiguousDeviceIsNotFound() throws Exception {
		naConfig(true, true);
		String notFound = "The router was not found in NA, or more than one NA device matches it";
		assertEquals(notFound, error("NADeviceDiagnosisAction", "hpsa_ip", "127.0.0.99").getAttribute("ERROR_MESSAGE"));
		// twin.localhost matches ids 1003 and 1004; the refusal uses the same message and sets no
		// URL.
		MockHttpServletRequest twins = error("NADeviceDiagnosisAction", "hpsa_device_host", "twin.localhost");
		assertEquals(notFound, twins.getAttribute("ERROR_MESSAGE"));
		assertNull(twins.getAttribute("URL"));
	}

	@Test
	public void showIfaceFormPassesTheNNMiServerAndTheInterface() throws Exception {
		nnmiConfig(true);
		MockHttpServletRequest request = request("NNMiShowIfaceFormAction", "datasource", "inventoryDB", "nnmi_uuid",
				"u-1", "nnmi_ip", "127.0.0.11", "nnmi_name", "Gi0/1");
		// The object type rides on the forward path as a query parameter, while the server and
		// object values become request attributes.
		assertEquals("/jsp/nnmiCrossLaunch.jsp?objtype=Interface", run(request).getForwardedUrl());
		assertEquals("https", request.getAttribute("PROTOCOL"));
		assertEquals("nnmi.localhost", request.getAttribute("HOSTNAME"));
		assertEquals("443", request.getAttribute("PORT"));
		assertEquals("u-1", request.getAttribute("nnmi_uuid"));
		assertEquals("127.0.0.11", request.getAttribute("nnmi_ip"));
		assertEquals("Gi0/1", request.getAttribute("nnmi_name"));
	}

	@Test
	public void showL2ConnectionPassesAbsentNodeParametersAsEmpty() throws Exception {
		nnmiConfig(true);
		MockHttpServletRequest request = request("NNMiShowL2ConnectionAction", "nnmi_uuid", "u-2");
		assertEquals("/jsp/nnmiCrossLaunch.jsp?objtype=L2Connection", run(request).getForwardedUrl());
		assertEquals("u-2", request.getAttribute("nnmi_uuid"));
		// Parameters that were not sent come back as empty strings, not null.
		assertEquals("", request.getAttribute("nnmi_ip"));
		assertEquals("", request.getAttribute("nnmi_name"));
	}

	@Test
	public void showL3ConnectionOpensTheLayer3Connection() throws Exception {
		nnmiConfig(true);
		MockHttpServletRequest request = request("NNMiShowL3ConnectionAction", "nnmi_uuid", "u-3");
		assertEquals("/jsp/nnmiCrossLaunch.jsp?objtype=L3Connection", run(request).getForwardedUrl());
		assertEquals("nnmi.localhost", request.getAttribute("HOSTNAME"));
	}

	@Test
	public void disabledCrossLaunchShowsTheBundleMessage() throws Exception {
		naConfig(false, true);
		nnmiConfig(false);
		// NA shows the bare disabled message, while the NNMi message is wrapped in the generic
		// failure prefix.
		assertEquals("Cross launch to NA is disabled",
				error("NADeviceConfigurationAction", "hpsa_ip", "127.0.0.11").getAttribute("ERROR_MESSAGE"));
		MockHttpServletRequest nnmi = error("NNMiShowIfaceFormAction", "nnmi_uuid", "u-1");
		assertEquals("Cross launch to NNMi failed: Cross launch to NNMi is disabled", nnmi.getAttribute("ERROR_MESSAGE"));
		// No server attributes are set when the launch is refused.
		assertNull(nnmi.getAttribute("HOSTNAME"));
	}

	@Test
	public void missingConfigurationGivesTheGenericError() throws Exception {
		// With both configuration tables empty, only the generic prefix is fixed by this test and
		// the text after it is not.
		assertTrue(((String) error("NADeviceConfigurationAction", "hpsa_ip", "127.0.0.11").getAttribute("ERROR_MESSAGE"))
				.startsWith("Cross launch to NA failed: "));
		assertTrue(((String) error("NNMiShowIfaceFormAction", "nnmi_uuid", "u-1").getAttribute("ERROR_MESSAGE"))
				.startsWith("Cross launch to NNMi failed: "));
	}

	@Test
	public void datasourceOfTheTreeViewComesBeforeTheInventory() throws Exception {
		naConfig(true, true);
		nnmiConfig(true);
		// An empty in-memory H2 database is put in the inventory slot, so reading the
		// configuration from it would fail.
		JdbcDataSource noTables = new JdbcDataSource();
		noTables.setURL("jdbc:h2:mem:crossLaunchNoTables");
		session.setAttribute("dataSourceInventory", noTables);
		// vi=7 names the session attribute "view7", whose tree instance holds the real datasource;
		// both actions succeeding shows they use that datasource first.
		session.setAttribute("view7", new TreeInstance(ds));
		assertTrue(naUrl("NADeviceConfigurationAction", "vi", "7", "hpsa_ip", "127.0.0.11").endsWith("?deviceID=1001"));
		assertEquals("/jsp/nnmiCrossLaunch.jsp?objtype=Interface",
				run(request("NNMiShowIfaceFormAction", "vi", "7")).getForwardedUrl());
	}
}
