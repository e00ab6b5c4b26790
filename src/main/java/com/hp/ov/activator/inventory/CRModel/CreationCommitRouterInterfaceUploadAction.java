/*
 * Submits a router interface upload by running a workflow job and mapping its result to a forward.
 * After checking that the session holds a "user", it takes the WFManager from the session
 * attribute "mwfm_session". It builds an input map with the network element id, plus "slot_number"
 * when the form slot is not the single-space placeholder. It then calls
 * startAndWaitForJob("CRModel_RouterUpload", ...) and blocks until the job returns. A zero
 * "return_code" forwards to "success"; any other code or any exception forwards to "error", with
 * the message in request attributes.
 */
package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.mwfm.WFManager;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreationCommitRouterInterfaceUploadAction extends Action implements RouterInterfaceUploadConstants {

	public ActionForward execute(ActionMapping mapping,
			                    ActionForm form,
			                    HttpServletRequest request,
			                    HttpServletResponse response)
								throws IOException,
								       ServletException,
			                              ParseException,
			                              Exception {

		// Without a logged-in "user" attribute the request goes to "nullSession" before any
		// workflow call is made.
		if(request.getSession() == null || request.getSession().getAttribute("user") == null) {
			return mapping.findForward("nullSession");
		}

		String target = "failure";
		Connection dbconn = null;
		WFManager wf = null;
		// A single space is the form's "no slot chosen" value; the form action sets it when the
		// slot is null.
		String slot = " ";

		try {

			HttpSession ses = request.getSession();
			wf = (WFManager)ses.getAttribute("mwfm_session");

			RouterInterfaceUploadForm ifcform = (RouterInterfaceUploadForm)form;

			HashMap inputpar = new HashMap();
			inputpar.put("neId", ifcform.getNetworkelementid());

			// adding slot number if it is not blank
			if (!ifcform.getSlot().equals(slot)){
			   // The parsed value is discarded, so this line only validates. A non-numeric slot
			   // throws NumberFormatException, which the catch below turns into the "error"
			   // forward. The untrimmed string is what goes into the map.
			   Integer.parseInt(ifcform.getSlot().trim());
			   inputpar.put("slot_number", ifcform.getSlot());
			}

			// start job & waiting for result...
			HashMap rslmap = wf.startAndWaitForJob("CRModel_RouterUpload", inputpar);

			// A missing "return_code" makes this cast-and-unbox throw, which also ends in the
			// "error" forward.
			if (((Long)rslmap.get("return_code")).longValue() == 0) {

			   target="success";

			   // Set only on success, so the result page is asked to refresh the tree only when
			   // the job reports code 0.
			   request.setAttribute("___refreshTree","true");

			}

			else {

			   String msg = (String)rslmap.get("error_description");
		       int i;
		       // An absent, empty or literal "null" description is replaced by the fixed text
		       // "WFException".
		       if (msg == null || msg.equals("") || msg.equalsIgnoreCase("null")) {

			      msg = "WFException";

		       } else {

			      // Deletes every newline and then every single quote, so "can't\nload" becomes
			      // "cantload".
			      while ((i = msg.indexOf("\n")) != -1) {

				    msg = msg.substring(0, i) + msg.substring(i+1);

			      }

			      while ((i = msg.indexOf("'")) != -1) {

				      msg = msg.substring(0, i) + msg.substring(i+1);

			      }

		      }
			  // The same three attributes as the exception path, so one error page serves both a
			  // failing job code and a thrown exception.
			  request.setAttribute("ERROR_ACTION", request.getRequestURI());
			  request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
			  request.setAttribute("EXCEPTION_MESSAGE", msg);
			  target="error";

			}

		} catch (Exception e) {

		    request.setAttribute("ERROR_ACTION", request.getRequestURI());
            request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
            target="error";

    	}  finally {
			try {
				if (dbconn != null) dbconn.close();
			} catch (Exception e) {
				// ignore
			}
		}
		return mapping.findForward(target);

	}

}
