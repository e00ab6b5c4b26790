/*
 * Drives the aggregated-interface pages through the Struts servlet. The form action offers a
 * router's free interfaces of the bundle type, keeps the picks in the session and proposes a
 * bundle name, key and id. The commit action reserves the members, runs a workflow job and writes
 * the bundle and its members to the inventory. Helpers replay the page by echoing the hidden
 * fields of the last shown page back on each request, and every job started is recorded with its
 * parameters so tests can check what was sent.
 */
package com.hp.ov.activator.inventory.CRModel;

import static org.junit.Assert.assertEquals;

import com.hp.ov.activator.StrutsTestSupport;
import com.hp.ov.activator.mwfm.WFManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.struts.util.LabelValueBean;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class AggregatedRouterTest extends StrutsTestSupport {

	/**
	 * Holds each job's parameter map, with the job name added under "job", in start order.
	 */
	private final List<HashMap> jobs = new ArrayList<HashMap>();

	private String view;

	@Before
	public void cardAndRecordedJobs() throws Exception {
		// Every termination point made by iface refers to this element component, so a created
		// bundle reports ec_id EC.
		sql("insert into CR_ELEMENTCOMPONENT (ELEMENTCOMPONENTID, NAME) values ('EC', 'Card')");
		// Replaces the manager set up by the support class; it delegates to the default manager
		// after recording, so jobs keep their normal outcome.
		session.setAttribute("mwfm_session", new WFManager() {
			public HashMap startAndWaitForJob(String job, HashMap params) {
				params.put("job", job);
				jobs.add(params);
				return super.startAndWaitForJob(job, params);
			}
		});
	}

	private static void router(String ne, String vendor, String os, String group) throws Exception {
		// The element type id is "T" plus the router id and carries the group, which the Juniper
		// tests set to M or T; vendor and os select the naming rules.
		sql("insert into CR_ELEMENTTYPE values ('T" + ne + "', '" + group + "')",
				"insert into CR_NETWORKELEMENT values ('" + ne + "', 'router " + ne + "', '" + vendor + "', '" + os + "', 'T" + ne + "')");
	}

	/** An interface of id "ne:name", Ready. */
	private static void iface(String ne, String name, String type, String usage, String parent, String key) throws Exception {
		// For example, router R1 and name Gi0/1 give id 'R1:Gi0/1', which later tests use in
		// reservations and parentif checks.
		String id = "'" + ne + ":" + name + "'";
		// A null parent or key becomes SQL null, not the text 'null'.
		sql("insert into CR_TERMINATIONPOINT values (" + id + ", '" + ne + "', '" + name + "', 'EC')",
				"insert into CR_INTERFACE (TERMINATIONPOINTID, TYPE, USAGESTATE, ACTIVATIONSTATE, PARENTIF, BUNDLEKEY) values ("
						+ id + ", '" + type + "', '" + usage + "', 'Ready', " + (parent == null ? "null" : "'" + parent + "'")
						+ ", " + (key == null ? "null" : "'" + key + "'") + ")");
	}

	private MockHttpServletRequest send(String action, String... params) throws Exception {
		MockHttpServletRequest request = request(action, params);
		// Added to every request so each action sees the test's inventoryDB datasource.
		request.addParameter("datasource", "inventoryDB");
		// The forwarded URL is kept so that refusal can pair it with the error message.
		view = run(request).getForwardedUrl();
		return request;
	}

	private AggregatedRouterHelperBean page() {
		return (AggregatedRouterHelperBean) session.getAttribute("AggregatedRouterHelper");
	}

	private static String s(String value) {
		// Turns an unset bean value into the empty text posted for a blank field.
		return value == null ? "" : value;
	}

	/** "Add" on the page: the hidden fields of the page shown last ("" before any pick) and the picked interface. */
	private MockHttpServletRequest add(String ne, String type, String member) throws Exception {
		// Before any page exists, a blank bean supplies empty hidden fields.
		AggregatedRouterHelperBean h = page() != null ? page() : new AggregatedRouterHelperBean();
		return send("CreationFormAggregatedRouterAction", "routerid", ne, "bundletype", type, "interfacelist", member,
				"bundleinterface", s(h.getBundleinterface()), "bundlekey", s(h.getBundlekey()), "bundleid",
				s(h.getBundleid()), "parentif", s(h.getParentif()));
	}

	/** First pick on a freshly opened page. */
	private MockHttpServletRequest first(String ne, String type, String member) throws Exception {
		// Dropping the helper and the picked list makes the next add behave like a first pick on a
		// newly opened page.
		session.removeAttribute("AggregatedRouterHelper");
		session.removeAttribute("SelectedInterface");
		return add(ne, type, member);
	}

	/** "Create" on the page shown last. */
	private MockHttpServletRequest commit() throws Exception {
		// Reads routerid and bundletype without a null check, so commit needs a page shown earlier
		// in the same test.
		AggregatedRouterHelperBean h = page();
		return send("CreationCommitAggregatedRouterAction", "routerid", h.getRouterid(), "bundletype", h.getBundletype(),
				"subtype", s(h.getSubtype()), "iftype", s(h.getIftype()), "parentif", s(h.getParentif()),
				"bundleinterface", s(h.getBundleinterface()), "bundlekey", s(h.getBundlekey()), "bundleid", s(h.getBundleid()));
	}

	/**
	 * The view and message produced when a Juniper router offers nothing to build the bundle on.
	 */
	private static final String REFUSED = "/jsp/error.jsp|No multilink device found";

	private String refusal(MockHttpServletRequest request) {
		// Joined as view|message so that one assertion checks both.
		return view + "|" + request.getAttribute("EXCEPTION_MESSAGE");
	}

	private static List<String> names(List<Object> beans) {
		List<String> names = new ArrayList<String>();
		for (Object bean : beans) {
			// Each entry's value is the interface name.
			names.add(((LabelValueBean) bean).getValue());
		}
		return names;
	}

	/** Cisco router R1 with free Gi0/1 and Gi0/2, both picked. */
	private void pickTwo() throws Exception {
		router("R1", "Cisco", "", "");
		iface("R1", "Gi0/1", "Ethernet", "Available", null, null);
		iface("R1", "Gi0/2", "Ethernet", "Available", null, null);
		first("R1", "Ethernet", "Gi0/1");
		add("R1", "Ethernet", "Gi0/2");
	}

	@Test
	public void formOffersTheFreeInterfacesAndNamesTheBundleOfThePicks() throws Exception {
		router("R1", "Cisco", "", "");
		iface("R1", "Gi0/1", "Ethernet", "Available", null, null);
		iface("R1", "Gi0/2", "Ethernet", "Available", null, null);
		iface("R1", "Gi0/3", "Ethernet", "InBundle", null, null);
		iface("R1", "Serial0/0", "Serial", "Available", null, null);
		// No bundletype is sent, so the form defaults to Ethernet and offers only Available
		// Ethernet interfaces; InBundle Gi0/3 and Serial0/0 are left out.
		send("CreationFormAggregatedRouterAction", "routerid", "R1");
		assertEquals("/jsp/aggregatedRouterForm.jsp", view);
		assertEquals("Ethernet", page().getBundletype());
		assertEquals(Arrays.asList("Gi0/1", "Gi0/2"), names(page().getInterfacearray()));

		add("R1", "Ethernet", "Gi0/1");
		// A picked interface leaves the offered list.
		assertEquals(Arrays.asList("Gi0/2"), names(page().getInterfacearray()));
		MockHttpServletRequest request = add("R1", "Ethernet", "Gi0/2");
		AggregatedRouterHelperBean h = (AggregatedRouterHelperBean) request.getAttribute("AggregatedRouterHelper");
		assertEquals(Arrays.asList("Gi0/1", "Gi0/2"), h.getSelectedinterface());
		assertEquals(Arrays.asList("Gi0/1", "Gi0/2"), session.getAttribute("SelectedInterface"));
		assertEquals(0, h.getInterfacearray().size());
		// Two Cisco Ethernet picks on a router with no bundles get index 1 in all three parts.
		assertEquals("Port-channel1|channel-group 1|1", h.getBundleinterface() + "|" + h.getBundlekey() + "|" + h.getBundleid());

		// change=true with a new type drops the picks and the proposed name and offers Serial
		// interfaces instead, even though Gi0/1 and a bundle name are still posted.
		send("CreationFormAggregatedRouterAction", "routerid", "R1", "bundletype", "PPP", "change", "true",
				"interfacelist", "Gi0/1", "bundleinterface", "Port-channel1");
		assertEquals(0, page().getSelectedinterface().size());
		assertEquals(Arrays.asList("Serial0/0"), names(page().getInterfacearray()));
		assertEquals("", page().getBundleinterface());

		// The key index hidden values are posted back and must reappear unchanged on the form.
		request = send("CreationFormAggregatedRouterAction", "routerid", "R1", "key_index___hide", "1",
				"key_index_max___hide", "255");
		AggregatedRouterForm form = (AggregatedRouterForm) request.getAttribute("AggregatedRouterForm");
		assertEquals("1|255", form.getKey_index___hide() + "|" + form.getKey_index_max___hide());
	}

	@Test
	public void createStoresTheBundleReadyAndItsMembersInBundle() throws Exception {
		pickTwo();
		MockHttpServletRequest request = commit();
		assertEquals("/jsp/done.jsp", view);
		// The tree refresh flag is set after a successful create.
		assertEquals("true", request.getAttribute("___refreshTree"));
		// The members are passed to the job comma-joined in pick order.
		assertEquals("CRModel_ModifyChannel|Gi0/1,Gi0/2", jobs.get(0).get("job") + "|" + jobs.get(0).get("interface_list"));
		String id = value("select terminationpointid from CR_TERMINATIONPOINT where name = 'Port-channel1'");
		// The bundle itself is Ready and Available, of the member type and on component EC, with
		// the proposed key and id.
		assertEquals("Ethernet Ready Available channel-group 1 1 EC", value("select type||' '||activationstate||' '||usagestate"
				+ "||' '||bundlekey||' '||bundleid||' '||ec_id from CR_INTERFACE i, CR_TERMINATIONPOINT t where i.terminationpointid = t.terminationpointid and name = 'Port-channel1'"));
		assertEquals("2", value("select count(*) from CR_INTERFACE where parentif = '" + id
				+ "' and usagestate = 'InBundle' and bundlekey = 'channel-group 1' and bundleid = '1'"));
		// Reservations taken for the members are released once the create succeeds.
		assertEquals("0", value("select count(*) from CR_PROVRESERVATION"));
		// the next bundle of the router takes the next index
		iface("R1", "Gi0/3", "Ethernet", "Available", null, null);
		// channel-group 1 is now held by Port-channel1, so 2 is proposed.
		first("R1", "Ethernet", "Gi0/3");
		assertEquals("Port-channel2", page().getBundleinterface());
	}

	/** Bundle interface|key|id the first pick of member gives on a new router holding the bundles busy (name, key...). */
	private String proposed(String vendor, String os, String type, String member, String... busy) throws Exception {
		// Builds a distinct router for each call from vendor, os, type and busy count, e.g. Cisco,
		// "", Ethernet and 4 busy values give CiscoEthernet4.
		String ne = vendor + os + type + busy.length;
		router(ne, vendor, os, "");
		// Ethernet bundles get an Ethernet member and every other type a Serial one, so the member
		// is offered for that type.
		iface(ne, member, "Ethernet".equals(type) ? "Ethernet" : "Serial", "Available", null, null);
		for (int i = 0; i < busy.length; i += 2) {
			// Busy values come as pairs of name and bundle key; each pair becomes an interface
			// that holds that key, which the proposal must skip.
			iface(ne, busy[i], "Ethernet", "Available", null, busy[i + 1]);
		}
		first(ne, type, member);
		return page().getBundleinterface() + "|" + page().getBundlekey() + "|" + page().getBundleid();
	}

	@Test
	public void eachVendorHasItsMaskAndSkipsTheIndexesInUse() throws Exception {
		// Cisco Ethernet with indexes 1 and 2 held takes 3 for the name, the key and the id.
		assertEquals("Port-channel3|channel-group 3|3", proposed("Cisco", "", "Ethernet", "Gi0/1",
				"Port-channel2", "channel-group 2", "Port-channel1", "channel-group 1"));
		// PPP bundles get a name and a key but an empty bundle id.
		assertEquals("Multilink1|multilink-group 1|", proposed("Cisco", "", "PPP", "Serial1/0/0"));
		// On CiscoXR the Ethernet name has a space before the index.
		assertEquals("Bundle-ether 1|channel-group 1|1", proposed("Cisco", "CiscoXR", "Ethernet", "Gi0/0/0/1"));
		// CiscoXR PPP builds the name from the member's path 0/1/0/3 and puts '#' before the index
		// in the key; unit 1 is busy, so 2 is proposed.
		assertEquals("Multilink0/1/0/3/2|Multilink0/1/0/3#2|", proposed("Cisco", "CiscoXR", "PPP", "Serial0/1/0/3/1",
				"Multilink0/1/0/3/1", "Multilink0/1/0/3#1"));
		// Juniper Ethernet uses one ae name for both name and key; with ae0 busy, ae1 is proposed.
		assertEquals("ae1|ae1|1", proposed("Juniper", "", "Ethernet", "ge-0/0/1", "ae0", "ae0"));
		// Huawei Ethernet counts from 0, not 1.
		assertEquals("Eth-Trunk 0|Eth-Trunk 0|0", proposed("Huawei", "", "Ethernet", "GigabitEthernet0/0/1"));
		assertEquals("Mp-group1/0/2|Mp-group1/0#2|", proposed("Huawei", "", "PPP", "Serial1/0/0",
				"Mp-group1/0/1", "Mp-group1/0#1"));
		// Huawei frame relay uses MFR names with no id; with MFR1 busy, MFR2 is proposed.
		assertEquals("MFR2|MFR2|", proposed("Huawei", "", "FrameRelay", "Serial1/0/0", "MFR1", "MFR1"));
	}

	@Test
	public void juniperMTakesAUnitOfAFreeLsqUpTo255() throws Exception {
		router("J", "Juniper", "", "M");
		iface("J", "t1-1/2/0", "Serial", "Available", null, null);
		// Without any lsq interface the PPP pick is refused.
		assertEquals(REFUSED, refusal(first("J", "PPP", "t1-1/2/0")));

		iface("J", "lsq-1/2/0", "Serial", "Available", null, null);
		// system_range(0, 254) adds 255 units, lsq-1/2/0.0 to .254, all parented to the lsq
		// interface, which leaves unit 255 as the only free one.
		sql("insert into CR_TERMINATIONPOINT select 'J:'||x, 'J', 'lsq-1/2/0.'||x, 'EC' from system_range(0, 254)",
				"insert into CR_INTERFACE (TERMINATIONPOINTID, PARENTIF, BUNDLEKEY) select 'J:'||x, 'J:lsq-1/2/0', 'lsq-1/2/0.'||x from system_range(0, 254)");
		first("J", "PPP", "t1-1/2/0");
		// The bundle becomes unit 255 of the lsq interface, and the lsq interface becomes its
		// parent.
		assertEquals("lsq-1/2/0.255|lsq-1/2/0.255|J:lsq-1/2/0", page().getBundleinterface() + "|" + page().getBundlekey()
				+ "|" + page().getParentif());

		// With .255 also present, every unit from 0 to 255 is taken and the pick is refused again.
		iface("J", "lsq-1/2/0.255", "Serial", "Available", "J:lsq-1/2/0", "lsq-1/2/0.255");
		assertEquals(REFUSED, refusal(first("J", "PPP", "t1-1/2/0")));
	}

	@Test
	public void aPickFromAnotherCardIsRefused() throws Exception {
		router("H", "Huawei", "", "");
		iface("H", "Serial1/0/0", "Serial", "Available", null, null);
		iface("H", "Serial2/0/0", "Serial", "Available", null, null);
		first("H", "PPP", "Serial1/0/0");
		// The asserted message names the cards as Serial1/0 and Serial2/0, the interface names up
		// to their last slash.
		assertEquals("/jsp/error.jsp|The interface card: Serial2/0 is different than the previous selected cards: Serial1/0",
				refusal(add("H", "PPP", "Serial2/0/0")));
		router("J", "Juniper", "", "M");
		iface("J", "lsq-1/2/0", "Serial", "Available", null, null);
		first("J", "PPP", "t1-1/2/0");
		// For Juniper the card shown is the part before the dash, so t1 and e1 differ even on the
		// same slot path.
		assertEquals("/jsp/error.jsp|The interface card: e1 is different than the previous selected cards: t1",
				refusal(add("J", "PPP", "e1-1/2/1")));
	}

	@Test
	public void juniperMakesNoFrameRelayAndNoPppOutsideM() throws Exception {
		router("J", "Juniper", "", "M");
		router("K", "Juniper", "", "T");
		// Group M refuses frame relay and group T refuses PPP, both with the same message.
		assertEquals(REFUSED, refusal(first("J", "FrameRelay", "t1-1/2/0")));
		assertEquals(REFUSED, refusal(first("K", "PPP", "t1-1/2/0")));
	}

	@Test
	public void frameRelayMembersTakeTheBundleIdAndTheirPosition() throws Exception {
		router("R1", "Cisco", "", "");
		iface("R1", "Serial1/0/0", "Serial", "Available", null, null);
		iface("R1", "Serial1/0/1", "Serial", "Available", null, null);
		iface("R1", "Serial2/0/0", "Serial", "Available", null, null);
		first("R1", "FrameRelay", "Serial1/0/0");
		// Serial2/0/0 is on another card and Serial1/0/0 is already picked, so only Serial1/0/1 is
		// offered.
		assertEquals(Arrays.asList("Serial1/0/1"), names(page().getInterfacearray()));
		add("R1", "FrameRelay", "Serial1/0/1");
		commit();
		assertEquals("/jsp/done.jsp", view);
		String id = value("select terminationpointid from CR_TERMINATIONPOINT where name = 'MFR1'");
		// Frame relay members get the bundle's id plus _1 and _2 by pick position.
		assertEquals(id + "_1," + id + "_2", jobs.get(0).get("bundle_id_list"));
		// The bundle record takes its own termination point id as its bundle id.
		assertEquals("Serial FrameRelay " + id, value("select type||' '||subtype||' '||bundleid from CR_INTERFACE where terminationpointid = '" + id + "'"));
		// The second pick is parented to the bundle and carries id suffix _2.
		assertEquals(id + "_2", value("select bundleid from CR_INTERFACE where terminationpointid = 'R1:Serial1/0/1' and parentif = '" + id + "'"));
	}

	@Test
	public void createRefusesNoneOrMoreThanEightMembers() throws Exception {
		router("R1", "Cisco", "", "");
		send("CreationFormAggregatedRouterAction", "routerid", "R1");
		// No picks were made, so commit is refused before any work.
		assertEquals("/jsp/error.jsp|Interfaces must be selected", refusal(commit()));
		// Nine entries are put straight into the session list that commit reads, bypassing the
		// form.
		session.setAttribute("SelectedInterface", new ArrayList<String>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9")));
		assertEquals("/jsp/error.jsp|More than 8 interfaces selected", refusal(commit()));
		// Neither refusal wrote an interface or started a job.
		assertEquals("0|0", value("select count(*) from CR_INTERFACE") + "|" + jobs.size());
	}

	@Test
	public void anExistingBundleOfTheNameIsReplacedOnlyWhenReadyAndAvailable() throws Exception {
		pickTwo();
		// A bundle named Port-channel1 already exists but is Reserved.
		iface("R1", "Port-channel1", "Aggregated", "Reserved", null, "channel-group 1");
		assertEquals("/jsp/error.jsp|Interface already exists and busy, retry interface selection!", refusal(commit()));
		// The commit is refused before the job: the existing row stays and no job starts.
		assertEquals("1|0", value("select count(*) from CR_TERMINATIONPOINT where name = 'Port-channel1'") + "|" + jobs.size());
		// Now Ready and Available, the existing bundle may be replaced.
		sql("update CR_INTERFACE set usagestate = 'Available' where terminationpointid = 'R1:Port-channel1'");
		commit();
		assertEquals("/jsp/done.jsp", view);
		// One Port-channel1 remains, but under a new id, so the old row was removed and not
		// reused.
		assertEquals("1|0", value("select count(*) from CR_TERMINATIONPOINT where name = 'Port-channel1'") + "|"
				+ value("select count(*) from CR_TERMINATIONPOINT where terminationpointid = 'R1:Port-channel1'"));
	}

	@Test
	public void aMemberAlreadyReservedStopsTheCreation() throws Exception {
		pickTwo();
		// Gi0/2 is already reserved before the commit.
		sql("insert into CR_PROVRESERVATION (RESOURCEID) values ('R1:Gi0/2')");
		assertEquals("/jsp/error.jsp|Interfaces can not be reserved", refusal(commit()));
		// Only the earlier reservation remains, so any reservation taken for Gi0/1 was released.
		assertEquals("R1:Gi0/2", value("select listagg(resourceid, ',') from CR_PROVRESERVATION"));
		// Neither a bundle nor a job was created.
		assertEquals("0|0", value("select count(*) from CR_TERMINATIONPOINT where name = 'Port-channel1'") + "|" + jobs.size());
	}

	@Test
	public void aFailedJobOrAnErrorReleasesTheMembersAndDropsTheBundle() throws Exception {
		pickTwo();
		// Every job now returns code 1 with this description.
		session.setAttribute("mwfm_session", failingJobs("router down"));
		// The job description is appended to the error message.
		assertEquals("/jsp/error.jsp|Create aggregated interface failed on router: router down", refusal(commit()));
		assertEquals("0|0", value("select count(*) from CR_PROVRESERVATION") + "|"
				+ value("select count(*) from CR_TERMINATIONPOINT where name = 'Port-channel1'"));
		// Both members are back to Available with no parent.
		assertEquals("2", value("select count(*) from CR_INTERFACE where usagestate = 'Available' and parentif is null"));

		// the second pick is gone from the inventory when the bundle is created
		session.setAttribute("mwfm_session", new WFManager());
		// Only the interface row is deleted; the termination point row of Gi0/2 remains.
		sql("delete from CR_INTERFACE where terminationpointid = 'R1:Gi0/2'");
		commit();
		// The create fails and leaves no reservation and no bundle behind.
		assertEquals("/jsp/error.jsp|0|0", view + "|" + value("select count(*) from CR_PROVRESERVATION") + "|"
				+ value("select count(*) from CR_TERMINATIONPOINT where name = 'Port-channel1'"));
	}
}
