/*
 * Drives the channelized-interface Struts actions against a database seeded per test. It checks
 * how the creation form picks a free E1 position, channel-group name and timeslot range, how the
 * commit stores the row and starts a workflow job, and which inputs are refused. The seeding
 * helpers build router R1 with controller EC under card FPC, then add Serial interfaces that
 * occupy timeslots. form and commit always address R1 and EC, and the commit tests call the form
 * before committing. The static timeslot converters are checked on their own.
 */
package com.hp.ov.activator.inventory.CRModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.hp.ov.activator.StrutsTestSupport;
import com.hp.ov.activator.cr.inventory.ChannelizedInterface;
import com.hp.ov.activator.mwfm.WFManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ChannelizedInterfaceTest extends StrutsTestSupport {

	/**
	 * Parameters of each job started through the recording workflow manager, in call order, with
	 * the job name added under the key job.
	 */
	private final List<HashMap> jobs = new ArrayList<HashMap>();

	/** Router R1 of the vendor, card FPC (fpc 1) and controller EC (pic 0) with that name and capacity. */
	private void controller(String vendor, String name, int capacity) throws Exception {
		// The last EC value is the capacity, read in these tests as the number of positions: 4 on
		// E1 1/0 offers E1 0 to 3, and 2 on SONET 1/0 offers AU4 1 and 2.
		sql("insert into CR_NETWORKELEMENT (NETWORKELEMENTID, NAME, VENDOR) values ('R1', 'r1', '" + vendor + "')",
				"insert into CR_ELEMENTCOMPONENT values ('FPC', 'card', 'R1', null, 1, 0)",
				"insert into CR_ELEMENTCOMPONENT values ('EC', '" + name + "', 'R1', 'FPC', 0, " + capacity + ")");
	}

	/** An interface of EC on R1 using the timeslots. */
	private static String ifc(String name, String timeslots) {
		// Both inserts travel in one string joined by a semicolon, so one sql argument creates the
		// termination point and its interface row; the name also serves as the termination point
		// id.
		return "insert into CR_TERMINATIONPOINT values ('" + name + "', 'R1', '" + name + "', 'EC');"
				+ "insert into CR_INTERFACE (TERMINATIONPOINTID, TYPE, TIMESLOTS) values ('" + name + "', 'Serial', '"
				+ timeslots + "')";
	}

	/** "SONET 1/0" with E1 1/1/1/1 partly used and 1/1/1/2 full. */
	private void sonet() throws Exception {
		controller("Cisco", "SONET 1/0", 1);
		sql(ifc("Serial1/0.1/1/1/1:0", "1-10"), ifc("Serial1/0.1/1/1/2:0", "1-31"));
	}

	/** Runs the form action on EC with the extra parameters; returns the request. */
	private MockHttpServletRequest form(String... params) throws Exception {
		// Fixed pairs come first and the caller's pairs are appended, which keeps the list in
		// alternating name, value order for request.
		List<String> all = new ArrayList<String>(Arrays.asList("datasource", "inventoryDB", "neid", "R1",
				"elementcomponentid", "EC"));
		all.addAll(Arrays.asList(params));
		MockHttpServletRequest request = request("CreationFormChannelizedInterfaceAction", all.toArray(new String[0]));
		assertEquals("/jsp/channelizedInterfaceForm.jsp", run(request).getForwardedUrl());
		return request;
	}

	private static ChannelizedInterface intf(MockHttpServletRequest request) {
		return (ChannelizedInterface) request.getAttribute("ChannelizedInterface");
	}

	/** Runs the commit on EC with the name, slot count and timeslots; returns the view. */
	private MockHttpServletRequest commit(String name, String slots, String timeslots) throws Exception {
		MockHttpServletRequest request = request("CreationCommitChannelizedInterfaceAction", "datasource",
				"inventoryDB", "neid", "R1", "elementcomponentid", "EC", "ec_name", "SONET 1/0", "interfacename",
				name, "slotsnumber", slots, "timeslots", timeslots, "channelgroup", "1", "framing", "crc4",
				"clocksource", "internal");
		// The forward is stored on the request so one object carries both the view and any
		// EXCEPTION_MESSAGE; nothing is asserted here, so refused commits can be checked as well.
		request.setAttribute("view", run(request).getForwardedUrl());
		return request;
	}

	@Test
	public void formAsksTheSlotsThenOffersThePositionsWithRoom() throws Exception {
		sonet();
		MockHttpServletRequest first = form();
		assertEquals("", intf(first).getName());
		assertEquals(true, ((ChannelizedInterfaceForm) first.getAttribute("ChannelizedInterfaceForm")).getShowchecked());

		MockHttpServletRequest second = form("slotsnumber", "4", "showchecked", "true");
		ChannelizedInterfaceForm form = (ChannelizedInterfaceForm) second.getAttribute("ChannelizedInterfaceForm");
		// E1 2 holds 1-31 and is full, so only E1 1 and 3 are offered. E1 1 is picked and gets
		// channel group :1 because :0 exists, and its 4 slots start after the used 1-10, giving
		// 11-14 out of the free 11-31.
		assertEquals(Arrays.asList("1", "3"), form.getE1List());
		assertEquals("Serial1/0.1/1/1/1:1", intf(second).getName());
		assertEquals("11-14", intf(second).getTimeslots());
		assertEquals("11-31", session.getAttribute("freetimeSlots"));
		assertEquals("1", session.getAttribute("channelResult"));
		assertEquals(intf(second), session.getAttribute("ChannelizedInterface"));
	}

	@Test
	public void creationStoresTheSerialInterfaceAndRunsTheJob() throws Exception {
		sonet();
		// Records each job name and its parameters before delegating, so the test can inspect what
		// the commit sent.
		session.setAttribute("mwfm_session", new WFManager() {
			public HashMap startAndWaitForJob(String job, HashMap params) {
				params.put("job", job);
				jobs.add(params);
				return super.startAndWaitForJob(job, params);
			}
		});
		ChannelizedInterface intf = intf(form("slotsnumber", "4", "showchecked", "true"));
		MockHttpServletRequest request = commit(intf.getName(), intf.getSlotsnumber(), intf.getTimeslots());
		assertEquals("/jsp/done.jsp", request.getAttribute("view"));
		// Bandwidth follows the slot count: 4 slots × 64000 = 256000.
		assertEquals("Serial 11-14 256000 4 Ready", value("select TYPE || ' ' || TIMESLOTS || ' ' || BANDWIDTH || ' ' "
				+ "|| NUMBEROFSLOTS || ' ' || ACTIVATIONSTATE from CR_INTERFACE join CR_TERMINATIONPOINT using "
				+ "(TERMINATIONPOINTID) where NAME = 'Serial1/0.1/1/1/1:1' and EC_ID = 'EC' and NE_ID = 'R1'"));
		assertEquals("CRModel_ModifyChannel", jobs.get(0).get("job"));
		assertEquals("Serial1/0.1/1/1/1:1", jobs.get(0).get("name"));
		// Under timeslots the job receives the slot count, not the range.
		assertEquals("4", jobs.get(0).get("timeslots"));
	}

	@Test
	public void viewShowsTheSessionInterface() throws Exception {
		session.setAttribute("ChannelizedInterface", new ChannelizedInterface());
		assertEquals("/jsp/channelizedInterfaceView.jsp",
				run(request("ViewFormChannelizedInterfaceAction")).getForwardedUrl());
	}

	@Test
	public void sonetListsSkipFullPositions() throws Exception {
		// The loops fill every E1 of AU4 1 (3 TUG3 × 7 TUG2 × 3 E1 = 63) and of TUG3 1 in AU4 2 (7
		// × 3 = 21), which makes 84 full interfaces.
		controller("Cisco", "SONET 1/0", 2);
		List<String> full = new ArrayList<String>();
		for (int tug3 = 1; tug3 <= 3; tug3++) {
			for (int tug2 = 1; tug2 <= 7; tug2++) {
				for (int e1 = 1; e1 <= 3; e1++) {
					full.add(ifc("Serial1/0.1/" + tug3 + "/" + tug2 + "/" + e1 + ":0", "1-31"));
					if (tug3 == 1) {
						full.add(ifc("Serial1/0.2/1/" + tug2 + "/" + e1 + ":0", "1-31"));
					}
				}
			}
		}
		sql(full.toArray(new String[0]));
		ChannelizedInterfaceForm form = (ChannelizedInterfaceForm) form("slotsnumber", "1", "showchecked", "true")
				.getAttribute("ChannelizedInterfaceForm");
		// Full branches drop out at each level: AU4 1 and TUG3 1 of AU4 2 vanish, while all 7 TUG2
		// under an offered TUG3 keep room.
		assertEquals(Arrays.asList("2"), form.getAu4List());
		assertEquals(Arrays.asList("2", "3"), form.getTug3List());
		assertEquals(7, form.getTug2List().size());
	}

	@Test
	public void e1ListsAndNamesOnCiscoAndJuniperWithContiguousOrScatteredSlots() throws Exception {
		controller("Cisco", "E1 1/0", 4);
		// E1 0 is full, and E1 1 uses 1-5 under :0 and 10 under :2, which leaves 6-9 and 11-31
		// free.
		sql(ifc("Serial1/0/0:0", "1-31"), ifc("Serial1/0/1:0", "1-5"), ifc("Serial1/0/1:2", "10"));
		MockHttpServletRequest request = form("slotsnumber", "5", "showchecked", "true");
		// E1 0 drops out of the four positions. E1 1 takes channel group 1, the lowest not in use,
		// while channelResult reads 2.
		assertEquals(Arrays.asList("1", "2", "3"),
				((ChannelizedInterfaceForm) request.getAttribute("ChannelizedInterfaceForm")).getE1List());
		assertEquals("Serial1/0/1:1", intf(request).getName());
		assertEquals("1|2", intf(request).getChannelgroup() + "|" + session.getAttribute("channelResult"));
		// Here the five slots come out contiguous: the 6-9 gap holds only four, so the first run
		// of five is 11-15.
		assertEquals("11-15", intf(request).getTimeslots());
		assertEquals("6-9,11-31", session.getAttribute("freetimeSlots"));

		sql("update CR_NETWORKELEMENT set VENDOR = 'Juniper'", "update CR_TERMINATIONPOINT set NAME = replace(NAME, "
				+ "'Serial', 'ds-')");
		request = form("slotsnumber", "5");
		assertEquals("ds-1/0/1:1", intf(request).getName());
		// On Juniper and without showchecked, the first five free slots are taken across the gap:
		// 6, 7, 8, 9 and 11.
		assertEquals("6-9,11", intf(request).getTimeslots());
	}

	@Test
	public void cstmControllerAlwaysTakesTheWholeFreeE1() throws Exception {
		controller("Juniper", "CSTM1 1/0", 3);
		sql(ifc("e1-1/0/0", "0-31"));
		ChannelizedInterface intf = intf(form("slotsnumber", "5", "showchecked", "true"));
		assertEquals(Arrays.asList("1", "2"), intf.getE1Set());
		assertEquals("e1-1/0/1", intf.getName());
		// The requested count of 5 is ignored; the whole free E1 is assigned, 32 slots numbered
		// 0-31.
		assertEquals("32", intf.getSlotsnumber());
		assertEquals("0-31", intf.getTimeslots());
	}

	@Test
	public void emptySlotsNumberOrAControllerWithoutCardIsRefused() throws Exception {
		controller("Cisco", "E1 1/0", 4);
		MockHttpServletRequest request = request("CreationFormChannelizedInterfaceAction", "datasource", "inventoryDB",
				"neid", "R1", "elementcomponentid", "EC", "slotsnumber", "");
		assertEquals("/jsp/error.jsp", run(request).getForwardedUrl());
		assertEquals("TimeSlot field is mandatory", request.getAttribute("EXCEPTION_MESSAGE"));

		// Clearing PARENTEC_ID on every component detaches EC from FPC, so no card is found for
		// the controller.
		sql("update CR_ELEMENTCOMPONENT set PARENTEC_ID = null");
		request = request("CreationFormChannelizedInterfaceAction", "datasource", "inventoryDB", "neid", "R1",
				"elementcomponentid", "EC", "slotsnumber", "4");
		assertEquals("/jsp/error.jsp", run(request).getForwardedUrl());
		assertEquals("No card found for controller: E1 1/0", request.getAttribute("EXCEPTION_MESSAGE"));
	}

	@Test
	public void timeslotStringsBothWays() {
		// The array is indexed by slot number: true groups the set indexes 1, 2, 3, 5 into 1-3,5,
		// and false gives the clear ones, 0 and 4.
		assertEquals("1-3,5", ChannelizedInterface.getTimeslotsString(new boolean[] { false, true, true, true, false,
				true }, true));
		assertEquals("0,4", ChannelizedInterface.getTimeslotsString(new boolean[] { false, true, true, true, false,
				true }, false));
		// Strings are parsed, sorted and regrouped, and spaces are tolerated, so 3-5, 1 becomes
		// 1,3-5.
		assertEquals("1-3,5", ChannelizedInterface.getTimeslotsString("1,2,3,5"));
		assertEquals("1,3-5", ChannelizedInterface.getTimeslotsString("3-5, 1"));
		assertArrayEquals(new int[] { 1, 2, 3, 5 }, ChannelizedInterface.getTimeslots("1-3,5"));
		assertArrayEquals(new int[0], ChannelizedInterface.getTimeslots(""));
		assertArrayEquals(new int[0], ChannelizedInterface.getTimeslots(null));
	}

	@Test
	public void refusedCommitsLeaveNoRow() throws Exception {
		sonet();
		form("slotsnumber", "4", "showchecked", "true");
		// Each of these commits breaks one rule: 11-13 is three slots against a count of 4, 30-32
		// runs past slot 31, :0 already exists, and 9-12 overlaps the used 1-10.
		String wrongCount = (String) commit("Serial1/0.1/1/1/1:1", "4", "11-13").getAttribute("view");
		MockHttpServletRequest outOfRange = commit("Serial1/0.1/1/1/1:1", "3", "30-32");
		MockHttpServletRequest duplicate = commit("Serial1/0.1/1/1/1:0", "4", "11-14");
		MockHttpServletRequest used = commit("Serial1/0.1/1/1/1:1", "4", "9-12");
		// The failing manager is installed only for the last commit, whose values match the
		// accepted case, so its refusal comes from the job.
		session.setAttribute("mwfm_session", failingJobs("router down"));
		MockHttpServletRequest failed = commit("Serial1/0.1/1/1/1:1", "4", "11-14");

		assertEquals("/jsp/error.jsp", wrongCount);
		assertEquals("Interface already exist, retry interface selection!", duplicate.getAttribute("EXCEPTION_MESSAGE"));
		assertEquals("Timeslots not free, retry interface selection!", used.getAttribute("EXCEPTION_MESSAGE"));
		assertEquals("Create channel failed on router: router down", failed.getAttribute("EXCEPTION_MESSAGE"));
		assertEquals("/jsp/error.jsp", outOfRange.getAttribute("view"));
		assertEquals("/jsp/error.jsp", failed.getAttribute("view"));
		// Only the two interfaces seeded by sonet remain, so no refused commit, not even the one
		// whose job failed, left a row.
		assertEquals("2 2", value("select (select count(*) from CR_TERMINATIONPOINT) || ' ' || "
				+ "(select count(*) from CR_INTERFACE)"));
	}
}
