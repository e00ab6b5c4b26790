/*
 * Exercises the review of dataload records against the inventory. Compare pages pair a discovered
 * element, interface or link with its colliding inventory record, validation and rejection commits
 * change STATENAME, and a form edits configuration entries. discovered seeds two routers, a link
 * and interfaces both in the DL tables and in the CR inventory, matched by router and interface
 * name. rejectable seeds a router whose dependants are mostly settled. dl adds the inventoryDB
 * datasource to every request, and assertions read both request attributes and table contents
 * through states and value.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hp.ov.activator.StrutsTestSupport;
import com.hp.ov.activator.inventory.CRModel.DL_InterfaceForm;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.NetworkElement;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TerminationPoint;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRLink;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Configuration;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Link;
import com.hp.ov.activator.util.ActivatorUtils;

import java.sql.SQLException;
import java.util.List;

import org.apache.struts.util.LabelValueBean;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class DataloadReviewTest extends StrutsTestSupport {

	/** Discovered R1 Gi0/1 (parent Gi0) linked by L1 to R2 Gi0/2, and the same elements in the inventory. */
	private void discovered() throws SQLException {
		// N1 and N2 match CR1 and CR2 by the names R1 and R2, and I1 and I2 match T1 and T2 by
		// interface name on those routers; T3 is an extra R1 port that later tests use as a
		// different link end.
		sql("insert into DL_NETWORKELEMENT (NNMI_ID, NAME, STATENAME) values ('N1', 'R1', 'NEW'), ('N2', 'R2', 'NEW')",
				"insert into DL_TERMINATIONPOINT values ('I0', 'Gi0', 'N1', 'NEW'), ('I1', 'Gi0/1', 'N1', 'NEW'),"
						+ " ('I2', 'Gi0/2', 'N2', 'NEW')",
				"insert into DL_INTERFACE (NNMI_ID, PARENTIF, IPADDR, DESCRIPTION) values ('I0', null, null, null),"
						+ " ('I1', 'I0', '10.1.1.1', 'uplink'), ('I2', null, null, null)",
				"insert into DL_LINK (NNMI_ID, NAME, NE1_NNMI_ID, TP1_NNMI_ID, NE2_NNMI_ID, TP2_NNMI_ID, TYPE, STATENAME)"
						+ " values ('L1', 'R1-R2', 'N1', 'I1', 'N2', 'I2', 'eth', 'NEW')",
				"insert into CR_NETWORKELEMENT (NETWORKELEMENTID, NAME) values ('CR1', 'R1'), ('CR2', 'R2')",
				"insert into CR_TERMINATIONPOINT (TERMINATIONPOINTID, NE_ID, NAME) values ('T1', 'CR1', 'Gi0/1'),"
						+ " ('T2', 'CR2', 'Gi0/2'), ('T3', 'CR1', 'Gi0/3')");
	}

	/** R1 with its dependants all settled but the link that ends on it, in state linkState; R2 besides. */
	private void rejectable(String linkState) throws SQLException {
		// Only N1 is rejected in these tests: L1 and L2 end on it from either side, L3 joins N2 to
		// itself, and I1 is already rejected; E1 and A1 belong to N1, and A2 to N2.
		sql("insert into DL_NETWORKELEMENT (NNMI_ID, NAME, STATENAME) values ('N1', 'R1', 'VALIDATED'), ('N2', 'R2', 'NEW')",
				"insert into DL_TERMINATIONPOINT values ('I1', 'Gi0/1', 'N1', 'REJECTED'), ('I2', 'Gi0/2', 'N2', 'NEW')",
				"insert into DL_LINK (NNMI_ID, NE1_NNMI_ID, NE2_NNMI_ID, STATENAME) values ('L1', 'N1', 'N2', 'VALIDATED'),"
						+ " ('L2', 'N2', 'N1', '" + linkState + "'), ('L3', 'N2', 'N2', 'NEW')",
				"insert into DL_ELEMENTCOMPONENT values ('E1', 'card', 'N1', 'VALIDATED')",
				"insert into DL_NETWORKATTACHMENT values ('A1', 'N1'), ('A2', 'N2')");
	}

	private MockHttpServletRequest dl(String action, String... params) {
		MockHttpServletRequest request = request(action, params);
		// The datasource is added after the request is built, so callers never repeat it in their
		// parameters.
		request.addParameter("datasource", "inventoryDB");
		return request;
	}

	/** @return "ID=STATE,..." of the table's rows */
	private static String states(String table) throws SQLException {
		// Listagg ordered by id gives a fixed string to compare, for example N1=REJECTED,N2=NEW.
		return value("select listagg(NNMI_ID || '=' || STATENAME, ',') within group (order by NNMI_ID) from " + table);
	}

	/** @return the inventory ends the compare page shows: "NE TP NE2 TP2" */
	private static String crEnds(MockHttpServletRequest r, String ne1, String tp1, String ne2, String tp2) {
		return r.getAttribute(ne1) + " " + r.getAttribute(tp1) + " " + r.getAttribute(ne2) + " " + r.getAttribute(tp2);
	}

	@Test
	public void compareNetworkElementShowsTheCollidingElementAndTheNetworks() throws Exception {
		discovered();
		sql("insert into DL_NETWORK values ('NET2', 'Edge'), ('NET1', 'Core')");
		// CR1 is found as the colliding element because it bears the discovered name R1.
		MockHttpServletRequest r = dl("CompareFormDL_NetworkElementAction", "nnmi_id", "N1");
		assertEquals("/jsp/compareNetworkElement.jsp", run(r).getForwardedUrl());
		assertEquals("CR1", ((NetworkElement) r.getAttribute("CR_NE")).getId());
		List<LabelValueBean> networks = (List<LabelValueBean>) r.getAttribute("NetworkListOfValues");
		// Networks are listed by label, so Core comes before Edge although NET2 was inserted
		// first.
		assertEquals("[LabelValueBean[Core, NET1], LabelValueBean[Edge, NET2]]", networks.toString());
	}

	@Test
	public void compareInterfaceOverlaysTheFormButKeepsStoredValuesForEmptyFields() throws Exception {
		discovered();
		// Form values overlay the stored record: the new ipaddr wins, while the empty description
		// falls back to the stored uplink.
		MockHttpServletRequest r = dl("CompareFormDL_InterfaceAction", "_pk_", "I1", "ipaddr", "10.9.9.9",
				"description", "");
		assertEquals("/jsp/compareInterface.jsp", run(r).getForwardedUrl());
		DL_InterfaceForm form = (DL_InterfaceForm) r.getAttribute("DL_InterfaceForm");
		assertEquals("10.9.9.9", form.getIpaddr());
		assertEquals("uplink", form.getDescription());
		// The parent id I0 resolves to its name Gi0, and T1 matches Gi0/1 on CR1.
		assertEquals("Gi0", r.getAttribute("parentIfName"));
		assertEquals("T1", ((TerminationPoint) r.getAttribute("CR_IFACE")).getId());
		// Comparing writes nothing back; the stored address is still 10.1.1.1.
		assertEquals("10.1.1.1", value("select IPADDR from DL_INTERFACE where NNMI_ID = 'I1'"));

		// a parent interface the dataload does not hold has no name to show
		r = dl("CompareFormDL_InterfaceAction", "_pk_", "I1", "parentif", "X");
		assertEquals("/jsp/compareInterface.jsp", run(r).getForwardedUrl());
		assertNull(r.getAttribute("parentIfName"));
	}

	@Test
	public void compareLinkShowsBothEndsOfTheCollidingLinkFacingTheDiscoveredOnes() throws Exception {
		discovered();
		// C1 joins T1 and T2, the same two ports as the discovered link L1, so it collides.
		sql("insert into CR_LINK values ('C1', 'c', 'T1', 'T2')");
		MockHttpServletRequest r = dl("CompareFormDL_LinkAction", "_pk_", "L1", "name", "renamed", "type", "");
		assertEquals("/jsp/compareLink.jsp", run(r).getForwardedUrl());
		assertEquals("C1", ((CRLink) r.getAttribute("CR_LINK")).getId());
		// With a single colliding link CR_LINK2 stays unset.
		assertNull(r.getAttribute("CR_LINK2"));
		assertEquals("R1 Gi0/1 R2 Gi0/2", crEnds(r, "DL_NE", "DL_TP", "DL_NE2", "DL_TP2"));
		assertEquals("R1 Gi0/1 R2 Gi0/2", crEnds(r, "CR_NE", "CR_TP", "CR_NE2", "CR_TP2"));
		DL_Link link = (DL_Link) r.getAttribute("DL_Link");
		// The name comes from the form, and the empty type keeps the stored eth.
		assertEquals("renamed eth", link.getName() + " " + link.getType());

		// the inventory link stored the other way round: its ends are reported swapped
		sql("update CR_LINK set TP1_ID = 'T2', TP2_ID = 'T1'");
		r = dl("CompareFormDL_LinkAction", "_pk_", "L1");
		run(r);
		assertEquals("R1 Gi0/1 R2 Gi0/2", crEnds(r, "CR_NE", "CR_TP", "CR_NE2", "CR_TP2"));

		// the other way round, sharing only the discovered second end: each router keeps its own end
		sql("update CR_LINK set TP1_ID = 'T2', TP2_ID = 'T3'");
		r = dl("CompareFormDL_LinkAction", "_pk_", "L1");
		run(r);
		// T3 is Gi0/3 on R1, so the R1 end shows Gi0/3 while R2 still shows Gi0/2.
		assertEquals("R1 Gi0/3 R2 Gi0/2", crEnds(r, "CR_NE", "CR_TP", "CR_NE2", "CR_TP2"));
	}

	@Test
	public void compareLinkWithTwoCollidingLinksShowsBoth() throws Exception {
		discovered();
		// C1 shares both ends with L1 and C2 shares T2, so both links collide.
		sql("insert into CR_LINK values ('C1', 'c', 'T1', 'T2'), ('C2', 'c2', 'T2', 'T3')");
		MockHttpServletRequest r = dl("CompareFormDL_LinkAction", "_pk_", "L1");
		// Two collisions select the page with links=3 and report each link's ends under the A and
		// B prefixes, with C2's R1 end Gi0/3 listed first.
		assertEquals("/jsp/compareLink.jsp?links=3", run(r).getForwardedUrl());
		assertEquals("C2", ((CRLink) r.getAttribute("CR_LINK2")).getId());
		assertEquals("R1 Gi0/1 R2 Gi0/2", crEnds(r, "crNE_A1", "crTP_A1", "crNE_A2", "crTP_A2"));
		assertEquals("R1 Gi0/3 R2 Gi0/2", crEnds(r, "crNE_B1", "crTP_B1", "crNE_B2", "crTP_B2"));
	}

	@Test
	public void validateSetsTheStateValidated() throws Exception {
		discovered();
		// Each case holds the action's middle name, the id, and the table whose STATENAME must
		// change.
		String[][] cases = { { "NetworkElement", "N1", "DL_NETWORKELEMENT" }, { "Interface", "I1", "DL_TERMINATIONPOINT" },
				{ "Link", "L1", "DL_LINK" } };
		for (String[] c : cases) {
			MockHttpServletRequest r = dl("ValidationCommitDL_" + c[0] + "Action", "nnmi_id", c[1]);
			assertEquals("/jsp/done.jsp", run(r).getForwardedUrl());
			// The id is echoed back as NNMi_Id for the done page.
			assertEquals(c[1], r.getAttribute("NNMi_Id"));
			assertEquals("true", r.getAttribute("___refreshTree"));
			assertEquals("VALIDATED", value("select STATENAME from " + c[2] + " where NNMI_ID = '" + c[1] + "'"));
		}
	}

	@Test
	public void rejectNetworkElementCascadesToLinksAtEitherEndAndDeletesItsAttachments() throws Exception {
		// L2 in MODIFIED is what makes the rejection allowed here; compare the next test.
		rejectable("MODIFIED");
		MockHttpServletRequest r = dl("RejectionCommitDL_NetworkElementAction", "nnmi_id", "N1");
		assertEquals("/jsp/done.jsp", run(r).getForwardedUrl());
		// N1 and each link touching it are rejected, L1 and L2 from either end, while L3 between
		// N2 and itself stays NEW; the card E1 is rejected, N1's attachment A1 is deleted and A2
		// is kept.
		assertEquals("N1=REJECTED,N2=NEW", states("DL_NETWORKELEMENT"));
		assertEquals("I1=REJECTED,I2=NEW", states("DL_TERMINATIONPOINT"));
		assertEquals("L1=REJECTED,L2=REJECTED,L3=NEW", states("DL_LINK"));
		assertEquals("E1=REJECTED", states("DL_ELEMENTCOMPONENT"));
		assertEquals("A2", value("select listagg(NNMI_ID, ',') from DL_NETWORKATTACHMENT"));
	}

	@Test
	public void rejectNetworkElementIsNotAllowedWhenNothingIsNewOrModified() throws Exception {
		// With L2 VALIDATED no record of N1 is NEW or MODIFIED, so the rejection is refused and
		// every state and both attachments stay as seeded.
		rejectable("VALIDATED");
		MockHttpServletRequest r = dl("RejectionCommitDL_NetworkElementAction", "nnmi_id", "N1");
		assertEquals("/jsp/error.jsp", run(r).getForwardedUrl());
		assertEquals("error.reject.notallowed", r.getAttribute("error"));
		assertEquals("N1=VALIDATED,N2=NEW", states("DL_NETWORKELEMENT"));
		assertEquals("L1=VALIDATED,L2=VALIDATED,L3=NEW", states("DL_LINK"));
		assertEquals("2", value("select count(*) from DL_NETWORKATTACHMENT"));
	}

	@Test
	public void rejectInterfaceAndLinkSetTheStateRejected() throws Exception {
		discovered();
		for (String[] c : new String[][] { { "Interface", "I1", "DL_TERMINATIONPOINT" }, { "Link", "L1", "DL_LINK" } }) {
			MockHttpServletRequest r = dl("RejectionCommitDL_" + c[0] + "Action", "nnmi_id", c[1]);
			assertEquals("/jsp/done.jsp", run(r).getForwardedUrl());
			assertEquals("true", r.getAttribute("___refreshTree"));
			assertEquals("REJECTED", value("select STATENAME from " + c[2] + " where NNMI_ID = '" + c[1] + "'"));
		}
	}

	@Test
	public void configurationEntryIsShownWithItsHash() throws Exception {
		sql("insert into DL_CONFIGURATION values ('dl.mode', 'full')");
		MockHttpServletRequest r = dl("UpdateFormDL_ConfigurationActionExt", "key", "dl.mode");
		assertEquals("/jsp/configuration.jsp", run(r).getForwardedUrl());
		DL_Configuration entry = (DL_Configuration) r.getAttribute("DL_Configuration");
		assertEquals("full", entry.getValue());
		// The page receives the entry's hash from ActivatorUtils.calculateHashValue as a decimal
		// string.
		assertEquals(String.valueOf(ActivatorUtils.calculateHashValue(entry)), r.getAttribute("__HASH_CODE"));
	}

	@Test
	public void configurationKeyOver200BytesIsRefusedByValidation() throws Exception {
		// 200 letters k, one byte each, sit exactly at the limit; one more character is refused.
		String key = new String(new char[200]).replace('\0', 'k');
		assertEquals("/jsp/configuration.jsp", run(dl("UpdateFormDL_ConfigurationActionExt", "key", key))
				.getForwardedUrl());
		MockHttpServletRequest r = dl("UpdateFormDL_ConfigurationActionExt", "key", key + "k");
		assertEquals("/jsp/error.jsp", run(r).getForwardedUrl());
		// The validation failure is reported under error.type.empty and no hash is set.
		assertEquals("error.type.empty", r.getAttribute("ERROR_MESSAGE"));
		assertNull(r.getAttribute("__HASH_CODE"));
	}

	@Test
	public void unknownIdsAreNotFound() throws Exception {
		for (String action : new String[] { "CompareFormDL_NetworkElementAction", "CompareFormDL_InterfaceAction",
				"CompareFormDL_LinkAction", "ValidationCommitDL_NetworkElementAction", "ValidationCommitDL_InterfaceAction",
				"ValidationCommitDL_LinkAction", "RejectionCommitDL_NetworkElementAction",
				"RejectionCommitDL_InterfaceAction", "RejectionCommitDL_LinkAction" }) {
			// Every action gets nnmi_id X; the interface and link compares, keyed elsewhere by
			// _pk_, get no _pk_ here, and each must end on not found.
			MockHttpServletRequest r = dl(action, "nnmi_id", "X");
			assertEquals(action, "/jsp/error.jsp", run(r).getForwardedUrl());
			// Actions put the key under either error or ERROR_MESSAGE, and the action name labels
			// any failing assertion.
			Object message = r.getAttribute("error") != null ? r.getAttribute("error") : r.getAttribute("ERROR_MESSAGE");
			assertEquals(action, "jsp.sql.notfound.error", message);
		}
		// an interface record compared under an nnmi id that the dataload does not hold
		discovered();
		// The _pk_ I1 exists, yet the extra nnmi_id X is not found, so the nnmi id is looked up as
		// well.
		MockHttpServletRequest r = dl("CompareFormDL_InterfaceAction", "_pk_", "I1", "nnmi_id", "X");
		assertEquals("/jsp/error.jsp", run(r).getForwardedUrl());
		assertEquals("jsp.sql.notfound.error", r.getAttribute("error"));
	}

	@Test
	public void discoveredRecordWithoutInventoryCounterpartIsNotFound() throws Exception {
		discovered(); // no CR link
		// N3 is named R3, which no inventory element bears; I4 is Gi0/4 on R1, which CR1 lacks;
		// and L1 has no CR_LINK.
		sql("insert into DL_NETWORKELEMENT (NNMI_ID, NAME) values ('N3', 'R3')",
				"insert into DL_TERMINATIONPOINT (NNMI_ID, NAME, NE_NNMI_ID) values ('I4', 'Gi0/4', 'N1')",
				"insert into DL_INTERFACE (NNMI_ID) values ('I4')");
		String[][] cases = { { "NetworkElement", "nnmi_id", "N3" }, { "Interface", "_pk_", "I4" }, { "Link", "_pk_", "L1" } };
		for (String[] c : cases) {
			MockHttpServletRequest r = dl("CompareFormDL_" + c[0] + "Action", c[1], c[2]);
			assertEquals(c[0], "/jsp/error.jsp", run(r).getForwardedUrl());
			// Each compare forwards with error.colliding.notfound rather than the not-found key
			// used for an unknown id.
			assertEquals(c[0], "error.colliding.notfound", r.getAttribute("error"));
		}
	}
}
