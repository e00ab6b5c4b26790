/*
 * Prepares the form used to build an aggregated (bundled) router interface: it checks the session
 * and datasource, chooses per-vendor naming prefixes for the bundle type, and lists the free
 * member interfaces that can still be picked. execute reads the form and request parameters and
 * restores earlier picks from the session. When a new interface is picked, it calls
 * FindInterfaceMask, which calls FindInterfaceIndex to find the next unused bundle number. The
 * result is copied into an AggregatedRouterHelperBean, which is stored in both the request and the
 * session. One JDBC connection is opened per request, passed to both helpers, and closed in the
 * finally block.
 */
package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.cr.inventory.ElementComponent;
import com.hp.ov.activator.cr.inventory.ElementType;
import com.hp.ov.activator.cr.inventory.Interface;
import com.hp.ov.activator.cr.inventory.NetworkElement;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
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
 * Struts action; the session key INTERFACE used below comes from the implemented
 * AggregatedRouterConstants.
 */
public class CreationFormAggregatedRouterAction extends Action implements 
		AggregatedRouterConstants{

     /**
      * Returns "nullSession" when no user is logged in. On any error it returns "failure" with
      * ERROR_ACTION and ERROR_MESSAGE set, and sometimes EXCEPTION_MESSAGE. Otherwise it returns
      * "success". The mode is chosen by the form's bundle type and the "change" parameter: first
      * display, adding a pick, or changing the bundle type.
      */
     public ActionForward execute(ActionMapping mapping,ActionForm form,
             HttpServletRequest request,
             HttpServletResponse response) throws IOException, 
   ServletException, ParseException{
		// ------------------------------------------------------
		// ActionForward variables
		// ------------------------------------------------------
		ActionForward		forward;			// return value
		String sFailure = "failure";
		String sSuccess = "success";

		// Extract attributes we will need
		HttpSession session = request.getSession();
		// The user check runs before anything else, so no datasource or form work happens for an
		// anonymous request.
		if ((session == null) || (session.getAttribute("user") == null)) return (mapping.findForward("nullSession"));
		// Defaults to failure, so any path that does not reach the end of the main block returns
		// the failure forward.
		forward  = mapping.findForward(sFailure);
		// Extract attributes we will need
		AggregatedRouterForm aggregatedRouterForm  = (AggregatedRouterForm) form;
		String datasourceName = null;
		DataSource datasource = null;
		Connection connection = null;
		Interface[] interfaceArray = null;
		ArrayList<Object> aListInterface = new ArrayList<Object>();
		List<String> selectedinterface = null;
		
		try {
			// Struts can pass a null form; a fresh bean lets the getters below run on its default
			// values.
			if (aggregatedRouterForm == null){
				// Create a new form bean instance.
				aggregatedRouterForm = new AggregatedRouterForm();
			}
			 // The datasource name comes from the request parameter, not the form. A missing or
			 // empty name returns before any connection is opened.
			 datasourceName = request.getParameter("datasource");
			 if (datasourceName == null || datasourceName.equals(""))
	         {
	         forward = mapping.findForward(sFailure);
	         request.setAttribute("ERROR_ACTION", request.getRequestURI());
	         request.setAttribute("ERROR_MESSAGE", "datasource.empty.errorMessage");
	         return forward;
	         }
			 // A null lookup result leaves the forward as failure, with the error attributes set,
			 // and skips all database work.
			 datasource = InventoryTreeServlet.getDatasource(datasourceName);
	            // find the datasource in the context session

			if (datasource == null)
			{
				forward = mapping.findForward(sFailure);
				request.setAttribute("ERROR_ACTION", request.getRequestURI());
				request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
			} else {
				connection = datasource.getConnection();
				// These two values are reset on every request. FindInterfaceMask only derives a
				// mask while it is "", and FindInterfaceIndex only enforces an upper limit when
				// the maximum is 0 or more, so both are worked out again each time.
				aggregatedRouterForm.setInterfacemask("");
				aggregatedRouterForm.setKey_index_max(-1);
				String sInterfacelist= aggregatedRouterForm.getInterfacelist();
				String sChange = request.getParameter("change");
				String sRouterid = aggregatedRouterForm.getRouterid();
				String sInterfacename = aggregatedRouterForm.getInterfacename();
				String sBundletype = aggregatedRouterForm.getBundletype();

				// When present, the value is copied into the session unchanged.
				if (request.getParameter("refreshTreeRimid") != null){
					session.setAttribute("refreshTreeRimid",request.getParameter("refreshTreeRimid"));
				}
				
				// First display: with no bundle type yet, it defaults to Ethernet and starts an
				// empty pick list. A null sInterfacelist skips all pick validation further down.
				if (sBundletype==null){
					sBundletype="Ethernet";
					aggregatedRouterForm.setBundletype(sBundletype);
					selectedinterface= new ArrayList<String>();
					sInterfacelist= null;
				}else if (sChange==null){
					selectedinterface= new ArrayList<String>();
					if (request.getSession().getAttribute("SelectedInterface")!= null)
						selectedinterface.addAll(Arrays.asList(((ArrayList<String>) request.getSession().getAttribute("SelectedInterface")).toArray(new String[0])));
				}else{
					// Bundle type changed: the bundle name and parent are cleared and the picks
					// start empty. Because the bundle interface is "", FindInterfaceMask will
					// derive a new name on the next pick.
					aggregatedRouterForm.setBundleinterface("");
					aggregatedRouterForm.setParentif(null);
					selectedinterface= new ArrayList<String>();
					sInterfacelist= null;
				}
			

				// A router that is not found leaves the name null and skips the vendor prefixes
				// below, so keymask and bundlemask keep whatever the form already held.
				NetworkElement networkElement = NetworkElement.findByNetworkelementid(connection, sRouterid);
				ElementType elementType = null;
				// The element type is looked up only for a non-empty type id. Its group name "M"
				// selects different prefixes and checks further on.
				if (networkElement != null && !"".equals(networkElement.getElementtype())){
					elementType=ElementType.findByPrimaryKey(connection, networkElement.getElementtype());
				}
				aggregatedRouterForm.setRoutername(networkElement != null ? networkElement.getName() : null);
				aggregatedRouterForm.setRouterid(sRouterid);
				aggregatedRouterForm.setBundletype(sBundletype);
				if (networkElement != null){
					String sVendor = networkElement.getVendor();
					String sOsversion = networkElement.getOsversion();
					
					// keymask is the prefix of a bundle key, bundlemask the prefix of a bundle
					// name, and key_index the first number FindInterfaceIndex tries. For example,
					// a Serial bundle with keymask "MFR" and key_index 1 is first tried as MFR1.
					if("PPP".equals(aggregatedRouterForm.getBundletype())){
						aggregatedRouterForm.setSubtype("PPP");
						if("Cisco".equals(sVendor)){
							aggregatedRouterForm.setKeymask("multilink-group ");
							aggregatedRouterForm.setBundlemask("Multilink");
							aggregatedRouterForm.setKey_index(1);
						}else if("Juniper".equals(sVendor)){
							if (elementType != null && "M".equals(elementType.getElementtypegroupname())){
								aggregatedRouterForm.setKeymask("lsq-");
								aggregatedRouterForm.setBundlemask("lsq-");
								aggregatedRouterForm.setKey_index(0);
								// This is the only branch that sets an upper bound.
								// FindInterfaceIndex returns "false" once the next free number
								// would pass 255.
								aggregatedRouterForm.setKey_index_max(255);
							}else{
								aggregatedRouterForm.setKeymask("ml-");
								aggregatedRouterForm.setBundlemask("ml-");
								aggregatedRouterForm.setKey_index(0);
							}
						}else if("Huawei".equals(sVendor)){
							aggregatedRouterForm.setKeymask("Mp-group");
							aggregatedRouterForm.setBundlemask("Mp-group");
							aggregatedRouterForm.setKey_index(1);
						}
					}else if("FrameRelay".equals(aggregatedRouterForm.getBundletype())){
						aggregatedRouterForm.setSubtype("FrameRelay");
						if("Cisco".equals(sVendor)){
							aggregatedRouterForm.setKeymask("MFR");
							aggregatedRouterForm.setBundlemask("MFR");
							aggregatedRouterForm.setKey_index(1);
						}else if("Juniper".equals(sVendor)){
							aggregatedRouterForm.setKeymask("ml-");
							aggregatedRouterForm.setBundlemask("ml-");
							aggregatedRouterForm.setKey_index(0);
						}else if("Huawei".equals(sVendor)){
							aggregatedRouterForm.setKeymask("MFR");
							aggregatedRouterForm.setBundlemask("MFR");
							aggregatedRouterForm.setKey_index(1);
						}
					}else {
						// Any bundle type other than PPP or FrameRelay is normalised to Ethernet,
						// with an empty subtype.
						aggregatedRouterForm.setSubtype("");
						aggregatedRouterForm.setBundletype("Ethernet");
						aggregatedRouterForm.setIftype("Ethernet");
						if("Cisco".equals(sVendor)){
							if ("CiscoXR".equals(sOsversion)){
								aggregatedRouterForm.setKeymask("channel-group ");
								aggregatedRouterForm.setBundlemask("Bundle-ether ");
								aggregatedRouterForm.setKey_index(1);
							}else{
								aggregatedRouterForm.setKeymask("channel-group ");
								aggregatedRouterForm.setBundlemask("Port-channel");
								aggregatedRouterForm.setKey_index(1);
							}
						}else if("Juniper".equals(sVendor)){
							aggregatedRouterForm.setKeymask("ae");
							aggregatedRouterForm.setBundlemask("ae");
							aggregatedRouterForm.setKey_index(0);
						}else if("Huawei".equals(sVendor)){
							aggregatedRouterForm.setKeymask("Eth-Trunk ");
							aggregatedRouterForm.setBundlemask("Eth-Trunk ");
							aggregatedRouterForm.setKey_index(0);
						}
					}
				}
				
				//Check the correctess of the type of the interfaces
				if (sInterfacelist != null){
					// For this vendor, a new pick must sit on the same card as the first earlier
					// pick. For example, "Serial1/0:2" against "Serial2/0:1" compares "Serial1/0"
					// with "Serial2/0" and fails. If either name does not match the pattern, the
					// check is skipped.
					if("Huawei".equals(networkElement.getVendor()) && !(selectedinterface.isEmpty())){
						Pattern pattern = Pattern.compile("(Serial(\\d+/\\d+))");
						Matcher matcher=pattern.matcher(sInterfacelist);
						Matcher matcherPrev=pattern.matcher(selectedinterface.get(0));
						if (matcher.find() && matcherPrev.find()){
							if (!matcher.group(1).equals(matcherPrev.group(1))) {	
								forward  = mapping.findForward(sFailure);
								request.setAttribute("ERROR_ACTION", request.getRequestURI());
								request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
								request.setAttribute("EXCEPTION_MESSAGE", "The interface card: "+ matcher.group(1)+ " is different than the previous selected cards: "+matcherPrev.group(1));
								return forward;
							}	
						}
					}
					if("PPP".equals(aggregatedRouterForm.getBundletype())&& "Juniper".equals(networkElement.getVendor()) &&
							(elementType != null && "M".equals(elementType.getElementtypegroupname())) && !(selectedinterface.isEmpty())){
						// The group captures the first two characters of the name. For example,
						// "ab-1/0" against "cd-2/0" compares "ab" with "cd" and rejects the pick.
						Pattern pattern = Pattern.compile("^(..).*$");
						Matcher matcher=pattern.matcher(sInterfacelist);
						Matcher matcherPrev=pattern.matcher(selectedinterface.get(0));
						if (matcher.find() && matcherPrev.find()){
							if (!matcher.group(1).equals(matcherPrev.group(1))) {	
								forward  = mapping.findForward(sFailure);
								request.setAttribute("ERROR_ACTION", request.getRequestURI());
								request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
								request.setAttribute("EXCEPTION_MESSAGE", "The interface card: "+ matcher.group(1)+ " is different than the previous selected cards: "+matcherPrev.group(1));
								return forward;
							}	
						}
					}
					// For this vendor, FrameRelay bundles and PPP bundles outside element group
					// "M" are always rejected once an interface is picked.
					if ("Juniper".equals(networkElement.getVendor())&& ("FrameRelay".equals(aggregatedRouterForm.getBundletype()) || 
							("PPP".equals(aggregatedRouterForm.getBundletype()) && (elementType == null || !"M".equals(elementType.getElementtypegroupname()))))) {
						forward  = mapping.findForward(sFailure);
						request.setAttribute("ERROR_ACTION", request.getRequestURI());
						request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
						request.setAttribute("EXCEPTION_MESSAGE", "No multilink device found");
						return forward;
					}
					
					
					// A LinkedHashSet removes duplicates but keeps the first-seen order. For
					// example, picking A again on [A, B] leaves [A, B].
					selectedinterface.add(sInterfacelist);
					Set s = new LinkedHashSet();
					s.addAll(selectedinterface);
					selectedinterface = new ArrayList(s);

					// FindInterfaceMask fills the interface mask, pic fields and bundle names on
					// the form. A false result means no free parent interface was found or the
					// number range was used up.
					if(!FindInterfaceMask(connection, networkElement, elementType, aggregatedRouterForm,request)){
						forward  = mapping.findForward(sFailure);
						request.setAttribute("ERROR_ACTION", request.getRequestURI());
						request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
						request.setAttribute("EXCEPTION_MESSAGE", "No multilink device found");
						return forward;
					}
				}

				// The free interfaces are read after FindInterfaceMask, so that they match the mask
				// of the picks.
				if ("Ethernet".equals(sBundletype)){
					// Free Ethernet candidates are interfaces that are Available and Ready, match
					// the mask when one is set, do not start with the bundle prefix, have no
					// parent, and are not the parent of another interface on this router.
					interfaceArray = Interface.findByNe_id(connection, sRouterid, 
					"CRModel#Interface.type='Ethernet' and CRModel#Interface.usagestate='Available' and CRModel#Interface.activationstate='Ready'" + 
					("".equals(aggregatedRouterForm.getInterfacemask()) ? "" : (" and CRModel#TerminationPoint.name like '"+aggregatedRouterForm.getInterfacemask() + "'")) +
					" and CRModel#TerminationPoint.name not like '"+aggregatedRouterForm.getBundlemask()+"%'"+
					" and CRModel#Interface.parentif is null" +
					" and CRModel#Interface.terminationpointid not in (select parentif from cr_interface r, cr_terminationpoint t "+
					" where r.terminationpointid=t.terminationpointid and t.ne_id="+toSqlLiteral(sRouterid)+" and parentif is not null)");
				} else{
					// Bundle types other than Ethernet list Serial interfaces instead.
					aggregatedRouterForm.setIftype("Serial");
				}
				// Same filters as the Ethernet query, applied to Serial interfaces.
				if("PPP".equals(aggregatedRouterForm.getBundletype())||"FrameRelay".equals(aggregatedRouterForm.getBundletype())){
					interfaceArray = Interface.findByNe_id(connection, sRouterid, 
						"CRModel#Interface.type='Serial' and CRModel#Interface.usagestate='Available' and CRModel#Interface.activationstate='Ready'" + 
						("".equals(aggregatedRouterForm.getInterfacemask()) ? "" : (" and CRModel#TerminationPoint.name like '"+aggregatedRouterForm.getInterfacemask()+"'")) +
						" and CRModel#TerminationPoint.name not like '"+aggregatedRouterForm.getBundlemask() + "%'"+
						" and CRModel#Interface.parentif is null" +
						" and CRModel#Interface.terminationpointid not in (select parentif from cr_interface r, cr_terminationpoint t "+
						" where r.terminationpointid=t.terminationpointid and t.ne_id="+toSqlLiteral(sRouterid)+" and parentif is not null)");
				}

				// Names already picked are left out, so each interface appears in only one of the
				// two lists.
				if (interfaceArray != null){
					for (int r = 0; r < interfaceArray.length; r++){
						if (!selectedinterface.contains(interfaceArray[r].getName())) 
							aListInterface.add(interfaceArray[r].getName());
					}
				}
				// The helper bean copies the form state for the page and is stored under the same
				// name in both the request and the session.
				AggregatedRouterHelperBean aRH = new AggregatedRouterHelperBean();
				aRH.setRouterid(sRouterid);
				aRH.setRoutername(aggregatedRouterForm.getRoutername());
				aRH.setParentif(aggregatedRouterForm.getParentif());
				aRH.setInterfacename(sInterfacename);
				aRH.setBundletype(aggregatedRouterForm.getBundletype());
				aRH.setSubtype(aggregatedRouterForm.getSubtype());
				aRH.setKeymask(aggregatedRouterForm.getKeymask());
				aRH.setBundlemask(aggregatedRouterForm.getBundlemask());
				aRH.setKey_index(aggregatedRouterForm.getKey_index());
				aRH.setIftype(aggregatedRouterForm.getIftype());
				aRH.setInterfacemask(aggregatedRouterForm.getInterfacemask());
				aRH.setBundleinterface(aggregatedRouterForm.getBundleinterface());
				aRH.setBundlekey(aggregatedRouterForm.getBundlekey());
				aRH.setBundleid(aggregatedRouterForm.getBundleid());
				aRH.setInterfacemaskpattern(aggregatedRouterForm.getInterfacemaskpattern());
				aRH.setPicmask(aggregatedRouterForm.getPicmask());
				aRH.setPicpattern(aggregatedRouterForm.getPicpattern());
				aRH.setInitialpic(aggregatedRouterForm.getInitialpic());
				// When nothing was picked in this request, the first free interface becomes the
				// current selection; with no free interfaces it stays null.
				if (sInterfacelist == null && aListInterface.size() > 0)
					sInterfacelist= (String) aListInterface.get(0);
				aRH.setInterfacelist(sInterfacelist);
				aRH.setSelectedinterface(selectedinterface);
				// The updated pick list is stored in the session, so the next request can restore
				// the earlier picks.
				session.setAttribute(INTERFACE, selectedinterface);
				aRH.setInterfacearray(aListInterface);
				aRH.setInterfacesize(aListInterface.size());
				request.setAttribute("AggregatedRouterHelper", aRH);
				session.setAttribute("AggregatedRouterHelper", aRH);
				forward = mapping.findForward(sSuccess);
			}
		}
		catch (final SQLException e)
		{
			// Newlines in the driver message are replaced with spaces, so it shows as a single
			// line.
			forward = mapping.findForward("failure");
			request.setAttribute("ERROR_ACTION", request.getRequestURI());
			request.setAttribute("ERROR_MESSAGE", "jsp.sql.query.error");
			request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
		}
		catch (final Exception e)
		{
			// Covers every other failure, including parse errors and runtime exceptions from the
			// helpers. The stack trace is also printed.
			forward = mapping.findForward(sFailure);
			request.setAttribute("ERROR_ACTION", request.getRequestURI());
			request.setAttribute("ERROR_MESSAGE", "jsp.input.parse.error");
			request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			try
			{
				// Close errors are swallowed, so they cannot replace the forward already chosen.
				if (connection != null) connection.close();
			}
			catch (Exception e)
			{
				// Ignored
			}
		}
		return (forward);
	}
	
	
	/**
	 * Wraps the value in single quotes and doubles any embedded quote, so O'Neil becomes
	 * 'O''Neil'. Null gives an unquoted null, and a comparison "= null" matches no row in SQL.
	 */
	private static String toSqlLiteral(String value) {
		if (value == null)
			return "null";
		return "'" + value.replace("'", "''") + "'";
	}

	/**
	 * Works out, from the current pick, the LIKE mask for other interfaces on the same card, the
	 * pic fields, and the bundle name and key. It returns false only when no free parent interface
	 * exists or FindInterfaceIndex reports the range as used up.
	 */
	private boolean FindInterfaceMask(Connection connection, NetworkElement networkElement, ElementType elementType, AggregatedRouterForm form, HttpServletRequest req) throws Exception {
		String picmask = "";
		String sInterfacelist = form.getInterfacelist();
		String sRouterid= form.getRouterid();
		String sOsversion = networkElement.getOsversion();
	
		form.setPicmask("");
		// The default pic pattern is three single digits separated by slashes.
		// FindInterfaceIndex's generic regex inserts it to find a pic inside existing bundle
		// names.
		form.setPicpattern("\\d/\\d/\\d");
		form.setInitialpic("");
		if (networkElement != null){
			String sVendor = networkElement.getVendor();
			//The mask for cisco must be serial from port and card.
			if (("".equals(form.getInterfacemask()))&& !(form.getBundletype().equals("Ethernet"))&&
				("Cisco".equals(sVendor) && !("CiscoXR".equals(sOsversion)))){
				//To know if the interface is Sonet, and set another regex (SERIAL5/1/0:1) to find the cards.
				ElementComponent ec = ElementComponent.findByPrimaryKey(connection, Interface.findByName(connection, sInterfacelist, "CRModel#TerminationPoint.ne_id="+toSqlLiteral(sRouterid))[0].getEc_id());
                // The pick's element component decides the mask depth. For a SONET card,
                // "Serial1/2/3:4" gives "Serial1/2/3%"; for any other card, "Serial1/2/3" gives
                // "Serial1/2/%".
                String patrnPOS="";
                
                if (ec.getName().startsWith("SONET")){
                	patrnPOS="^(Serial\\d+/\\d+/\\d+).*";}
                else{
                	patrnPOS="^(Serial\\d+/\\d+/).*";}

				// If the name does not match, the mask stays "" and the interface-type fallback at
				// the end sets it.
				Matcher matcher=Pattern.compile(patrnPOS).matcher(sInterfacelist);
				if (matcher.matches()){       				
       				//Assign the mask value with changing the last number by %
					form.setInterfacemask(matcher.group(1)+"%");
				}
			}else if (("".equals(form.getInterfacemask()))&& !(form.getBundletype().equals("Ethernet"))&&
				("Huawei".equals(sVendor) || ("CiscoXR".equals(sOsversion)) || 
					("Juniper".equals(sVendor)&& (elementType != null && "M".equals(elementType.getElementtypegroupname()))))){
				
				// Group 1 becomes the mask and group 2 the pic. For example, under the four-number
				// pattern "Serial0/1/2/3:1" gives mask "Serial0/1/2/3%" and pic "0/1/2/3".
				String patrnPOS="";
                if ("CiscoXR".equals(sOsversion)){
                    patrnPOS="^(Serial(\\d+/\\d+/\\d+/\\d+)).*";}
                else if("Juniper".equals(sVendor) && (elementType != null && "M".equals(elementType.getElementtypegroupname()))){
                    // In this case the name matched is not the pick but the first parentless
                    // interface carrying the bundle prefix, and its termination point becomes the
                    // parent. For example, "lsq-1/2/0" gives mask "lsq-1/2/0%" and pic "1/2/0".
                    patrnPOS="^(lsq-(\\d+/\\d+/\\d+)).*";
                    
                    //We need to find out a free parent interface in order to get the picmask
                	Interface[] parentif = Interface.findByNe_id(connection, 
                			sRouterid, "CRModel#TerminationPoint.name like '"+form.getBundlemask()+"%'"+" and CRModel#Interface.parentif is null");
                	
                	// Without a free parent interface, execute reports "No multilink device
                	// found".
                	if (parentif==null || parentif.length==0)
                		return false;
                	else
                		sInterfacelist = parentif[0].getName();
                	
                	//set the parentif
                	form.setParentif(parentif[0].getTerminationpointid());
                } else {
                    // For example, "Serial3/0:1" gives mask "Serial3/0%" and pic "3/0".
                    patrnPOS="^(Serial(\\d+/\\d+)).*";}

				Matcher matcher=Pattern.compile(patrnPOS).matcher(sInterfacelist);
				if (matcher.matches()){
					//Assign the mask value with changing the last number by %
					form.setInterfacemask(matcher.group(1)+"%");
					// The mask pattern is set only for PPP. FindInterfaceIndex puts it after the
					// bundle prefix in its query and regexes.
					picmask=matcher.group(2);
					//Set the pic mask
					if(form.getBundletype().equals("PPP"))
						form.setInterfacemaskpattern(picmask);
					form.setPicmask(picmask);
					form.setPicpattern(picmask);
					form.setInitialpic(picmask);
				}
			}
			// Names are derived only while the bundle interface is "". execute clears it when the
			// bundle type changes, so later picks of the same bundle keep the first name.
			if ("".equals(form.getBundleinterface())){
				String sIndex =  FindInterfaceIndex(connection, form, networkElement,req, sOsversion);
				// FindInterfaceIndex signals an exhausted range with the text "false" instead of a
				// number.
				if (sIndex.equalsIgnoreCase("false"))
					return false; 
				
				// For example, bundlemask "ae" and index "3" give bundle interface "ae3"; the key
				// uses keymask in the same way.
				form.setBundleinterface(form.getBundlemask()+sIndex);
				form.setBundlekey(form.getKeymask()+sIndex);
				// Here the pic is placed inside the names. For example, bundlemask "Multilink",
				// pic "0/1/2/3" and index "1" give key "Multilink0/1/2/3#1" and interface
				// "Multilink0/1/2/3/1".
				if (("PPP".equals(form.getBundletype())) && ("Huawei".equals(sVendor) || ("CiscoXR".equals(sOsversion)))){
					form.setBundlekey(form.getBundlemask()+picmask+"#"+sIndex);
					form.setBundleinterface(form.getBundlemask()+picmask+"/"+sIndex);				
				}
				// For Ethernet, the bundle id is just the index text.
				if (("Ethernet".equals(form.getBundletype())))
					form.setBundleid(sIndex);					
			}		
			
			// Fallback mask: it finds an interface type whose name is a prefix of the pick, for
			// example type "Gig" for "Gig0/1", and uses "Gig%". Only the first row is used.
			// Closing the statement also closes its result set under JDBC.
			if (("".equals(form.getInterfacemask()))){
				String sQuery="select interfacetype from cr_interfacetype rt where ? like rt.interfacetype||'%'";
				final PreparedStatement ps = connection.prepareStatement(sQuery);
				ps.setString(1,sInterfacelist);
				final ResultSet rs = ps.executeQuery();
				if (rs.next())
					form.setInterfacemask(rs.getString(1)+"%");
				ps.close();
			}
		}
		return true;
	}
	
	/**
	 * Starts at key_index and scans the existing bundles. Whenever one already uses the current
	 * number, it increments the number and rescans from the start. The result is the first unused
	 * number, prefixed with the pic text in the generic case, or "false" when it passes the
	 * maximum.
	 */
	private String FindInterfaceIndex(Connection connection, AggregatedRouterForm form, 
			NetworkElement networkElement, HttpServletRequest req, String sOsversion) throws Exception {
		int busyIndex = 0;
		int key_index = form.getKey_index();
		String sInitial = "";
		String keymask = form.getKeymask();//keymask is the prefix of the bundlekey
		String sRouterid= form.getRouterid();	
		String keyregex;
		String bundleregex;
		Matcher matcher; 
		Matcher matcherbundle;
		String bundleid = "";
		String picSeparator=".";	
		
		// A null pattern becomes "" so the LIKE text and regexes do not contain "null". The query
		// then lists bundles on the router whose key is set and whose name starts with the bundle
		// prefix plus pattern. It keeps only child bundles when a parent is set, and only
		// top-level bundles otherwise.
		if (form.getInterfacemaskpattern()==null){
			form.setInterfacemaskpattern("");}
		
		//KEYMASK in bundlekey and BUNDLEMASK bundlename e.g.in ASR versions = Bundle-Ether 
		Interface[] busyinterface = Interface.findByNe_id(connection, 
                    sRouterid,  
                    "(CRModel#Interface.bundlekey is not null and " +
                    "name like '"+form.getBundlemask()+form.getInterfacemaskpattern()+"%') " +
                    "and parentif " + (null!=form.getParentif() && !"".equals(form.getParentif()) ? "is not null" : "is null"));
        //Every time that a multilink interface is created within an existing multilink interface, 
		//. or # is created in cisco before or after the pic or the Bundle-ether
		if (networkElement != null && ("Huawei".equals(networkElement.getVendor()))) {
			// No pic prefix is added here. Group 1 of the key regex is the number after "#" for
			// the group-key form, or the digits right after the prefix. The name regex takes the
			// number after "/".
			picSeparator="";
			
			if (keymask.contains("Mp-group")){
				//# After the Mp-group and Mp-group 1#1 being the PPP interface 
				keyregex = "^"+keymask+form.getInterfacemaskpattern()+"#(\\d+)?.*";
			}else{
				keyregex = "^"+keymask+form.getInterfacemaskpattern()+"(\\d+)?.*";			
			}
			bundleregex = "^"+form.getBundlemask()+form.getInterfacemaskpattern()+"/(\\d+)?.*";
				
		}else if(("CiscoXR".equals(sOsversion))){
			picSeparator="";
			
			// keymask holds the lowercase form, for example "multilink-group ", while existing
			// keys start with "Multilink", so the key regex uses that fixed prefix.
			if (keymask.contains("multilink")){
					keyregex = "^Multilink"+form.getInterfacemaskpattern()+"#(\\d+)?.*";
					bundleregex = "^"+form.getBundlemask()+form.getInterfacemaskpattern()+"/(\\d+)?.*";
				}else{
					keyregex = "^"+keymask+form.getInterfacemaskpattern()+"(\\d+)?.*";
					bundleregex = "^"+form.getBundlemask()+form.getInterfacemaskpattern()+"/(\\d+)?.*";
					}
		}else {
			// Group 1 is an optional pic matching the pic pattern and group 2 the number after an
			// optional dot. For example, "ml-1/2/3.5" gives pic "1/2/3" and number 5.
			keyregex = "^"+keymask+"("+form.getPicpattern()+")?\\.?(\\d+)?.*";
			bundleregex = "^"+form.getBundlemask()+"("+form.getPicpattern()+")?\\.?(\\d+)?.*";
			// The initial pic from FindInterfaceMask is the prefix used when no existing bundle
			// matches.
			if (!"".equals(form.getInitialpic()))
				sInitial = form.getInitialpic()+picSeparator;
		}
		Pattern patternkeymask=Pattern.compile(keyregex);
		Pattern patternbundlemask=Pattern.compile(bundleregex);
		
		if (busyinterface != null){
			// In this generic branch, each matching bundle overwrites sInitial with its own pic.
			// Because the final pass always covers the whole array, the prefix ends up taken from
			// the last matching entry.
			if(!"Huawei".equals(networkElement.getVendor()) && !("CiscoXR".equals(sOsversion))){
			key_index = form.getKey_index();
			for(busyIndex =0; busyIndex<busyinterface.length;busyIndex++) {
				// String.valueOf turns a null key into the text "null", so the matcher never
				// receives null.
				matcher=patternkeymask.matcher(String.valueOf(busyinterface[busyIndex].getBundlekey()));
				matcherbundle= patternbundlemask.matcher(busyinterface[busyIndex].getName());
				if (matcher.matches()){
					if (matcher.group(1)==null){
						sInitial = "";
					}else
						sInitial = matcher.group(1)+picSeparator;
					// Setting the index to -1 makes the loop restart at 0, because an entry
					// already passed may hold the new number. For example, starting at 1 with
					// numbers [2, 1], the result becomes 2, then 3 after a rescan.
					if (matcher.group(2)!=null && Integer.parseInt(matcher.group(2))== key_index){
						key_index ++;
						busyIndex = -1;
					}
				}else if (matcherbundle.matches()){
					if (matcherbundle.group(1)==null){
						sInitial = "";
					}else
						sInitial = matcherbundle.group(1)+picSeparator;
					if (matcherbundle.group(2)!=null && Integer.parseInt(matcherbundle.group(2))== key_index){
						key_index ++;
						busyIndex = -1;
					}
				}
			}
		}else{
			// In this branch only the number group is compared and sInitial stays "".
			// FindInterfaceMask adds the pic itself for PPP names.
			key_index = form.getKey_index();
			for(busyIndex =0; busyIndex<busyinterface.length;busyIndex++) {
				matcher=patternkeymask.matcher(String.valueOf(busyinterface[busyIndex].getBundlekey()));
				matcherbundle= patternbundlemask.matcher(busyinterface[busyIndex].getName());
				
				if (matcher.matches()){
					if (matcher.group(1)!=null && Integer.parseInt(matcher.group(1))== key_index){
						key_index ++;
						busyIndex = -1;
					}
				}else if (matcherbundle.matches()){
					if (matcherbundle.group(1)!=null && Integer.parseInt(matcherbundle.group(1))== key_index){
						key_index ++;
						busyIndex = -1;
					}
				}
			}
			
		}

			
		}
		// The limit applies only when the maximum is 0 or more. For example, with 0 to 255 all in
		// use the number reaches 256 and "false" is returned. Otherwise the result is, for
		// example, "1/2/3." plus "6", giving "1/2/3.6".
		if (form.getKey_index_max()>=0 && key_index>form.getKey_index_max())
			return "false";
		else	
			return sInitial+Integer.toString(key_index);
	}
}
