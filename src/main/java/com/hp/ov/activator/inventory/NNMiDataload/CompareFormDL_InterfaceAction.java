/*
 * Builds a comparison between one stored dataload interface and its matching termination point in
 * the CR topology, for a Struts page. The action loads the stored interface by key and overlays
 * any non-empty values posted in the form. It writes the merged values back into both the record
 * and the form. It then finds that interface in the intermediate topology and asks the equivalents
 * factory for the colliding network element and, within it, the colliding termination point. Each
 * missing piece ends the request with a named forward and an error key in the request, and the
 * connection opened from the chosen datasource is closed on every path.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_InterfaceConstants;
import com.hp.ov.activator.inventory.CRModel.DL_InterfaceForm;
import com.hp.ov.activator.inventory.CRModel.UpdateFormDL_TerminationPointAction;
import com.hp.ov.activator.mwfm.engine.module.dataload.DataloadException;
import com.hp.ov.activator.mwfm.engine.module.dataload.IntCREquivalentsFactory;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Filter;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.InvalidFilterTopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.NetworkElement;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TerminationPoint;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRTerminationPoint;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRTopology;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.intermediate.IntTopology;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Interface;
import com.hp.ov.activator.util.ActivatorUtils;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for the compare page. It reuses the termination point update action as its base
 * and takes the interface field constants from the implemented interface.
 */
public class CompareFormDL_InterfaceAction extends UpdateFormDL_TerminationPointAction implements DL_InterfaceConstants {

	/**
	 * Returns one of the forwards nullSession, failure, not-found or success. Every outcome other
	 * than success also leaves an error key or exception text in the request for the target page
	 * to show.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException, ParseException {
		
		// Without a logged-in user in the session, nothing is read from the request or the
		// database.
		if ((request.getSession()==null) || (request.getSession().getAttribute("user") == null)) {
            return (mapping.findForward("nullSession"));
        }
		
		// Both locals start as null so the finally block can tell whether a connection was ever
		// opened.
		ActionForward forward = null;
		Connection connection = null;
        DL_InterfaceForm dl_interfaceForm = null;
        
        
	    // The parent action runs first against the same form and request. Its returned forward is
	    // not used; this method picks the forward itself.
	    super.execute(mapping, form, request, response);
        
        
        // The key normally comes from the _pk_ request parameter. If that is missing or empty, the
        // nnmi id already held in the form is used instead.
        String dl_interfaceNnmiId = request.getParameter("_pk_");
		try {
			dl_interfaceForm = (DL_InterfaceForm) form;
			
			// The datasource name selects which inventory database is compared. It must be present
			// before any connection is opened.
			String paramDatasource = request.getParameter("datasource");

			// This return happens before a connection exists, so the finally block has nothing to
			// close here.
			if (paramDatasource == null || paramDatasource.equals("")) {
				request.setAttribute("error",
						"datasource.empty.errorMessage");
				forward = mapping.findForward("failure");
				return (forward);
			}
			
			/*
			 * retrieve the datasource
			 */
			DataSource ds = InventoryTreeServlet.getDatasource(paramDatasource);

