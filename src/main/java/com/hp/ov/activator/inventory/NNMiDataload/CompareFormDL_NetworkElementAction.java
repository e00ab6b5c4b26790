/*
 * Prepares a side-by-side comparison of one dataload network element and the inventory (CR)
 * element that collides with it. The Struts execute method checks for a logged-in user and
 * resolves the named datasource. It then loads the DL_NetworkElement by an id taken from a request
 * attribute or from the form. Next it builds intermediate and CR topologies over the same
 * datasource to fetch the colliding CRNetworkElement. Both objects, a hash of the loaded element
 * and a label/value list of all networks go onto the request for the next page, and the forward
 * name chosen along the way selects that page.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_NetworkElementConstants;
import com.hp.ov.activator.inventory.CRModel.DL_NetworkElementForm;
import com.hp.ov.activator.mwfm.engine.module.dataload.DataloadException;
import com.hp.ov.activator.mwfm.engine.module.dataload.IntCREquivalentsFactory;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Filter;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.InvalidFilterTopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.NetworkElement;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRNetworkElement;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRTopology;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.intermediate.IntTopology;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Network;
import com.hp.ov.activator.nnmi.dl.inventory.DL_NetworkElement;
import com.hp.ov.activator.util.ActivatorUtils;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

/**
 * Keeps no fields, so all per-request state lives in locals of execute.
 */
