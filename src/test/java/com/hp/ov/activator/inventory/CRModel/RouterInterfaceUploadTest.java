/*
 * Runs the router interface upload actions: the form page, the commit that starts the router
 * upload workflow job, and the view page. recordJobs puts a workflow manager into the session that
 * records each job, so tests can check the job name and its parameters. failingJobs makes the job
 * fail to test the error path. The slot is optional, and a single blank stands for no slot.
 */
package com.hp.ov.activator.inventory.CRModel;

import static org.junit.Assert.assertEquals;

import com.hp.ov.activator.StrutsTestSupport;
import com.hp.ov.activator.mwfm.WFManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class RouterInterfaceUploadTest extends StrutsTestSupport {

	/**
	 * Parameters of each recorded job in call order, with the job name added under the key job.
	 */
	private final List<HashMap> jobs = new ArrayList<HashMap>();

	private void recordJobs() {
		session.setAttribute("mwfm_session", new WFManager() {
			// Records the job, then delegates to the inherited method for the result.
			public HashMap startAndWaitForJob(String job, HashMap params) {
				params.put("job", job);
				jobs.add(params);
				return super.startAndWaitForJob(job, params);
			}
		});
	}

	@Test
	public void formPageKeepsABlankSlot() throws Exception {
		MockHttpServletRequest request = request("CreationFormRouterInterfaceUploadAction", "datasource", "inventoryDB",
				"networkelementid", "R1");
		assertEquals("/jsp/routerInterfaceUploadForm.jsp", run(request).getForwardedUrl());
		RouterInterfaceUploadForm form = (RouterInterfaceUploadForm) request.getAttribute("RouterInterfaceUploadForm");
		assertEquals("R1", form.getNetworkelementid());
		// A new form starts with a single blank as slot, the value that the commit treats as no
		// slot number.
		assertEquals(" ", form.getSlot());
	}

	@Test
	public void uploadRunsTheJobWithTheSlot() throws Exception {
		recordJobs();
		MockHttpServletRequest request = request("CreationCommitRouterInterfaceUploadAction", "networkelementid", "R1",
				"slot", "3");
		assertEquals("/jsp/done.jsp", run(request).getForwardedUrl());
		assertEquals("CRModel_RouterUpload", jobs.get(0).get("job"));
		assertEquals("R1", jobs.get(0).get("neId"));
		assertEquals("3", jobs.get(0).get("slot_number"));
		// The commit also asks the page to refresh the tree.
		assertEquals("true", request.getAttribute("___refreshTree"));
	}

	@Test
	public void uploadOfABlankSlotSendsNoSlotNumber() throws Exception {
		recordJobs();
		run(request("CreationCommitRouterInterfaceUploadAction", "networkelementid", "R1", "slot", " "));
		// A blank slot leaves slot_number out of the job parameters entirely instead of sending it
		// empty.
		assertEquals(false, jobs.get(0).containsKey("slot_number"));
	}

	@Test
	public void nonNumericSlotStartsNoJob() throws Exception {
		recordJobs();
		MockHttpServletRequest request = request("CreationCommitRouterInterfaceUploadAction", "networkelementid", "R1",
				"slot", "x3");
		assertEquals("/jsp/error.jsp", run(request).getForwardedUrl());
		// x3 is not a number, so the commit forwards to the error page and no job is recorded.
		assertEquals(0, jobs.size());
	}

	@Test
	public void failedJobShowsItsDescriptionWithoutNewlinesAndQuotes() throws Exception {
		session.setAttribute("mwfm_session", failingJobs("can't\nbind"));
		MockHttpServletRequest request = request("CreationCommitRouterInterfaceUploadAction", "networkelementid", "R1",
				"slot", " ");
		MockHttpServletResponse response = run(request);
		assertEquals("/jsp/error.jsp", response.getForwardedUrl());
		// The failed job's description reaches the error message with its newline and apostrophe
		// removed: can't, newline, bind becomes cantbind.
		assertEquals("cantbind", request.getAttribute("EXCEPTION_MESSAGE"));
	}

	@Test
	public void viewShowsTheUploadValues() throws Exception {
		MockHttpServletRequest request = request("ViewFormRouterInterfaceUploadAction", "networkelementid", "R1", "slot", "2");
		assertEquals("/jsp/routerInterfaceUploadView.jsp", run(request).getForwardedUrl());
		assertEquals("2", ((RouterInterfaceUploadForm) request.getAttribute("RouterInterfaceUploadForm")).getSlot());
	}

	@Test
	public void withoutLoginTheActionsAnswerNullSession() throws Exception {
		// Without user in the session the action forwards to the null-session page.
		session.removeAttribute("user");
		assertEquals("/jsp/nullSession.jsp", run(request("CreationFormRouterInterfaceUploadAction", "datasource",
				"inventoryDB")).getForwardedUrl());
	}
}
