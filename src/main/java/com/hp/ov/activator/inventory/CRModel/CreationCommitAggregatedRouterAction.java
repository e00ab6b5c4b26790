/*
 * Turns the interfaces selected in the session into one bundle interface on a router through a
 * Struts request. It checks the session, datasource and selection size, writes a new bundle row,
 * reserves each selected member interface, then starts the CRModel_ModifyChannel workflow job and
 * waits for it. When the job succeeds, each member is linked to the new bundle and marked
 * InBundle, the bundle becomes Ready, and a reusable bundle row found at the start is deleted.
 * When a later step fails, the reservations made so far are released and the new row is deleted.
 * The forward name left in place (failure, error or success) picks the next view.
 */
package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.cr.inventory.Interface;
import com.hp.ov.activator.mwfm.WFManager;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The class holds no fields, so every call of execute works only on its own local state and on the
 * database and session.
 */
public class CreationCommitAggregatedRouterAction extends Action
    implements AggregatedRouterConstants
{
    public ActionForward
        execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, ParseException, Exception
    {
        // Without a logged-in user in the session, the request goes to nullSession before any
        // database work.
        if ((request.getSession() == null) || (request.getSession().getAttribute("user") == null)) {
            return mapping.findForward("nullSession");
        }
        // Starts as "failure". It becomes "success" once all members are reserved, and "error" in
        // the inner catch. The final return uses whichever value is left.
        String forward = "failure";
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        // Created before the try so the catch blocks can delete its row. originalInterface is
        // non-null only from reservation until the job returns, which tells the outer SQLException
        // handler whether cleanup is due.
        Interface newInterface = new Interface();
        Interface originalInterface = null;
        // Filled only for FrameRelay bundles. For every other bundle type it reaches the job as
        // "".
        String bundle_id_list = "";
        // Holds the reserved members, fetched again after reservation. Its size is compared with
        // the selection to detect a reservation that failed.
        Vector selectedInterfaces = new Vector();

        try {
            AggregatedRouterForm csform = (AggregatedRouterForm)form;
            String datasourceName = request.getParameter("datasource");

            if ((datasourceName == null) || (datasourceName.equals(""))) {
                forward = "failure";
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "datasource.empty.errorMessage");
                return mapping.findForward(forward);
            }

            DataSource datasource = InventoryTreeServlet.getDatasource(datasourceName);

            if (datasource == null) {
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
                forward = "failure";

                return mapping.findForward(forward);
            }

            c = datasource.getConnection();

            // The session list holds the names of the chosen member interfaces. The toString of
            // each element is used as a name.
            ArrayList arrSelectedInterface = (ArrayList)request.getSession().getAttribute("SelectedInterface");

            if ((arrSelectedInterface == null) || (arrSelectedInterface.size() <= 0)) {
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                request.setAttribute("EXCEPTION_MESSAGE", "Interfaces must be selected");

                return mapping.findForward("failure");
            }

            // At most 8 members are allowed. A selection of 9 is rejected before anything is
            // written.
            if (arrSelectedInterface.size() > 8) {
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                request.setAttribute("EXCEPTION_MESSAGE", "More than 8 interfaces selected");

                return mapping.findForward("failure");
            }

            try {
                /*
                 * check if bundle exists already and is available
                 */

                Interface[] BundleInterface =
                    Interface.findByName(c, csform.getBundleinterface(), "CRModel#TerminationPoint.ne_id='" +
                            String.valueOf(csform.getRouterid()).replace("'", "''") + "'");

                // An existing row of that name on this router is reusable only when its first
                // match is Aggregated or Multilink, Ready and Available. Then a new row is still
                // created and the old one is deleted after success. Any other existing row ends in
                // failure.
                if ((BundleInterface != null) &&
                        ((("Aggregated".equals(BundleInterface[0].getType())) ||
                            ("Multilink".equals(BundleInterface[0].getType()))) &&
                            ("Ready".equals(BundleInterface[0].getActivationstate()))) &&
                        ("Available".equals(BundleInterface[0].getUsagestate()))) {

                    // do nothing; interface exists and is ready and available

                } else if (BundleInterface != null) {
                    request.setAttribute("ERROR_ACTION", request.getRequestURI());
                    request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                    request.setAttribute("EXCEPTION_MESSAGE",
                        "Interface already exists and busy, retry interface selection!");

                    return mapping.findForward("failure");
                }

                /*
                 * Create the bundle interface entry in table CR_INTERFACE
                 */

                newInterface.setParentif(csform.getParentif());
                newInterface.setNe_id(csform.getRouterid());
                newInterface.setName(csform.getBundleinterface());
                newInterface.setType(csform.getIftype());
                newInterface.setBundlekey(csform.getBundlekey());
                newInterface.setBundleid(csform.getBundleid());
                newInterface.setState("Up");
                // Stays Undefined while the job runs. It is set to Ready only after the job and
                // all member updates succeed.
                newInterface.setActivationstate("Undefined");
                newInterface.setUsagestate("Available");
                newInterface.setSubtype(csform.getSubtype());
                newInterface.store(c);
                // Read after store, this termination point id serves as the bundle id sent to the
                // job and as the stem of the FrameRelay member ids.
                String bundle_id = newInterface.getTerminationpointid();

                // For non-Ethernet bundles, the in-memory bundle id is replaced by the termination
                // point id, and later copied to the members. Ethernet keeps the form's value.
                // Nothing is saved until the update after the job.
                if (!("Ethernet".equals(csform.getBundletype()))) {
                    newInterface.setBundleid(bundle_id);
                }

                /*
                 * find each of the selected interfaces and reserved them for processing
                 */

                for (int i = 0; i < arrSelectedInterface.size(); i++) {
                    if ("FrameRelay".equals(csform.getBundletype())) {
                        // Builds one id per member, by position. A bundle_id of "57" and three
                        // members give "57_1,57_2,57_3".
                        bundle_id_list = bundle_id_list + bundle_id + "_" + Integer.toString(i + 1);

                        if ((i + 1) != arrSelectedInterface.size()) {
                            bundle_id_list = bundle_id_list + ",";
                        }
                    }

                    // Each member is looked up by the router id and the selected name, and the
                    // first match is used.
                    Interface[] tempInterface =
                        Interface.findByNe_idname(c, newInterface.getNe_id(),
                                arrSelectedInterface.get(i).toString());

                    try {
                        Interface.reserveResourceByPrimaryKey(c, tempInterface[0].getPrimaryKey());
                    } catch (SQLException ee1) {
                        // A reservation that throws stops the loop. selectedInterfaces then stays
                        // shorter than the selection, which the size check below catches.
                        break;
                    }

                    selectedInterfaces.add(Interface.findByPrimaryKey(c, tempInterface[0].getPrimaryKey()));
                }

                // Releases the partial reservations one by one, ignoring errors so each gets its
                // attempt. It then deletes the new bundle row.
                if (selectedInterfaces.size() != arrSelectedInterface.size()) {
                    //Release Interfaces from ProvReservation

                    for (int i = 0; i < selectedInterfaces.size(); i++) {
                        try {
                            ((Interface)selectedInterfaces.elementAt(i)).releaseResource(c);
                        } catch (SQLException ee1) {
                        }
                    }

                    newInterface.delete(c);
                    request.setAttribute("ERROR_ACTION", request.getRequestURI());
                    request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                    request.setAttribute("EXCEPTION_MESSAGE", "Interfaces can not be reserved");

                    return mapping.findForward("failure");
                }

                /*
                 * ok, everything ready to do the work
                 */

                forward = "success";

                // Marks the window in which the outer SQLException handler must release the
                // members and delete the new row.
                originalInterface = newInterface;

                String interface_list = "";

                // Joins the selected names with commas. ["Se0/0", "Se0/1"] gives "Se0/0,Se0/1".
                for (int i = 0; i < arrSelectedInterface.size(); i++) {
                    interface_list = interface_list + (String)arrSelectedInterface.get(i);

                    if (i < (arrSelectedInterface.size() - 1)) {
                        interface_list = interface_list + ",";
                    }
                }

                HashMap input_parameters = new HashMap();

                input_parameters.put("name", newInterface.getName());
                input_parameters.put("ne_id", newInterface.getNe_id());
                input_parameters.put("interface_list", interface_list);
                input_parameters.put("bundle_key", newInterface.getBundlekey());
                input_parameters.put("bundle_type", csform.getBundletype());
                input_parameters.put("bundle_id", bundle_id);
                input_parameters.put("bundle_id_list", bundle_id_list);
                input_parameters.put("mode", "CreateBundle");

                input_parameters.put("clientip", request.getRemoteAddr());
                input_parameters.put("customer", request.getSession().getAttribute("user"));

                // Computes the next free number: the highest numeric bundleid among top-level
                // Ethernet or Aggregated interfaces on this router, plus one. Ids 3 and 5 give
                // "6". With no such rows, max yields NULL, so aggregated_count is put as null.
                ps =
                    c
                        .prepareStatement("select max(to_number(bundleid))+1 from CR_Interface ri, cr_terminationpoint tp where ri.terminationpointid = tp.terminationpointid and ne_id=? and bundleid is not null and parentif is null and (type='Ethernet' or type='Aggregated')");
                ps.setString(1, newInterface.getNe_id());

                rs = ps.executeQuery();

                if (rs.next()) {
                    input_parameters.put("aggregated_count", rs.getString(1));
                }

                // Blocks until the workflow job ends. Its output must hold return_code as a Long
                // and a description string.
                HashMap outputParameters =
                    ((WFManager)request.getSession().getAttribute("mwfm_session")).startAndWaitForJob("CRModel_ModifyChannel",
                            input_parameters);
                long return_code = ((Long)outputParameters.get("return_code")).longValue();
                String description = (String)outputParameters.get("description");

                // Cleared once the job has returned, so the outer SQLException handler no longer
                // deletes the row from here on.
                originalInterface = null;

                // A nonzero code means the router change failed. The reservations are released,
                // the row is deleted, and the job's description is added to the message.
                if (return_code != 0) {
                    /*
                     * release the reserved interfaces
                     * and delete interface from DB
                     */

                    for (int i = 0; i < selectedInterfaces.size(); i++) {
                        ((Interface)selectedInterfaces.elementAt(i)).releaseResource(c);
                    }

                    newInterface.delete(c);

                    request.setAttribute("ERROR_ACTION", request.getRequestURI());
                    request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                    request.setAttribute("EXCEPTION_MESSAGE", "Create aggregated interface failed on router: " + description);

                    return mapping.findForward("failure");
                } else {
                    // Releases the temporary lock on each member. It then points the member's
                    // parent at the new bundle and marks it InBundle with the bundle key.
                    for (int i = 0; i < selectedInterfaces.size(); i++) {
                        Interface element = (Interface)selectedInterfaces.elementAt(i);

                        //Release temporary lock
                        element.releaseResource(c);

                        //Associate physical interface with new aggregated interface

                        element.setParentif(newInterface.getTerminationpointid());
                        element.setUsagestate("InBundle");
                        element.setBundlekey(newInterface.getBundlekey());

                        // The subtype is copied only when the bundle has one. Otherwise the member
                        // keeps its own.
                        if (newInterface.getSubtype() != null) {
                            element.setSubtype(newInterface.getSubtype());
                        }

                        // FrameRelay members get the bundle id plus their position, so the second
                        // member gets "57_2". This matches the bundle_id_list sent to the job.
                        if ("FrameRelay".equals(csform.getBundletype())) {
                            element.setBundleid(newInterface.getBundleid() + "_" + Integer.toString(i + 1));
                        } else {
                            element.setBundleid(newInterface.getBundleid());
                        }

                        element.update(c);
                    }

                    //Finalize the creation of new aggregated interface
                    newInterface.setEc_id(((Interface)selectedInterfaces.elementAt(0)).getEc_id());
                    // The bundle takes the element component of the first member. It becomes Ready
                    // only after every member has been updated.
                    newInterface.setActivationstate("Ready");
                    newInterface.update(c);

                    //Delete old version of this interface
                    if (BundleInterface != null) {
                        // The reusable row found at the start is removed only now, once its
                        // replacement is Ready.
                        BundleInterface[0].delete(c);
                    }
                }

                // Tells the view which router to show, and that the inventory tree should be
                // reloaded.
                request.setAttribute("RouterId", "" + csform.getRouterid());
                request.setAttribute("___refreshTree", "true");
            } catch (Exception e) {
                // The rollback is attempted and a failure of it is ignored. The rows are written
                // as they go, so the reserved members are released and the new bundle row is
                // deleted, ignoring errors. Newlines in the message are replaced so it shows on
                // one line.
                if (c != null) {
                    try {
                        c.rollback();
                    } catch (SQLException e1) {
                    }
                    for (int i = 0; i < selectedInterfaces.size(); i++) {
                        try {
                            ((Interface)selectedInterfaces.elementAt(i)).releaseResource(c);
                        } catch (SQLException e1) {
                        }
                    }
                    try {
                        newInterface.delete(c);
                    } catch (SQLException e1) {
                    }
                }

                forward = "error";
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "jsp.sql.store.error");
                request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
            }
        } catch (SQLException sqle) {
            // Reached only for SQL errors raised outside the inner try. Cleanup runs only inside
            // the reservation window, and here release errors are not caught.
            if (originalInterface != null) {
                for (int j = 0; j < selectedInterfaces.size(); j++) {
                    ((Interface)selectedInterfaces.elementAt(j)).releaseResource(c);
                }

                originalInterface.delete(c);
            }

            forward = "error";
            request.setAttribute("ERROR_ACTION", request.getRequestURI());
            request.setAttribute("ERROR_MESSAGE", "jsp.sql.store.error");
            request.setAttribute("EXCEPTION_MESSAGE",
                " Error storing information for: " + "RouterInterface");

            return mapping.findForward(forward);
        } catch (Exception e) {
            forward = "error";
            request.setAttribute("ERROR_ACTION", request.getRequestURI());

            request.setAttribute("ERROR_MESSAGE", "jsp.sql.store.error");
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());

            return mapping.findForward(forward);
        } finally {
            try {
                // Closing the statement closes its result set as well.
                if (ps != null) {
                    ps.close();
                }
                if (c != null) {
                    c.close();
                }
            } catch (Exception logme) {
            }
        }

        // Returns "success" or the "error" set by the inner catch. Every other outcome has already
        // returned.
        return mapping.findForward(forward);
    }
}