public class CompareFormDL_NetworkElementAction extends Action implements DL_NetworkElementConstants
{
    /**
     * Method execute.
     * @param mapping The ActionMapping used to select this instance.
     * @param form The optional ActionForm bean for this request.
     * @param request The HTTP Request we are processing.
     * @param response
     * @throws java.io.IOException
     * @throws javax.servlet.ServletException
     * @return ActionForward The destination specified in struts-config.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException
    {
        // Requests whose session lacks a "user" attribute go to "nullSession" before any database
        // work.
        if (request.getSession() == null || request.getSession().getAttribute("user") == null)
            return mapping.findForward("nullSession");

        // Declared outside the try so the finally block can close it; it stays null when the
        // method returns before a connection is obtained.
        Connection conn = null;
        // Stays "failure" unless every step completes. The topology and dataload exceptions below
        // print their trace and report their message, and also end on this forward.
        String forward = "failure";
        try
        {
            // The mapping must supply a DL_NetworkElementForm, whose id is the fallback used
            // below.
            DL_NetworkElementForm DL_NetworkElementform = (DL_NetworkElementForm) form;
            String datasourceName = request.getParameter("datasource");
            // A missing or empty datasource name sets only the "error" attribute, whereas the
            // unknown-datasource branch sets ERROR_ACTION and ERROR_MESSAGE instead.
            if (datasourceName == null || datasourceName.equals(""))
            {
                request.setAttribute("error", "datasource.empty.errorMessage");
                return mapping.findForward("failure");
            }

            // The same DataSource later feeds the JDBC connection and both topologies, so they all
            // read one database.
            DataSource dataSource = InventoryTreeServlet.getDatasource(datasourceName);

            //
            //  Acquire a connection to the Activator database.
            //
            if (dataSource != null)
            {
                conn = dataSource.getConnection();
            } else {
                //If we do not have a datasource in the session, we reply with an error.
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
                return mapping.findForward("failure");
            }

            //
            //  Locate the DL_NetworkElement object.
            //
            String nnmi = (String)request.getAttribute("NNMi_Id");
            // An id placed on the request by a preceding action wins (the rejection actions store
            // NNMi_Id this way); an empty string counts as absent.
            if(nnmi == null || nnmi.equals(""))
            {
                nnmi = DL_NetworkElementform.getNnmi_id(); // fall back to the NNMi id of the form
            }
            // A null result means no row has that id and is handled two steps below.
            DL_NetworkElement dlNetworkElement = DL_NetworkElement.findByPrimaryKey(conn, nnmi);

            // Computed from the element exactly as loaded, before the setter calls below run.
            request.setAttribute("__HASH_CODE", String.valueOf(ActivatorUtils.calculateHashValue(dlNetworkElement)));
            //
            // If we find the DL_NetworkElement object we send it to the browser.
            //
            if (dlNetworkElement == null) {
                request.setAttribute("error", "jsp.sql.notfound.error");
                return (mapping.findForward("not-found"));
            }

            // Get all the basics data of the current DL_NetworkElement

            String nnmi_id = dlNetworkElement.getNnmi_id();
            String network = dlNetworkElement.getNetwork();
            String name = dlNetworkElement.getName();
            String description = dlNetworkElement.getDescription();
            String location = dlNetworkElement.getLocation();
            String ip = dlNetworkElement.getIp();
            String management_ip = dlNetworkElement.getManagement_ip();
            String managementinterface = dlNetworkElement.getManagementinterface();
            boolean usernameenabled = dlNetworkElement.getUsernameenabled();
            String password = dlNetworkElement.getPassword();
            // todo set the current value of the password in the GUI
            String enablepassword = dlNetworkElement.getEnablepassword();
            // todo set the current value of the enablepassword in the GUI
            String vendor = dlNetworkElement.getVendor();
            String osversion = dlNetworkElement.getOsversion();
            String elementtype = dlNetworkElement.getElementtype();
            String serialnumber = dlNetworkElement.getSerialnumber();
            String role = dlNetworkElement.getRole();
            String adminstate = dlNetworkElement.getAdminstate();
            String lifecyclestate = dlNetworkElement.getLifecyclestate();
            String rocommunity = dlNetworkElement.getRocommunity();
            String rwcommunity = dlNetworkElement.getRwcommunity();
            String nnmi_uuid = dlNetworkElement.getNnmi_uuid();
            // Read in its Date form so it can be handed to the Date setter below.
            Date nnmi_lastupdate = dlNetworkElement.getNnmi_lastupdate_as_date();
            String statename = dlNetworkElement.getStatename();

            //And those data are stored for a futur comparison
            dlNetworkElement.setNnmi_id(nnmi_id);
            dlNetworkElement.setNetwork(network);
            dlNetworkElement.setName(name);
            dlNetworkElement.setDescription(description);
            dlNetworkElement.setLocation(location);
            dlNetworkElement.setIp(ip);
            dlNetworkElement.setManagement_ip(management_ip);
            dlNetworkElement.setManagementinterface(managementinterface);
            dlNetworkElement.setUsernameenabled(usernameenabled);
            dlNetworkElement.setPassword(password);
            // The stored password is also recorded as the current value, beside the editable one;
            // the enable password gets the same pair just below.
            dlNetworkElement.setPasswordCurrent(password);
            // todo set the current value of the password in the GUI
            dlNetworkElement.setEnablepassword(enablepassword);
            dlNetworkElement.setEnablePasswordCurrent(enablepassword);
            // todo set the current value of the enablepassword in the GUI
            dlNetworkElement.setVendor(vendor);
            dlNetworkElement.setOsversion(osversion);
            dlNetworkElement.setElementtype(elementtype);
            dlNetworkElement.setSerialnumber(serialnumber);
            dlNetworkElement.setRole(role);
            dlNetworkElement.setAdminstate(adminstate);
            dlNetworkElement.setLifecyclestate(lifecyclestate);
            dlNetworkElement.setRocommunity(rocommunity);
            dlNetworkElement.setRwcommunity(rwcommunity);
            dlNetworkElement.setNnmi_uuid(nnmi_uuid);
            dlNetworkElement.setNnmi_lastupdate(nnmi_lastupdate);
            dlNetworkElement.setStatename(statename);

            //Retrieving the corresponding collision NetworkElement element (CR side)
            CRTopology crTopology = new CRTopology(dataSource);
            // The intermediate topology locates the element, and the CR topology is what the
            // equivalents factory searches for collisions.
            IntTopology intTopology = new IntTopology(dataSource);

            // Matches the intermediate network element whose NETWORKELEMENT.NNMI_ID equals the
            // loaded element's id.
            Filter.InstanceKeyFilter neFilter =
                    new Filter.InstanceKeyFilter(
                            "NETWORKELEMENT.NNMI_ID",
                            dlNetworkElement.getNnmi_id() );

            // Only the first element the filter yields is compared.
            NetworkElement currentElement = (NetworkElement) intTopology.getNetworkElements( neFilter ).next();

            IntCREquivalentsFactory equivalentsFactory = new IntCREquivalentsFactory( crTopology, dataSource );
            List<CRNetworkElement> collidingElements = equivalentsFactory.fetchColliding( currentElement, false, new Object[0] );

            // When several CR elements collide only the first is shown; an empty list leaves null
            // and ends on "not-found".
            CRNetworkElement collidingNe = collidingElements.isEmpty() ? null : collidingElements.get( 0 );

            if(collidingNe == null)
            {
                request.setAttribute("error", "error.colliding.notfound");
                return (mapping.findForward("not-found"));
            }

            //Setting needed attributes for the next JSP
            request.setAttribute("CR_NE", collidingNe);
            request.setAttribute("DL_NetworkElement", dlNetworkElement);

            // Each network becomes a LabelValueBean with its name as label and primary key as
            // value, e.g. a network named core with key "7" gives label "core", value "7"; a null
            // array leaves the list empty.
            DL_Network[] elements = DL_Network.findAll(conn);
            ArrayList<LabelValueBean> list = new ArrayList<LabelValueBean>();
            if (elements != null) {
                for (int i = 0; i < elements.length; i++) {
                    DL_Network element = elements[i];

                    list.add(new LabelValueBean(element.getName(), element.getPrimaryKey()));
                }
            }

            request.setAttribute("NetworkListOfValues", list);
            // Reached only after every lookup above has succeeded.
            forward = "success";
        }catch(SQLException e){
            // Records the request URI, a message key and the driver message with newlines
            // flattened to spaces, e.g. "line1\nline2" becomes "line1 line2".
            request.setAttribute("ERROR_ACTION", request.getRequestURI());
            request.setAttribute("ERROR_MESSAGE", "jsp.sql.query.error");
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
            forward = "failure";
        }
        catch (InvalidFilterTopologyException e)
        {
            // These three handlers leave forward at "failure" and set only EXCEPTION_MESSAGE, not
            // ERROR_ACTION or ERROR_MESSAGE.
            e.printStackTrace();
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
        }
        catch (TopologyException e)
        {
            e.printStackTrace();
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
        }
        catch (DataloadException e)
        {
            e.printStackTrace();
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
        }finally{
            // Any close error is swallowed, including the case where conn is still null.
            try{conn.close();}catch(Exception e){}
        }

        // Returns "success" only when the try block ran to its end; every caught exception ends on
        // "failure".
        return mapping.findForward(forward);
    }
}
