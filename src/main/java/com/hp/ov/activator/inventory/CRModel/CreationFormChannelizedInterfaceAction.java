/*
 * Prepares the channelized-interface creation page. It opens a connection from the named
 * datasource and loads the router, the controller component and the controller's parent card. When
 * the first screen has supplied a timeslot count, it builds the selection lists with
 * ChannelizedInterface from the interfaces already on the controller. For a SONET controller this
 * is an AU-4, TUG-3, TUG-2 and E1 chain, where each list depends on the choice above it; for other
 * controllers it is one E1 list chosen by vendor and type. A previous user choice is kept at the
 * head of each list. The shared freeSlots array is filled by these lookups. Its timeslot string is
 * published to the session along with the interface bean and other values. All errors forward to
 * "failure" with request attributes, and the connection is closed in finally.
 */
package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.cr.inventory.ChannelizedInterface;
import com.hp.ov.activator.cr.inventory.ElementComponent;
import com.hp.ov.activator.cr.inventory.Interface;
import com.hp.ov.activator.cr.inventory.NetworkElement;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreationFormChannelizedInterfaceAction extends Action implements ChannelizedInterfaceConstants {

	public ActionForward execute(ActionMapping mapping,
	                             ActionForm form,
								 HttpServletRequest request,
				                 HttpServletResponse response)
				                 throws IOException,
				                 ServletException,
				                 ParseException {

		if(request.getSession() == null || request.getSession().getAttribute("user") == null) {
			return mapping.findForward("nullSession");
		}

		String target = "failure";
		Connection dbconn = null;
		String CurrentMaxAU3 = "";
		String CurrentMaxAU4 = "";
		String intfName = "";
		String vendor = "";
		String type = "";
		String slotsNumber;
		boolean contiguoues;

		ElementComponent ec = null;
	    boolean isSonet;
	    boolean isCstm1;

		ElementComponent pec = null;
		ElementComponent ifc = null;

		String fpc;
		String pic;
		boolean flag;
		// One flag per timeslot of an E1, 0 to 31. It stays all false when no lists are built.
		boolean[] freeSlots = new boolean[32];
		boolean noFree = false;
		int portNum = 1;
		// Number of existing interfaces on the controller that share the new interface's name
		// prefix; computed by ChannelsGroupsOnE1 below.
		int groupsOnE1 = 0;

		try {

			ChannelizedInterfaceForm ifcform = (ChannelizedInterfaceForm) form;
			if (ifcform == null) {
				ifcform = new ChannelizedInterfaceForm();
			}

			String datasource = request.getParameter("datasource");
			String neId = request.getParameter("neid");
			String ecId = request.getParameter("elementcomponentid");
			contiguoues = Boolean.valueOf(ifcform.getContiguoues()).booleanValue();
			boolean showChecked = ifcform.getShowchecked();

    		ChannelizedInterface intf = new ChannelizedInterface();
			intf.setEC_ID(ecId);
			intf.setNeId(neId);
			// The contiguous flag of the bean comes from the show-checked box, not from the parsed
			// contiguoues value.
			intf.setContiguoues(showChecked);

		    Interface ifc_a[]; // has to be initialized later with sub-set of interfaces from CURRENT ElementComponent

			// A missing or empty datasource parameter returns "failure" at once, before any
			// connection is opened.
			if (datasource != null && !datasource.equals("")) {

		    	DataSource ds = InventoryTreeServlet.getDatasource(datasource);

				if (ds != null) {

					dbconn = ds.getConnection();
			        // A missing router or controller throws ServletException. The generic catch
			        // turns it into "failure" with that text as the exception message.
			        NetworkElement ne = NetworkElement.findByPrimaryKey(dbconn, neId);

					if (ne == null) {
						throw new ServletException("No router found");
					}
					ec = ElementComponent.findByElementcomponentid(dbconn, ecId);
					if (ec == null) {
						throw new ServletException("No controller found");
					}

					/*
	                 * slotsnumber and contiguous are sent from the first screen; after that
	                 * the second screen can change the bitrate only
	                 */
					slotsNumber = ifcform.getSlotsnumber();

					// Non-null means the first screen has been submitted, and an empty value is
					// rejected as mandatory. Null means the first arrival: flag stays false, no
					// lists are built, and the contiguous box defaults to checked.
					if (slotsNumber != null) {
	                   if ("".equals(slotsNumber)){
	                      request.setAttribute("ERROR_ACTION", request.getRequestURI());
	        			  request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
	        			  request.setAttribute("EXCEPTION_MESSAGE", "TimeSlot field is mandatory");
	        			  target="failure";
	        			  return mapping.findForward(target);
	                   }
	                   flag = true;
					} else {
	                   flag = false;
	                   slotsNumber = "";
	                   // default to contiguoues
	                   ifcform.setShowchecked(true);
					}
					intf.setEc_name(ec.getName());

					pec = ElementComponent.findByPrimaryKey(dbconn, ec.getParentec_id());

					// The controller kind is taken from its name prefix: a name starting "SONET"
					// selects the AU-4/TUG chain, and one starting "CSTM" selects the fixed
					// 32-slot case.
					isSonet = (ec != null) ? ec.getName().startsWith("SONET") : false;
					isCstm1	= (ec != null) ? ec.getName().startsWith("CSTM") : false;

					// CSTM controllers always get 32 slots and timeslots "0-31", whatever the form
					// sent; other controllers take the count from the form.
					if(isCstm1) {
						if(!"32".equals(intf.getSlotsnumber())) {
							intf.setSlotsnumber("32"); // CSTM number of timeslots can not be changed - always 32
						}
			   			if(!"0-31".equals(intf.getTimeslots())){
			   				intf.setTimeslots("0-31");
						}

					} else {
					 	intf.setSlotsnumber(slotsNumber);
					}

					// fpc is the parent card's component number and pic the controller's; both
					// feed the non-SONET E1 lookup and the interface name. Without a parent card
					// the request fails.
					if(pec != null) {
						fpc = String.valueOf(pec.getComponentnumber());
						pic = String.valueOf(ec.getComponentnumber());
			        } else {
			      	 	throw new ServletException("No card found for controller: " + ec.getName());
			       	}

					if(ne != null) {
						vendor = ne.getVendor();
		                type   = ne.getElementtype();
		                // Only Juniper routers get an explicit channel group limit: 1 for CSTM and
		                // 24 otherwise. Other vendors keep whatever ChannelizedInterface holds by
		                // default.
		                if("Juniper".equals(vendor)){
		                   if (isCstm1) {
		                	   intf.setChannelGroupLimit(1);
		                   } else {
		                	   intf.setChannelGroupLimit(24);
		                   }
		                }
		               }

						// A null finder result is treated as "no interfaces yet", so every lookup
						// below sees an empty array instead of null.
						ifc_a = Interface.findByEc_id(dbconn, ecId);

						if (ifc_a == null) {
					    	ifc_a = new Interface[0];
						}
			   			if (ifcform.getId() == null) {

			   				ifcform.setId("");

			   			}

						// Lists are built only after the first screen supplied a slot count;
						// otherwise freeSlots stays all false and intfName stays empty.
						if(flag) {

							// no free slots are found yet
							Arrays.fill(freeSlots, false);
							Vector<String> au4list;


							if (isSonet)
							{
								// creating au4 numbers list
								au4list = intf.GetAu4List(ec, freeSlots, ifc_a);

								// No AU-4 with room means the controller is full, so the request
								// stops here with a message naming the controller.
								if (au4list.size() == 0)
								{
									flag = true;
									request.setAttribute("ERROR_ACTION", request.getRequestURI());
				        			request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
				        			request.setAttribute("EXCEPTION_MESSAGE", "No free timeslots on SONET controller: " + ec.getName());
								    target="failure";
								    return mapping.findForward(target);
								}

								// Moves the user's earlier choice to the head so the dropdown
								// shows it first; for example, [1,2,3] with choice "2" becomes
								// [2,1,3].
								if (ifcform.getAu_4() != null && au4list.contains(ifcform.getAu_4()))
								{
									au4list.remove(ifcform.getAu_4());
									au4list.add(0, ifcform.getAu_4());
								}

								ifcform.setAu4List(new ArrayList(au4list));

								intf.setAu4Set(new ArrayList(Arrays.asList(
									ifcform.getAu4List().toArray(new String[0]))));

								// reading active au4 number
								intf.setAu_4(ifcform.getAu_4());

								// A null or no-longer-available choice falls back to the first
								// entry. The TUG-3 lookup below then uses that AU-4.
								if (!au4list.contains(ifcform.getAu_4()))
								{
									ifcform.setAu_4(au4list.elementAt(0));
									intf.setAu_4(au4list.elementAt(0));
								}

								// creating tug3 numbers list
								Arrays.fill(freeSlots, false);
								// freeSlots is cleared before each lookup because every Get*List
								// call writes into it.
								Vector<String> tug3list = intf.GetTug3List(ec, intf.getAu_4(), freeSlots, ifc_a);

								if (tug3list.size() == 0)
								{
									flag = true;
									request.setAttribute("ERROR_ACTION", request.getRequestURI());
				        			request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
				        			request.setAttribute("EXCEPTION_MESSAGE", "No free timeslots on SONET controller: " + ec.getName());
								    target="failure";
								    return mapping.findForward(target);
								}
								if (ifcform.getTug_3() != null && tug3list.contains(ifcform.getTug_3()))
								{
									tug3list.remove(ifcform.getTug_3());
									tug3list.add(0, ifcform.getTug_3());
								}

								ifcform.setTug3List(new ArrayList(tug3list));

								intf.setTug3Set(new ArrayList(Arrays.asList(
									ifcform.getTug3List().toArray(new String[0]))));

								// reading active tug3 number
								intf.setTug_3(ifcform.getTug_3());

								if (!tug3list.contains(ifcform.getTug_3()))
								{
									ifcform.setTug_3(tug3list.elementAt(0));
									intf.setTug_3(tug3list.elementAt(0));
								}

								// *****  Creating Tug2 list
								Arrays.fill(freeSlots, false);
								// The form's TUG-3 here already equals the bean's, since the
								// fallback above sets both.
								Vector<String> tug2list = intf.GetTug2List(ec, intf.getAu_4(), ifcform.getTug_3(), freeSlots, ifc_a);

								// Unlike the AU-4 and TUG-3 lists, an empty TUG-2 list is not
								// checked. Then elementAt(0) below throws and the generic catch
								// forwards to "failure".
								if (ifcform.getTug_2() != null && tug2list.contains(ifcform.getTug_2()))
								{
									tug2list.remove(ifcform.getTug_2());
									tug2list.add(0, ifcform.getTug_2());
								}

								ifcform.setTug2List(new ArrayList(tug2list));

								intf.setTug_2(ifcform.getTug_2());

								intf.setTug2Set(new ArrayList(Arrays.asList(
									ifcform.getTug2List().toArray(new String[0]))));

								if (!tug2list.contains(intf.getTug_2()))
								{
									intf.setTug_2(tug2list.elementAt(0));
									ifcform.setTug_2(tug2list.elementAt(0));
								}

								// *****  Creating E1 list
								Arrays.fill(freeSlots, false);
								Vector<String> E1list = intf.GetE1List(ec, intf.getAu_4(), intf.getTug_3(), intf.getTug_2(), freeSlots, ifc_a);

								if (ifcform.getE1() != null && E1list.contains(ifcform.getE1()))
								{
									E1list.remove(ifcform.getE1());
									E1list.add(0, ifcform.getE1());
								}

								ifcform.setE1List(new ArrayList(E1list));

								intf.setE1Set(new ArrayList(Arrays.asList(
									ifcform.getE1List().toArray(new String[0]))));

								// reading active E1 number
								intf.setE1(ifcform.getE1());

								// The same fallback as for AU-4, so the E1 passed to E1HasRoom is
								// always one that GetE1List returned.
								if (!E1list.contains(intf.getE1()))
								{
									intf.setE1(E1list.elementAt(0));
									ifcform.setE1(E1list.elementAt(0));
								}

								//*****  Reading list of free slots
								Arrays.fill(freeSlots, false);
								flag = false;

								// E1HasRoom leaves freeSlots holding the timeslots still free on
								// the chosen E1. Its boolean result replaces flag.
								flag = intf.E1HasRoom(ec, intf.getAu_4(), intf.getTug_3(), intf.getTug_2(), intf.getE1(), freeSlots, true, ifc_a);
								//*****

								intfName = intf.BuildInterfaceName(ec.getName());

							} else	{

								//  creating E1 numbers list
								Vector<String> E1list = intf.GetE1List(ec, fpc,pic, freeSlots, vendor, ifc_a, type);

								// An empty E1 list on a non-SONET controller stops the request
								// with a "no free timeslots" message.
								if (E1list.size() == 0) {

									flag = true;
									request.setAttribute("ERROR_ACTION", request.getRequestURI());
				        			request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
				        			request.setAttribute("EXCEPTION_MESSAGE", "No free timeslots on E1 controller: " + ec.getName());
								    target="failure";
								    return mapping.findForward(target);
								}
								if (ifcform.getE1_number() != null && E1list.contains(ifcform.getE1_number())) {

									E1list.remove(ifcform.getE1_number());
									E1list.add(0, ifcform.getE1_number());

								}

								ifcform.setE1List(new ArrayList(E1list));

								intf.setE1Set(new ArrayList(Arrays.asList(
									ifcform.getE1List().toArray(new String[0]))));

								// This checks the bean's E1 number, which this path never copies
								// from the form. E1HasRoom refills freeSlots only when that value
								// is absent from the list; otherwise freeSlots keeps what
								// GetE1List wrote.
								if (!E1list.contains(intf.getE1_number())) {

									intf.setE1_number(E1list.elementAt(0));
									ifcform.setE1_number(E1list.elementAt(0));

									//	reading list of free slots
									flag = intf.E1HasRoom(ec, fpc, pic, freeSlots, true, intf.getE1_number(), vendor, ifc_a, type);

								}

								intfName = intf.BuildInterfaceName(ec.getName(), fpc,pic, vendor, type);

							}
						}



					    intf.setSonet(isSonet);
					    intf.setFreeSlots(freeSlots);
					    intf.setName(intfName);
					    intf.setShowchecked(ifcform.getShowchecked());



						// The controller capacity is published as "portNumber" whether or not any
						// lists were built.
						request.getSession().setAttribute("portNumber", Integer.toString(ec.getCapacity()));
						groupsOnE1 = ChannelsGroupsOnE1(dbconn, ec.getElementcomponentid(), intfName);
						// The free timeslots found above become the string that the page offers as
						// selectable timeslots.
						String timeslots = ChannelizedInterface.getTimeslotsString(freeSlots, true);

						request.getSession().setAttribute("freetimeSlots", timeslots);
						request.getSession().setAttribute("channelResult", Integer.toString(groupsOnE1));
						request.getSession().setAttribute("noFree", Boolean.valueOf(noFree));
						request.getSession().setAttribute("isCSTM1", isCstm1);
						request.getSession().setAttribute("vendor", vendor);
						request.getSession().setAttribute("fpc", fpc);
						request.getSession().setAttribute("pic", pic);
						request.getSession().setAttribute("refreshTreeRimid", request.getParameter("refreshTreeRimid"));

					   	request.setAttribute("ChannelizedInterface", intf);
					   	// Stored in both scopes: the request copy serves this page, and the
					   	// session copy outlives the request.
					   	request.getSession().setAttribute("ChannelizedInterface", intf);
					   	target = "success";

				    } else {

					  // A datasource name that resolves to nothing gets its own message key,
					  // distinct from an empty name.
					  request.setAttribute("ERROR_ACTION", request.getRequestURI());
					  request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
					  target="failure";

                    }

			} else {

				request.setAttribute("ERROR_ACTION", request.getRequestURI());
				request.setAttribute("ERROR_MESSAGE", "datasource.empty.errorMessage");
				return mapping.findForward("failure");

			}

			     } catch (SQLException e) {

	               request.setAttribute("ERROR_ACTION", request.getRequestURI());
	        	   request.setAttribute("ERROR_MESSAGE", "jsp.sql.query.error");
	        	   // Newlines in the SQL error text become spaces, so the message stays on one
	        	   // line.
	        	   request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
	        	   target = "failure";

	    	     }  catch (Exception e) {

			       request.setAttribute("ERROR_ACTION", request.getRequestURI());
        		   request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
        		   request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
		           target = "failure";

    	         } finally {

				try {
					if (dbconn != null) dbconn.close();
			     } catch (Exception e) {

				}

		     }

		     return mapping.findForward(target);
	  }

	/**
	 * Counts interfaces on the controller whose whole name is the new name's prefix up to and
	 * including ':' followed by digits. For example, "Serial0/1/0:5" gives the pattern
	 * "Serial0/1/0:\d+", which matches "Serial0/1/0:0" and "Serial0/1/0:3" but not
	 * "Serial0/1/0:1.2". With no ':' (including the empty name of a first arrival), the prefix is
	 * empty and only all-digit names match.
	 */
	private int ChannelsGroupsOnE1 (Connection dbconn, String ecid, String intfName) throws SQLException {
        Interface [] ifcs = Interface.findByEc_id(dbconn, ecid);
		if (ifcs == null) {
			return 0;
		}
		int i = intfName.indexOf(':');
		Pattern p = Pattern.compile(intfName.substring(0, i + 1) + "\\d+");
		int rslt = 0;
		for (i = 0; i < ifcs.length; i++) {
			if (p.matcher(ifcs[i].getName()).matches()) {
				rslt++;
			}
		}
		return rslt;
	}


}