			// A name that resolves to no datasource falls through to the else branch at the bottom
			// and never reaches the record lookup.
			if (ds != null) {
				connection = ds.getConnection();
				/*
				 * get the nnmi id of the interface of interest
				 */
				if ((dl_interfaceNnmiId == null) || (dl_interfaceNnmiId.equals(""))) { 
					dl_interfaceNnmiId = dl_interfaceForm.getNnmi_id() ; 
				}
                
				
				// The lookup by primary key uses the resolved nnmi id. For example, with _pk_
				// empty and the form holding "1234", the record keyed "1234" is read.
				DL_Interface dl_iface = DL_Interface.findByPrimaryKey(connection, dl_interfaceNnmiId );
				
				// The hash is taken from the record exactly as loaded, before any form values are
				// merged into it, so it reflects the stored state rather than the edited one.
				request.setAttribute("__HASH_CODE", String.valueOf(ActivatorUtils.calculateHashValue(dl_iface)));
				
				// A key that matches no row sends the user to not-found with the SQL not-found
				// message key.
				if(dl_iface == null) {
					request.setAttribute("error", "jsp.sql.notfound.error");
					forward = mapping.findForward("not-found");
					return (forward);
				}
				
				// Each stored field is copied into a local first, so the merge below can fall back
				// to it when the form gives nothing.
				String nnmi_id = dl_iface.getNnmi_id();
				String name = dl_iface.getName();
				String ne_nnmi_id = dl_iface.getNe_nnmi_id();
				String ec_nnmi_id = dl_iface.getEc_nnmi_id();
				String state = dl_iface.getState();
				String statename = dl_iface.getStatename();
				String type = dl_iface.getType();
				String parentif = dl_iface.getParentif();
				String ipaddr = dl_iface.getIpaddr();
				String subtype = dl_iface.getSubtype();
				String encapsulation = dl_iface.getEncapsulation();
				String description = dl_iface.getDescription();
				String ifindex = dl_iface.getIfindex();
				String activationstate = dl_iface.getActivationstate();
				String usagestate = dl_iface.getUsagestate();
				String vlanid = dl_iface.getVlanid();
				String vlanmode = dl_iface.getVlanmode();
				String dlci = dl_iface.getDlci();
				String timeslots = dl_iface.getTimeslots();
				String numberofslots = dl_iface.getNumberofslots();
				String bandwidth = dl_iface.getBandwidth();
				String lmitype = dl_iface.getLmitype();
				String intftype = dl_iface.getIntftype();
				String bundlekey = dl_iface.getBundlekey();
				String bundleid = dl_iface.getBundleid();
				String nnmi_uuid = dl_iface.getNnmi_uuid();
				Date nnmi_lastupdate_as_date = dl_iface.getNnmi_lastupdate_as_date();
				
				
				
				//Non-empty values present in the form take precedence over those of the stored interface
				
				
				try {
					// Each block keeps the stored value unless the form value is non-null and
					// non-empty. A form name of "eth1" replaces a stored "eth0", while an empty
					// form field keeps "eth0". Any exception from a getter is swallowed and also
					// leaves the stored value in place.
					nnmi_id  =  ( (   dl_interfaceForm.getNnmi_id()==null )  || (dl_interfaceForm.getNnmi_id().equals("")   )    )  ? nnmi_id  : dl_interfaceForm.getNnmi_id();
				} catch (Exception e) { }
				try {
					name  =  ( (   dl_interfaceForm.getName()==null )  || (dl_interfaceForm.getName().equals("")   )    )  ? name  : dl_interfaceForm.getName();
				} catch (Exception e) { }
				try {
					ne_nnmi_id  =  ( (   dl_interfaceForm.getNe_nnmi_id()==null )  || (dl_interfaceForm.getNe_nnmi_id().equals("")   )    )  ? ne_nnmi_id  : dl_interfaceForm.getNe_nnmi_id();
				} catch (Exception e) { }
				try {
					ec_nnmi_id  =  ( (   dl_interfaceForm.getEc_nnmi_id()==null )  || (dl_interfaceForm.getEc_nnmi_id().equals("")   )    )  ? ec_nnmi_id  : dl_interfaceForm.getEc_nnmi_id();
				} catch (Exception e) { }
				try {
					state  =  ( (   dl_interfaceForm.getState()==null )  || (dl_interfaceForm.getState().equals("")   )    )  ? state  : dl_interfaceForm.getState();
				} catch (Exception e) { }
				try {
					statename  =  ( (   dl_interfaceForm.getStatename()==null )  || (dl_interfaceForm.getStatename().equals("")   )    )  ? statename  : dl_interfaceForm.getStatename();
				} catch (Exception e) { }
				try {
					type  =  ( (   dl_interfaceForm.getType()==null )  || (dl_interfaceForm.getType().equals("")   )    )  ? type  : dl_interfaceForm.getType();
				} catch (Exception e) { }
				try {
					parentif  =  ( (   dl_interfaceForm.getParentif()==null )  || (dl_interfaceForm.getParentif().equals("")   )    )  ? parentif  : dl_interfaceForm.getParentif();
				} catch (Exception e) { }
				try {
					ipaddr  =  ( (   dl_interfaceForm.getIpaddr()==null )  || (dl_interfaceForm.getIpaddr().equals("")   )    )  ? ipaddr  : dl_interfaceForm.getIpaddr();
				} catch (Exception e) { }
				try {
					subtype  =  ( (   dl_interfaceForm.getSubtype()==null )  || (dl_interfaceForm.getSubtype().equals("")   )    )  ? subtype  : dl_interfaceForm.getSubtype();
				} catch (Exception e) { }
				try {
					encapsulation  =  ( (   dl_interfaceForm.getEncapsulation()==null )  || (dl_interfaceForm.getEncapsulation().equals("")   )    )  ? encapsulation  : dl_interfaceForm.getEncapsulation();
				} catch (Exception e) { }
				try {
					description  =  ( (   dl_interfaceForm.getDescription()==null )  || (dl_interfaceForm.getDescription().equals("")   )    )  ? description  : dl_interfaceForm.getDescription();
				} catch (Exception e) { }
				try {
					ifindex  =  ( (   dl_interfaceForm.getIfindex()==null )  || (dl_interfaceForm.getIfindex().equals("")   )    )  ? ifindex  : dl_interfaceForm.getIfindex();
				} catch (Exception e) { }
				try {
					activationstate  =  ( (   dl_interfaceForm.getActivationstate()==null )  || (dl_interfaceForm.getActivationstate().equals("")   )    )  ? activationstate  : dl_interfaceForm.getActivationstate();
				} catch (Exception e) { }
				try {
					usagestate  =  ( (   dl_interfaceForm.getUsagestate()==null )  || (dl_interfaceForm.getUsagestate().equals("")   )    )  ? usagestate  : dl_interfaceForm.getUsagestate();
				} catch (Exception e) { }
				try {
					vlanid  =  ( (   dl_interfaceForm.getVlanid()==null )  || (dl_interfaceForm.getVlanid().equals("")   )    )  ? vlanid  : dl_interfaceForm.getVlanid();
				} catch (Exception e) { }
				try {
					vlanmode  =  ( (   dl_interfaceForm.getVlanmode()==null )  || (dl_interfaceForm.getVlanmode().equals("")   )    )  ? vlanmode  : dl_interfaceForm.getVlanmode();
				} catch (Exception e) { }
				try {
					dlci  =  ( (   dl_interfaceForm.getDlci()==null )  || (dl_interfaceForm.getDlci().equals("")   )    )  ? dlci  : dl_interfaceForm.getDlci();
				} catch (Exception e) { }
				try {
					timeslots  =  ( (   dl_interfaceForm.getTimeslots()==null )  || (dl_interfaceForm.getTimeslots().equals("")   )    )  ? timeslots  : dl_interfaceForm.getTimeslots();
				} catch (Exception e) { }
				try {
					numberofslots  =  ( (   dl_interfaceForm.getNumberofslots()==null )  || (dl_interfaceForm.getNumberofslots().equals("")   )    )  ? numberofslots  : dl_interfaceForm.getNumberofslots();
				} catch (Exception e) { }
				try {
					bandwidth  =  ( (   dl_interfaceForm.getBandwidth()==null )  || (dl_interfaceForm.getBandwidth().equals("")   )    )  ? bandwidth  : dl_interfaceForm.getBandwidth();
				} catch (Exception e) { }
				try {
					lmitype  =  ( (   dl_interfaceForm.getLmitype()==null )  || (dl_interfaceForm.getLmitype().equals("")   )    )  ? lmitype  : dl_interfaceForm.getLmitype();
				} catch (Exception e) { }
				try {
					intftype  =  ( (   dl_interfaceForm.getIntftype()==null )  || (dl_interfaceForm.getIntftype().equals("")   )    )  ? intftype  : dl_interfaceForm.getIntftype();
				} catch (Exception e) { }
				try {
					bundlekey  =  ( (   dl_interfaceForm.getBundlekey()==null )  || (dl_interfaceForm.getBundlekey().equals("")   )    )  ? bundlekey  : dl_interfaceForm.getBundlekey();
				} catch (Exception e) { }
				try {
					bundleid  =  ( (   dl_interfaceForm.getBundleid()==null )  || (dl_interfaceForm.getBundleid().equals("")   )    )  ? bundleid  : dl_interfaceForm.getBundleid();
				} catch (Exception e) { }
				try {
					// nnmi_uuid is the last field merged. The last-update date is not among the
					// merged fields.
					nnmi_uuid  =  ( (   dl_interfaceForm.getNnmi_uuid()==null )  || (dl_interfaceForm.getNnmi_uuid().equals("")   )    )  ? nnmi_uuid  : dl_interfaceForm.getNnmi_uuid();
				} catch (Exception e) { }
				
				
				
				
				
				
				// From here on, each merged value is set on the record and then mirrored into the
				// form, so the page shows the same values that the comparison uses. A null value
				// clears the form field rather than leaving an old one.
				dl_iface.setNnmi_id(nnmi_id);
				//Fill the form
				if (nnmi_id != null) {
					// Concatenating with an empty string gives the same text for a String value.
					// It still yields a fresh String object for the form.
					dl_interfaceForm.setNnmi_id(""+nnmi_id);
				}else {
					dl_interfaceForm.setNnmi_id(null);
				}
				
				dl_iface.setName(name);
				//Fill the form
				if (name != null) {
					dl_interfaceForm.setName(""+name);
				}else {
					dl_interfaceForm.setName(null);
				}
				
				dl_iface.setNe_nnmi_id(ne_nnmi_id);
				//Fill the form
				if (ne_nnmi_id != null) {
					dl_interfaceForm.setNe_nnmi_id(""+ne_nnmi_id);
				}else {
					dl_interfaceForm.setNe_nnmi_id(null);
				}
				
				dl_iface.setEc_nnmi_id(ec_nnmi_id);
				//Fill the form
				if (ec_nnmi_id != null) {
					dl_interfaceForm.setEc_nnmi_id(""+ec_nnmi_id);
				}else {
					dl_interfaceForm.setEc_nnmi_id(null);
				}
				
				dl_iface.setState(state);
				//Fill the form
				if (state != null) {
					dl_interfaceForm.setState(""+state);
				}else {
					dl_interfaceForm.setState(null);
				}
				
				dl_iface.setStatename(statename);
				//Fill the form
				if (statename != null) {
					dl_interfaceForm.setStatename(""+statename);
				}else {
					dl_interfaceForm.setStatename(null);
				}
				
				dl_iface.setType(type);
				//Fill the form
				if (type != null) {
					dl_interfaceForm.setType(""+type);
				}else {
					dl_interfaceForm.setType(null);
				}
				
				// The parent interface's display name is looked up by its nnmi id so the page can
				// show a name rather than an id; a parent the dataload does not hold has none.
				dl_iface.setParentif(parentif);
				//Fill the form
				if (parentif != null) {
					// The lookup uses the value just written to the form, which equals the merged
					// parentif.
					dl_interfaceForm.setParentif(""+parentif);
					//Gets the Interface Name corresponding to a Parentif
					DL_Interface parent = DL_Interface.findByNnmi_id(connection, dl_interfaceForm.getParentif());
					request.setAttribute("parentIfName", parent == null ? null : parent.getName());
				}else {
					dl_interfaceForm.setParentif(null);
					// The attribute is set to null explicitly so the page always receives a
					// parentIfName entry for this request.
					request.setAttribute("parentIfName", null);
				}
				
				dl_iface.setIpaddr(ipaddr);
				//Fill the form
				if (ipaddr != null) {
					dl_interfaceForm.setIpaddr(""+ipaddr);
				}else {
					dl_interfaceForm.setIpaddr(null);
				}
				
				dl_iface.setSubtype(subtype);
				//Fill the form
				if (subtype != null) {
					dl_interfaceForm.setSubtype(""+subtype);
				}else {
					dl_interfaceForm.setSubtype(null);
				}
				
				dl_iface.setEncapsulation(encapsulation);
				//Fill the form
				if (encapsulation != null) {
					dl_interfaceForm.setEncapsulation(""+encapsulation);
				}else {
					dl_interfaceForm.setEncapsulation(null);
				}
				
				dl_iface.setDescription(description);
				//Fill the form
				if (description != null) {
					dl_interfaceForm.setDescription(""+description);
				}else {
					dl_interfaceForm.setDescription(null);
				}
				
				dl_iface.setIfindex(ifindex);
				//Fill the form
				if (ifindex != null) {
					dl_interfaceForm.setIfindex(""+ifindex);
				}else {
					dl_interfaceForm.setIfindex(null);
				}
				
				dl_iface.setActivationstate(activationstate);
				//Fill the form
				if (activationstate != null) {
					dl_interfaceForm.setActivationstate(""+activationstate);
				}else {
					dl_interfaceForm.setActivationstate(null);
				}
				
				dl_iface.setUsagestate(usagestate);
				//Fill the form
				if (usagestate != null) {
					dl_interfaceForm.setUsagestate(""+usagestate);
				}else {
					dl_interfaceForm.setUsagestate(null);
				}
				
				dl_iface.setVlanid(vlanid);
				//Fill the form
				if (vlanid != null) {
					dl_interfaceForm.setVlanid(""+vlanid);
				}else {
					dl_interfaceForm.setVlanid(null);
				}
				
				dl_iface.setVlanmode(vlanmode);
				//Fill the form
				if (vlanmode != null) {
					dl_interfaceForm.setVlanmode(""+vlanmode);
				}else {
					dl_interfaceForm.setVlanmode(null);
				}
				
				dl_iface.setDlci(dlci);
				//Fill the form
				if (dlci != null) {
					dl_interfaceForm.setDlci(""+dlci);
				}else {
					dl_interfaceForm.setDlci(null);
				}
				
				dl_iface.setTimeslots(timeslots);
				//Fill the form
				if (timeslots != null) {
					dl_interfaceForm.setTimeslots(""+timeslots);
				}else {
					dl_interfaceForm.setTimeslots(null);
				}
				
				dl_iface.setNumberofslots(numberofslots);
				//Fill the form
				if (numberofslots != null) {
					dl_interfaceForm.setNumberofslots(""+numberofslots);
				}else {
					dl_interfaceForm.setNumberofslots(null);
				}
				
				dl_iface.setBandwidth(bandwidth);
				//Fill the form
				if (bandwidth != null) {
					dl_interfaceForm.setBandwidth(""+bandwidth);
				}else {
					dl_interfaceForm.setBandwidth(null);
				}
				
				dl_iface.setLmitype(lmitype);
				//Fill the form
				if (lmitype != null) {
					dl_interfaceForm.setLmitype(""+lmitype);
				}else {
					dl_interfaceForm.setLmitype(null);
				}
				
				dl_iface.setIntftype(intftype);
				//Fill the form
				if (intftype != null) {
					dl_interfaceForm.setIntftype(""+intftype);
				}else {
					dl_interfaceForm.setIntftype(null);
				}
				
				dl_iface.setBundlekey(bundlekey);
				//Fill the form
				if (bundlekey != null) {
					dl_interfaceForm.setBundlekey(""+bundlekey);
				}else {
					dl_interfaceForm.setBundlekey(null);
				}
				
				dl_iface.setBundleid(bundleid);
				//Fill the form
				if (bundleid != null) {
					dl_interfaceForm.setBundleid(""+bundleid);
				}else {
					dl_interfaceForm.setBundleid(null);
				}
				
				dl_iface.setNnmi_uuid(nnmi_uuid);
				//Fill the form
				if (nnmi_uuid != null) {
					dl_interfaceForm.setNnmi_uuid(""+nnmi_uuid);
				}else {
					dl_interfaceForm.setNnmi_uuid(null);
				}
				
				// The last-update date has no form override and always comes from the stored
				// record.
				dl_iface.setNnmi_lastupdate(nnmi_lastupdate_as_date);
				//Fill the form
				if (nnmi_lastupdate_as_date != null) {
					// The date reaches the form in the format produced by Date.toString, not in
					// any pattern of the form's own.
					dl_interfaceForm.setNnmi_lastupdate(""+nnmi_lastupdate_as_date);
				}else {
					dl_interfaceForm.setNnmi_lastupdate(null);
				}
				
				
				
				// The CR topology is built on the same datasource and is handed to the equivalents
				// factory below as the side to match against.
				CRTopology topology = new CRTopology(ds);
				
				// The intermediate termination point is found by the merged nnmi_id, so an nnmi_id
				// typed into the form redirects the comparison to that interface. Only the first
				// match from the iterator is used, and none is not found.
				Iterator tps  =  new IntTopology(ds).getTerminationPoints(
						new Filter.InstanceKeyFilter("INTERFACE.NNMIID",  dl_iface.getNnmi_id()) );
				// No intermediate termination point for the merged nnmi id means there is nothing
				// to compare, so the user is sent to not-found.
				if (!tps.hasNext()) {
					request.setAttribute("error", "jsp.sql.notfound.error");
					forward = mapping.findForward("not-found");
					return (forward);
				}
				TerminationPoint tp  =  (TerminationPoint) tps.next();
				
				
				// One factory instance serves both collision lookups, first for the owning network
				// element and then for the termination point.
				IntCREquivalentsFactory intcreequivalentsfactory = new IntCREquivalentsFactory(topology, ds);
				
				// The owning network element of the intermediate termination point is matched
				// first. An empty Object array passes no extra context to this lookup.
				List collidingNes  =  intcreequivalentsfactory.fetchColliding(tp.getOwnerNetworkElement(), false, new Object[0]);
				
				// Only the first colliding network element is used. An empty list is treated as no
				// match.
				NetworkElement ne  =  collidingNes.isEmpty() ? null :  (NetworkElement)  collidingNes.get(0) ;
				
				// Without a CR network element, no CR termination point can be searched, so the
				// request ends here with the colliding-not-found key.
				if (ne == null) {
					request.setAttribute("error", "error.colliding.notfound");
					forward = mapping.findForward("not-found");
					return (forward);
				}
				
				
				// The network element found above is passed as context, which limits the
				// termination point match to that element.
				List collidingTps  = intcreequivalentsfactory.fetchColliding(tp, false, new Object[] {ne} );
				
				// As with the network element, only the first collision counts and an empty list
				// means no match.
				CRTerminationPoint crterminationpoint =   collidingTps.isEmpty() ? null :   (CRTerminationPoint) collidingTps.get(0)  ;
		        if (crterminationpoint == null) {
		        	request.setAttribute("error", "error.colliding.notfound");
					forward = mapping.findForward("not-found");
					return (forward);
		        }
		        
		        
		        // The page gets the CR side under CR_IFACE and the merged dataload record under
		        // DL_Interface.
		        request.setAttribute("CR_IFACE", crterminationpoint);
		        
		        request.setAttribute("DL_Interface", dl_iface);
		        // The merged record is also kept in the session under the same name, so it stays
		        // available to later requests after this one ends.
		        request.getSession().setAttribute("DL_Interface", dl_iface);
		        
				forward = mapping.findForward("success");
			} else {

				// A datasource name that resolved to nothing reports the request URI and a message
				// key, and leads to the failure forward.
				request.setAttribute("ERROR_ACTION", request
						.getRequestURI());
				request
						.setAttribute("ERROR_MESSAGE",
								"datasource.not_found_in_session.errorMessage");	
				
				forward = mapping.findForward("failure");
			}

		} catch ( SQLException e) {
			// SQL errors from the connection or the record lookups are reported with the request
			// URI, a message key and the driver's text. Newlines in that text are replaced by
			// spaces so it fits on one line.
			request.setAttribute("ERROR_ACTION", request
					.getRequestURI());
			request.setAttribute("ERROR_MESSAGE",
					"jsp.sql.query.error");
			request.setAttribute("EXCEPTION_MESSAGE", e.getMessage()
					.replace('\n', ' '));
			forward = mapping.findForward("failure");
		} catch (InvalidFilterTopologyException e1) {
			// Topology and dataload errors print their stack trace and pass only the exception
			// text on. Unlike the SQL case, these three branches set no ERROR_ACTION or
			// ERROR_MESSAGE.
			e1.printStackTrace();
			request.setAttribute("EXCEPTION_MESSAGE", e1.getMessage());
			forward = mapping.findForward("failure");
		} catch (TopologyException e1) {
			e1.printStackTrace();
			request.setAttribute("EXCEPTION_MESSAGE", e1.getMessage());
			forward = mapping.findForward("failure");
		} catch (DataloadException e1) {
			e1.printStackTrace();
			request.setAttribute("EXCEPTION_MESSAGE", e1.getMessage());
			forward = mapping.findForward("failure");
		} finally {
			// This block also runs after each early return inside the try, so the connection is
			// closed on every path once it has been opened. Errors raised while closing are
			// ignored so they cannot replace the chosen forward.
			try {
				if (connection != null)
					connection.close();
			} catch (Exception ignore) {
			}
		}

		// Every branch of the try and every catch assigns a forward before control reaches this
		// point.
		return (forward);
	}

}
