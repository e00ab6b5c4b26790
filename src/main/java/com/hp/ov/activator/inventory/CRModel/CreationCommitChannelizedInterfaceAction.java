package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.cr.inventory.ChannelizedInterface;
import com.hp.ov.activator.cr.inventory.ElementComponent;
import com.hp.ov.activator.cr.inventory.Interface;
import com.hp.ov.activator.cr.inventory.TerminationPoint;
import com.hp.ov.activator.mwfm.WFManager;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that creates a serial channel from the channelized interface held in the session.
 * The new row is committed before the duplicate check and the job, and it is deleted again on each
 * failure.
 */
public class CreationCommitChannelizedInterfaceAction extends Action
    implements ChannelizedInterfaceConstants
{
    public ActionForward
        execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, ParseException, Exception
    {
        if ((request.getSession() == null) || (request.getSession().getAttribute("user") == null)) {
            return mapping.findForward("nullSession");
        }

        String forward = "failure";
        Connection c = null;
        Interface newInterface = null;

        try {
            ChannelizedInterfaceForm csform = (ChannelizedInterfaceForm)form;
            HttpSession session = request.getSession();
            String datasourceName = request.getParameter("datasource");

            if ((datasourceName != null) && (!datasourceName.equals(""))) {
                DataSource datasource = InventoryTreeServlet.getDatasource(datasourceName);

                if (datasource != null) {
                    c = datasource.getConnection();
                    // Auto-commit is off, so each step below takes effect only at its explicit
                    // commit.
                    c.setAutoCommit(false);
                }
            } else {
                forward = "failure";
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "datasource.empty.errorMessage");
                return mapping.findForward(forward);
            }

            ChannelizedInterface originIf =
                (ChannelizedInterface)request.getSession().getAttribute("ChannelizedInterface");

            /* convert the selected timeslots into an array of slot numbers */
            newInterface = new Interface();

            int[] slotsArray = ChannelizedInterface.getTimeslots(ChannelizedInterface.getTimeslotsString(csform
                        .getTimeslots()));

            /*check if number of slots is right*/
            if (!("".equals(csform.getSlotsnumber()))) {
                // The parsed timeslot count must equal the slot number in the form. A mismatch
                // means the timeslot count changed without reselecting the interface. An empty
                // slot number skips this check.
                if (slotsArray.length != Integer.parseInt(csform.getSlotsnumber())) {
                    forward = "error";
                    request.setAttribute("ERROR_ACTION", request.getRequestURI());
                    request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                    request.setAttribute("EXCEPTION_MESSAGE",
                        "You must press Select interface after making changes to the number of Timeslots");

                    return mapping.findForward(forward);
                }
            }

            newInterface.setName(csform.getInterfacename());
            newInterface.setTerminationpointid(originIf.getId());
            newInterface.setState("Up");
            newInterface.setActivationstate("Ready");
            newInterface.setUsagestate("Available");
            newInterface.setEc_id(csform.getElementcomponentid());
            newInterface.setNe_id(csform.getNeid());
            newInterface.setTimeslots(csform.getTimeslots());
            newInterface.setType("Serial");
            // 64000 per timeslot, so 4 slots give a bandwidth of "256000". The count is that of
            // the timeslots, which the check above holds equal to a given slot number.
            newInterface.setBandwidth(Integer.toString(slotsArray.length * 64000));
            newInterface.setNumberofslots(Integer.toString(slotsArray.length));

            newInterface.store(c);
            // The commit comes before the name check so that the count below includes this row. A
            // count above 1 means another interface on the NE already has the name.
            c.commit();
            request.setAttribute("___refreshTree", "true");

            // quotes in the name are doubled so they stay inside the SQL literal
            String splitcondition = "name ='" + String.valueOf(csform.getInterfacename()).replace("'", "''") + "'";

            if (TerminationPoint.findByNe_idCount(c, csform.getNeid(), splitcondition) > 1) {
                newInterface.delete(c);
                c.commit();
                forward = "failure";
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                request.setAttribute("EXCEPTION_MESSAGE", "Interface already exist, retry interface selection!");

                return mapping.findForward(forward);
            }

            // CSTM1 controllers skip timeslot validation. ValidateGroups runs only for other
            // controllers.
            if (String.valueOf(csform.getEc_name()).startsWith("CSTM1") || ValidateGroups(c, newInterface, originIf)) {
                HashMap<String, Object> input_parameters = new HashMap<String, Object>();

                input_parameters.put("name", csform.getInterfacename());
                input_parameters.put("controller_name", csform.getEc_name());
                input_parameters.put("ne_id", csform.getNeid());
                input_parameters.put("timeslots", csform.getSlotsnumber());
                input_parameters.put("unframed", "false");
                input_parameters.put("sonet", originIf.getSonet());
                input_parameters.put("fpc", session.getAttribute("fpc"));
                input_parameters.put("pic", session.getAttribute("pic"));
                input_parameters.put("e1_number", csform.getE1_number());
                input_parameters.put("channel_group", csform.getChannelgroup());
                input_parameters.put("au_4", csform.getAu_4());
                input_parameters.put("tug_3", csform.getTug_3());
                input_parameters.put("tug_2", csform.getTug_2());
                input_parameters.put("e1", csform.getE1());
                input_parameters.put("mode", "CreateChannel");
                input_parameters.put("framing", csform.getFraming());
                input_parameters.put("clockSource", csform.getClocksource());
                input_parameters.put("clientip", request.getRemoteAddr());
                input_parameters.put("customer", session.getAttribute("user"));

                HashMap outputParameters =
                    ((WFManager)session.getAttribute("mwfm_session")).startAndWaitForJob("CRModel_ModifyChannel",
                            input_parameters);
                long return_code = (Long)outputParameters.get("return_code");
                String description = (String)outputParameters.get("description");

                if (return_code != 0) {
                    newInterface.delete(c);
                    c.commit();
                    forward = "failure";
                    request.setAttribute("ERROR_ACTION", request.getRequestURI());
                    request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                    request.setAttribute("EXCEPTION_MESSAGE", "Create channel failed on router: " + description);

                    return mapping.findForward(forward);
                }
            } else {
                newInterface.delete(c);
                c.commit();
                forward = "failure";
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
                request.setAttribute("EXCEPTION_MESSAGE", "Timeslots not free, retry interface selection!");

                return mapping.findForward(forward);
            }

            /*
             * everything succeeded, now commit
             */
            newInterface.setActivationstate("Ready");
            newInterface.update(c);
            c.commit();

            forward = "success";
        } catch (Exception e) {
            // The rollback undoes the work since the last commit, and a row already committed is
            // deleted again, as on each reported failure.
            request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
            request.setAttribute("EXCEPTION_MESSAGE", "Create channel failed on router: " + e.getMessage());
            if (c != null) {
                try {
                    c.rollback();
                    if (newInterface != null) {
                        newInterface.delete(c);
                        c.commit();
                    }
                } catch (SQLException e2) {
                }
            }
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
            } catch (Exception e) {
            }
        }

        return mapping.findForward(forward);
    }

    /**
     * Checks that no timeslot is used more than once by the interfaces of the new
     * interface's element component whose names belong to the same port as the new interface.
     * @param c = Connection: database connection
     * @param newIf = Interface: the new interface
     * @param originIf = ChannelizedInterface: original interface from which we want to do the split
     * 
     * @return boolean: when returns true, the validation succeeded
     */
    private boolean ValidateGroups(Connection c, Interface newIf, ChannelizedInterface originIf) throws SQLException {

        /* We want to fetch all the existing interfaces ne_id = newIf.getNe_id() that are used within the specified EC*/
        Interface[] otherInterfaces = Interface.findByEc_id(c, newIf.getEc_id(),
                "ne_id = '" + String.valueOf(newIf.getNe_id()).replace("'", "''") + "'");

        // Builds a pattern for sibling names on the same port. On "cau4" components a name
        // starting with "e1" matches only itself. Other names keep everything up to the last ':'
        // and accept any digits after it. Elsewhere the cut is at the first ':', so "Serial1/0:3"
        // gives "Serial1/0:\d+".
        String interfacename_regex = "";
        ElementComponent ec = ElementComponent.findByElementcomponentid(c, newIf.getEc_id());

        if (ec != null && ec.getName().contains("cau4"))
        {
            if (String.valueOf(newIf.getName()).startsWith("e1"))
                interfacename_regex = newIf.getName();
            else {
                int intAux = newIf.getName().lastIndexOf(':');

                // The prefix is not quoted, so characters such as '.' keep their regex meaning. A
                // name without ':' yields "\d+", which matches any all-digit name.
                interfacename_regex = newIf.getName().substring(0, (intAux + 1)) + "\\d+";
            }
        } else
        {
            int intAux = newIf.getName().indexOf(':');

            interfacename_regex = newIf.getName().substring(0, (intAux + 1)) + "\\d+";
        }

        // pattern matching the names of interfaces on the same port, e.g. "aaa:0"
        Pattern p = Pattern.compile(interfacename_regex);

        // Slots are indexed 0..31, and a slot number outside that range throws.
        int numSlots = 32; //anyhow, interface will have maximum 32 slots numerotated as such 0,1,2,3,...31

        boolean[] slotsStatus = new boolean[numSlots]; // [slots]
        for (int i = 0; i < slotsStatus.length; i++)
        {
            slotsStatus[i] = false; //initially are all free
        }

        for (int i = 0; i < otherInterfaces.length; i++)
        {
            // The new interface was committed before this call, so it is in the list as well. Its
            // slots collide with any sibling using the same slot.
            Matcher m = p.matcher(otherInterfaces[i].getName()); //otherInterfaces[i].getName() is "aaa:0" in case of {<me_id>:0} in current Element Component

            if (m.matches())
            {
                int[] iTimeslots = ChannelizedInterface.getTimeslots(otherInterfaces[i].getTimeslots());

                for (int t = 0; t < iTimeslots.length; t++)
                {
                    // A slot claimed a second time fails the whole validation.
                    if (slotsStatus[iTimeslots[t]] == true)
                    {
                        return false;
                    }

                    slotsStatus[iTimeslots[t]] = true;
                }
            }

        }

        return true;
    }
}
