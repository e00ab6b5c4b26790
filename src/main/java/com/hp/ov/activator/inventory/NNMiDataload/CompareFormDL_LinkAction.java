/*
 * Serves a Struts 1 request that shows one DL link beside the CR-model link or links it collides
 * with, so a page can compare the two sides. execute loads the DL_Link row by key over a
 * connection from a named datasource, overlays any non-empty values from the submitted
 * DL_LinkForm, and writes the merged values back into both the row object and the form. It then
 * finds the link in the IntTopology by its merged NNMI id and maps the link's two ends, their
 * network elements and the link itself to CR equivalents through IntCREquivalentsFactory. It also
 * loads the DL termination points and network elements named by the merged ids. Names from both
 * sides go into request attributes, paired end by end, and the forward depends on whether one or
 * two CR links were found.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_LinkConstants;
import com.hp.ov.activator.inventory.CRModel.DL_LinkForm;
import com.hp.ov.activator.mwfm.engine.module.dataload.DataloadException;
import com.hp.ov.activator.mwfm.engine.module.dataload.IntCREquivalentsFactory;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Filter;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.InvalidFilterTopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Link;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TerminationPoint;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRLink;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRNetworkElement;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRTerminationPoint;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRTopology;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.intermediate.IntTopology;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Link;
import com.hp.ov.activator.nnmi.dl.inventory.DL_NetworkElement;
import com.hp.ov.activator.nnmi.dl.inventory.DL_TerminationPoint;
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

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts 1 reuses one Action instance across requests, so all state here stays in locals of
 * execute and in the request and session it writes.
 */
public class CompareFormDL_LinkAction extends Action implements DL_LinkConstants {

    /**
     * Returns one of five forwards: nullSession without a logged-in user; failure for a missing
     * datasource, SQL errors and topology or dataload exceptions; not-found when any lookup comes
     * back empty; and success or compare_3_links once every lookup succeeds. One JDBC connection
     * serves all DL finder calls, while the topology objects receive the DataSource itself.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException, ParseException {

        // A request passes only when its session holds a "user" attribute; otherwise it goes to
        // nullSession before any database work.
        if (request.getSession() != null && request.getSession().getAttribute("user") != null) {
            // I accept the submit
        } else {
            return mapping.findForward("nullSession");
        }

        // Stays "failure" unless every step of the try block completes; the three topology and
        // dataload catch blocks below do not return, so they reach the final findForward with this
        // value.
        String forward = "failure";

        Connection conn = null;
        // Key of the DL_Link row; when the _pk_ parameter is absent or empty, the form's nnmi_id
        // is used instead.
        String pk_ = request.getParameter("_pk_");
        // The same DataSource feeds the DL connection and, later, both topologies and the
        // equivalents factory, so both models are read through one source.
        DataSource ds_crModel;
        try {
            // Extract attributes we will need
            DL_LinkForm f = (DL_LinkForm) form;

            // The datasource name is required; a missing or empty one fails with the key
            // datasource.empty.errorMessage in the "error" attribute, and no connection is opened.
            String datasource = request.getParameter("datasource");
            if (datasource == null || datasource.equals("")) {
                request.setAttribute("error", "datasource.empty.errorMessage");
                return mapping.findForward("failure");
            }

            // usual datasource
            {
                // Resolves the name through InventoryTreeServlet; an unknown name sets
                // ERROR_ACTION to this request's URI and ERROR_MESSAGE to a message key, then
                // forwards to failure.
                ds_crModel = InventoryTreeServlet.getDatasource(datasource);
                if (ds_crModel != null) {
                    // The finally block closes this connection, and it also runs for every early
                    // return after this point.
                    conn = ds_crModel.getConnection();
                } else {
                    request.setAttribute("ERROR_ACTION", request.getRequestURI());
                    request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
                    return mapping.findForward("failure");
                }

            }

            DL_Link dlLink = null;

            // For example, a request without _pk_ whose form carries nnmi_id "L1" loads the row
            // with primary key "L1".
            if ((pk_ == null) || (pk_.equals(""))) {
                pk_ = f.getNnmi_id();
            }
            dlLink = DL_Link.findByPrimaryKey(conn, pk_);
            // The hash is taken from the row as loaded, before any form value is merged in, so it
            // reflects the stored state rather than the edited one.
            request.setAttribute("__HASH_CODE", String.valueOf(ActivatorUtils.calculateHashValue(dlLink)));

            if (dlLink == null) {
                request.setAttribute("error", "jsp.sql.notfound.error");
                return mapping.findForward("not-found");
            }

            // Snapshot of the stored values; each one is replaced below only by a non-empty form
            // value.
            String nnmi_id = dlLink.getNnmi_id();
            String name = dlLink.getName();
            String ne1_nnmi_id = dlLink.getNe1_nnmi_id();
            String tp1_nnmi_id = dlLink.getTp1_nnmi_id();
            String ne2_nnmi_id = dlLink.getNe2_nnmi_id();
            String tp2_nnmi_id = dlLink.getTp2_nnmi_id();
            String type = dlLink.getType();
            String nnmi_uuid = dlLink.getNnmi_uuid();
            // The last-update date has no merge step, so it always keeps the stored value whatever
            // the form holds.
            Date nnmi_lastupdatedata = dlLink.getNnmi_lastupdatedata_as_date();
            String statename = dlLink.getStatename();

            try {
                // A form value wins when it is non-null and not empty; otherwise the stored value
                // stays. For example, form name "" with stored name "core-1" keeps "core-1", while
                // form name "core-2" replaces it. Any exception from a getter is swallowed and
                // leaves the stored value in place; the same rule holds for each field below.
                nnmi_id = ((f.getNnmi_id() != null) && !f.getNnmi_id().equals("") ? f.getNnmi_id() : nnmi_id);
            } catch (Exception e) {
            }
            try {
                name = ((f.getName() != null) && !f.getName().equals("") ? f.getName() : name);
            } catch (Exception e) {
            }
            try {
                ne1_nnmi_id = ((f.getNe1_nnmi_id() != null) && !f.getNe1_nnmi_id().equals("") ? f.getNe1_nnmi_id() : ne1_nnmi_id);
            } catch (Exception e) {
            }
            try {
                tp1_nnmi_id = ((f.getTp1_nnmi_id() != null) && !f.getTp1_nnmi_id().equals("") ? f.getTp1_nnmi_id() : tp1_nnmi_id);
            } catch (Exception e) {
            }
            try {
                ne2_nnmi_id = ((f.getNe2_nnmi_id() != null) && !f.getNe2_nnmi_id().equals("") ? f.getNe2_nnmi_id() : ne2_nnmi_id);
            } catch (Exception e) {
            }
            try {
                tp2_nnmi_id = ((f.getTp2_nnmi_id() != null) && !f.getTp2_nnmi_id().equals("") ? f.getTp2_nnmi_id() : tp2_nnmi_id);
            } catch (Exception e) {
            }
            try {
                type = ((f.getType() != null) && !f.getType().equals("") ? f.getType() : type);
            } catch (Exception e) {
            }
            try {
                nnmi_uuid = ((f.getNnmi_uuid() != null) && !f.getNnmi_uuid().equals("") ? f.getNnmi_uuid() : nnmi_uuid);
            } catch (Exception e) {
            }
            try {
                statename = ((f.getStatename() != null) && !f.getStatename().equals("") ? f.getStatename() : statename);
            } catch (Exception e) {
            }

            // Each merged value goes to both the DL_Link object and the form, so the page shows
            // the merged state; a null value stays null on the form rather than becoming the text
            // "null", which "" + value would produce.
            dlLink.setNnmi_id(nnmi_id);
            if (nnmi_id != null) {
                f.setNnmi_id("" + nnmi_id);
            } else {
                f.setNnmi_id(null);
            }

            dlLink.setName(name);
            if (name != null) {
                f.setName("" + name);
            } else {
                f.setName(null);
            }

            dlLink.setNe1_nnmi_id(ne1_nnmi_id);
            if (ne1_nnmi_id != null) {
                f.setNe1_nnmi_id("" + ne1_nnmi_id);
            } else {
                f.setNe1_nnmi_id(null);
            }

            dlLink.setTp1_nnmi_id(tp1_nnmi_id);
            if (tp1_nnmi_id != null) {
                f.setTp1_nnmi_id("" + tp1_nnmi_id);
            } else {
                f.setTp1_nnmi_id(null);
            }

            dlLink.setNe2_nnmi_id(ne2_nnmi_id);
            if (ne2_nnmi_id != null) {
                f.setNe2_nnmi_id("" + ne2_nnmi_id);
            } else {
                f.setNe2_nnmi_id(null);
            }

            dlLink.setTp2_nnmi_id(tp2_nnmi_id);
            if (tp2_nnmi_id != null) {
                f.setTp2_nnmi_id("" + tp2_nnmi_id);
            } else {
                f.setTp2_nnmi_id(null);
            }

            dlLink.setType(type);
            if (type != null) {
                f.setType("" + type);
            } else {
                f.setType(null);
            }

            dlLink.setNnmi_uuid(nnmi_uuid);
            if (nnmi_uuid != null) {
                f.setNnmi_uuid("" + nnmi_uuid);
            } else {
                f.setNnmi_uuid(null);
            }

            dlLink.setNnmi_lastupdatedata(nnmi_lastupdatedata);
            // A set date reaches the form as Date.toString output.
            if (nnmi_lastupdatedata != null) {
                f.setNnmi_lastupdatedata("" + nnmi_lastupdatedata);
            } else {
                f.setNnmi_lastupdatedata(null);
            }

            dlLink.setStatename(statename);
            if (statename != null) {
                f.setStatename("" + statename);
            } else {
                f.setStatename(null);
            }

            // Both topologies are built over the same DataSource; the CR topology is used here
            // only through the equivalents factory below.
            CRTopology crTopology = new CRTopology(ds_crModel);
            IntTopology intTopology = new IntTopology(ds_crModel);
            // The lookup uses the merged NNMI id, so a non-empty id from the form selects the
            // link, not the loaded row's id. Only the first matching link is used, and none is
            // not found.
            Iterator links = intTopology.getLinks(new Filter.InstanceKeyFilter("LINK.NNMI_ID", dlLink.getNnmi_id()));
            if (!links.hasNext()) {
                request.setAttribute("error", "jsp.sql.notfound.error");
                return mapping.findForward("not-found");
            }
            Link link = (Link) links.next();
            // fetchColliding takes an IntTopology object, a boolean flag and an array of
            // already-resolved CR objects, and returns a list of CR candidates. Each call below
            // except the link call uses only the first entry, and an empty list ends the request
            // with error.colliding.notfound.
            IntCREquivalentsFactory crEquivalentsFactory = new IntCREquivalentsFactory(crTopology, ds_crModel);
            // Resolves the CR network element of the link's first end; this lookup passes no
            // already-resolved CR objects.
            TerminationPoint tp1 = (TerminationPoint) link.getOwnerTerminationPoints().next();
            // XXX: The order of the children is implementation depended so
            // the link may be referenced with reverse direction
            List<?> col = crEquivalentsFactory.fetchColliding(tp1.getOwnerNetworkElement(), false, new Object[] {});
            CRNetworkElement crNE1 = col.isEmpty() ? null : (CRNetworkElement) col.get(0);
            if (crNE1 == null) {
                request.setAttribute("error", "error.colliding.notfound");
                return mapping.findForward("not-found");
            }

            // Iterates the link's ends again from a new call; the two next() calls need at least
            // two ends, and with fewer, next() throws NoSuchElementException, which none of the
            // catch blocks here handles.
            Iterator itTps = link.getOwnerTerminationPoints();
            TerminationPoint tp_1stLink_intModel = (TerminationPoint) itTps.next();
            TerminationPoint tp_1stLink_intModel2 = (TerminationPoint) itTps.next();

            // The second end's network element becomes crNE2, so crNE1 and crNE2 follow the
            // IntTopology link's end order.
            col = crEquivalentsFactory.fetchColliding(tp_1stLink_intModel2.getOwnerNetworkElement(), false, new Object[] {});
            CRNetworkElement crNE2 = col.isEmpty() ? null : (CRNetworkElement) col.get(0);
            if (crNE2 == null) {
                request.setAttribute("error", "error.colliding.notfound");
                return mapping.findForward("not-found");
            }

            // XXX: The order of the children is implementation depended so
            // the link may be referenced with reverse direction

            col = crEquivalentsFactory.fetchColliding(tp_1stLink_intModel, false, new Object[] { crNE1 });
            // Each end is resolved with its CR network element passed in: the first end with
            // crNE1, the second with crNE2.
            CRTerminationPoint tp1_1stLink_crModel = col.isEmpty() ? null : (CRTerminationPoint) col.get(0);
            if (tp1_1stLink_crModel == null) {
                request.setAttribute("error", "error.colliding.notfound");
                return mapping.findForward("not-found");
            }
            // XXX: The order of the children is implementation depended so
            // the link may be referenced with reverse direction

            col = crEquivalentsFactory.fetchColliding(tp_1stLink_intModel2, false, new Object[] { crNE2 });
            // Failing either end stops the request before the link itself is looked up.
            CRTerminationPoint tp2_1stLink_crModel = col.isEmpty() ? null : (CRTerminationPoint) col.get(0);
            if (tp2_1stLink_crModel == null) {
                request.setAttribute("error", "error.colliding.notfound");
                return mapping.findForward("not-found");
            }


            // The link lookup receives both CR ends with the flag set to true and may return more
            // than one CR link; the first is required, and a second one switches the page to the
            // three-link comparison.
            col = crEquivalentsFactory.fetchColliding(link, true, new Object[] { tp1_1stLink_crModel, tp2_1stLink_crModel });

            CRLink crLink1 = col.isEmpty() ? null : (CRLink) col.get(0);

            if (crLink1 == null) {
                request.setAttribute("error", "error.colliding.notfound");
                return mapping.findForward("not-found");
            }
            // Entries past the second are not used.
            CRLink crLink2 = null;
            if (col.size() > 1) {
                crLink2 = (CRLink) col.get(1);
            }

            // DL termination points and network elements are fetched by the merged ids, not the
            // ids from the database row. A missing one is not found.
            DL_TerminationPoint tp1_dlModel = DL_TerminationPoint.findByNnmi_id(conn, dlLink.getTp1_nnmi_id());
            DL_TerminationPoint tp2_dlModel = DL_TerminationPoint.findByNnmi_id(conn, dlLink.getTp2_nnmi_id());

            // Network elements are fetched by the merged ne1 and ne2 ids, independently of which
            // network element owns tp1 or tp2.
            DL_NetworkElement ne1 = DL_NetworkElement.findByNnmi_id(conn, dlLink.getNe1_nnmi_id());
            DL_NetworkElement ne2 = DL_NetworkElement.findByNnmi_id(conn, dlLink.getNe2_nnmi_id());
            // All four records must exist; one missing record sends the request to not-found with
            // jsp.sql.notfound.error, the same key used when the row itself is missing.
            if (tp1_dlModel == null || tp2_dlModel == null || ne1 == null || ne2 == null) {
                request.setAttribute("error", "jsp.sql.notfound.error");
                return mapping.findForward("not-found");
            }

            // DL_NE, DL_NE2, DL_TP and DL_TP2 carry names only; the DL objects themselves are not
            // put in the request.
            request.setAttribute("DL_NE", ne1.getName());
            request.setAttribute("DL_NE2", ne2.getName());
            request.setAttribute("DL_TP", tp1_dlModel.getName());
            request.setAttribute("DL_TP2", tp2_dlModel.getName());
            // Reads crLink1's two ends in the order the CR link gives them, which the swap below
            // corrects against crNE1.
            Iterator itTPs = crLink1.getOwnerTerminationPoints();
            CRTerminationPoint crTp1 = (CRTerminationPoint) itTPs.next();
            CRTerminationPoint crTp2 = (CRTerminationPoint) itTPs.next();

            // The CR link's end point order need not follow the DL link's direction. When crNE1
            // owns the CR link's second end, the TP pair is reported swapped (crNE1 and crNE2
            // already follow the DL link's ends), so CR_NE and CR_TP face DL_NE and DL_TP. For
            // example, DL ends "a","b" and CR ends "b","a" give CR_TP "a" and CR_TP2 "b".
            if (crTp2.getOwnerNetworkElement().getName().equals(crNE1.getName())) {
                request.setAttribute("CR_NE", crNE1.getName());
                request.setAttribute("CR_NE2", crNE2.getName());
                request.setAttribute("CR_TP", crTp2.getName());
                request.setAttribute("CR_TP2", crTp1.getName());
            } else {
                request.setAttribute("CR_NE", crNE1.getName());
                request.setAttribute("CR_NE2", crNE2.getName());
                request.setAttribute("CR_TP", crTp1.getName());
                request.setAttribute("CR_TP2", crTp2.getName());
            }
            // With a second CR link, all four CR ends are paired with the DL link's two ends into
            // crTP_A1, crTP_A2, crTP_B1 and crTP_B2, each with the name of its owner network
            // element in the matching crNE_ attribute.
            if (crLink2 != null) {
                // crLink1's ends are read again here, independently of the CR_TP swap above.
                itTPs = crLink1.getOwnerTerminationPoints();
                CRTerminationPoint tp1_1stLink_crModel2 = (CRTerminationPoint) itTPs.next();
                CRTerminationPoint tp2_1stLink_crModel2 = (CRTerminationPoint) itTPs.next();

                // End order within crLink2 is taken as given and sorted out by the name checks
                // below.
                itTPs = crLink2.getOwnerTerminationPoints();
                CRTerminationPoint tp1_2ndLink_crModel = (CRTerminationPoint) itTPs.next();
                CRTerminationPoint tp2_2ndLink_crModel = (CRTerminationPoint) itTPs.next();

                // Owner network elements are read from the CR ends themselves, not from crNE1 and
                // crNE2.
                CRNetworkElement ne1_1stLink_crModel = (CRNetworkElement) tp1_1stLink_crModel2.getOwnerNetworkElement();
                CRNetworkElement ne2_1stLink_crModel = (CRNetworkElement) tp2_1stLink_crModel2.getOwnerNetworkElement();

                // Ends are tried in the order crLink1 first, crLink1 second, crLink2 first,
                // crLink2 second. A1 is the first end whose name equals DL TP1's name; A2 is the
                // first remaining end, in that order, whose name equals DL TP2's. B gets the other
                // two, with B1 taking the one tested against DL TP1's name when it matches and the
                // other one when it does not. Where nothing matches, the last free end is taken
                // without a test.
                CRNetworkElement ne1_2ndLink_crModel = (CRNetworkElement) tp1_2ndLink_crModel.getOwnerNetworkElement();
                CRNetworkElement ne2_2ndLink_crModel = (CRNetworkElement) tp2_2ndLink_crModel.getOwnerNetworkElement();

                // Match the end points of both CR links to the DL link's end points
                if (tp1_dlModel.getName().equals(tp1_1stLink_crModel2.getName())) {
                    // crLink1's first end matches DL TP1; DL TP2 is then tried against crLink1's
                    // second end, then crLink2's first, with crLink2's second as the fallback.
                    request.setAttribute("crTP_A1", tp1_1stLink_crModel2.getName());
                    request.setAttribute("crNE_A1", ne1_1stLink_crModel.getName());

                    if (tp2_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                        request.setAttribute("crTP_A2", tp2_1stLink_crModel2.getName());
                        request.setAttribute("crNE_A2", ne2_1stLink_crModel.getName());

                        // Both crLink1 ends are used, so crLink2's two ends fill B, oriented by
                        // whether its first end carries DL TP1's name.
                        if (tp1_dlModel.getName().equals(tp1_2ndLink_crModel.getName())) {
                            request.setAttribute("crTP_B1", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne1_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne2_2ndLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne2_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne1_2ndLink_crModel.getName());
                        }
                    } else if (tp2_dlModel.getName().equals(tp1_2ndLink_crModel.getName())) {
                        // DL TP2 sits on crLink2's first end; crLink1's second and crLink2's
                        // second remain for B, and only crLink1's second is tested.
                        request.setAttribute("crTP_A2", tp1_2ndLink_crModel.getName());
                        request.setAttribute("crNE_A2", ne1_2ndLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                            request.setAttribute("crTP_B1", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne2_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne2_2ndLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B2", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne2_1stLink_crModel.getName());
                            request.setAttribute("crTP_B1", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne2_2ndLink_crModel.getName());
                        }
                    } else {
                        // Untested fallback: crLink2's second end becomes A2 when no earlier free
                        // end carries DL TP2's name.
                        request.setAttribute("crTP_A2", tp2_2ndLink_crModel.getName());
                        request.setAttribute("crNE_A2", ne2_2ndLink_crModel.getName());

                        // Here crLink2's first end is the one tested for B1, and crLink1's second
                        // is the alternative.
                        if (tp1_dlModel.getName().equals(tp1_2ndLink_crModel.getName())) {
                            request.setAttribute("crTP_B1", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne1_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne2_1stLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne2_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne1_2ndLink_crModel.getName());
                        }
                    }
                } else if (tp1_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                    // Example: DL ends "p","q", crLink1 ends "q","p", crLink2 ends "p","r". "p"
                    // fails crLink1's first end and matches its second, so A1 is crLink1's second
                    // end "p". A2 is crLink1's first end "q", and since crLink2's first end "p"
                    // matches DL TP1, B1 is "p" and B2 is "r".
                    request.setAttribute("crTP_A1", tp2_1stLink_crModel2.getName());
                    request.setAttribute("crNE_A1", ne2_1stLink_crModel.getName());

                    if (tp2_dlModel.getName().equals(tp1_1stLink_crModel2.getName())) {
                        request.setAttribute("crTP_A2", tp1_1stLink_crModel2.getName());
                        request.setAttribute("crNE_A2", ne1_1stLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp1_2ndLink_crModel.getName())) {
                            request.setAttribute("crTP_B1", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne1_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne2_2ndLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne2_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne1_2ndLink_crModel.getName());
                        }
                    } else if (tp2_dlModel.getName().equals(tp1_2ndLink_crModel.getName())) {
                        // DL TP2 on crLink2's first end leaves crLink1's first and crLink2's
                        // second for B, with crLink1's first tested.
                        request.setAttribute("crTP_A2", tp1_2ndLink_crModel.getName());
                        request.setAttribute("crNE_A2", ne1_2ndLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp1_1stLink_crModel2.getName())) {
                            request.setAttribute("crTP_B1", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne1_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne2_2ndLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne2_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne1_1stLink_crModel.getName());
                        }
                    } else {
                        // crLink2's second end is again the untested fallback for A2, leaving
                        // crLink1's first and crLink2's first for B.
                        request.setAttribute("crTP_A2", tp2_2ndLink_crModel.getName());
                        request.setAttribute("crNE_A2", ne2_2ndLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp1_2ndLink_crModel.getName())) {
                            request.setAttribute("crTP_B1", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne1_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne1_1stLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne1_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne1_2ndLink_crModel.getName());
                        }
                    }
                } else if (tp1_dlModel.getName().equals(tp1_2ndLink_crModel.getName())) {
                    // Neither crLink1 end carries DL TP1's name, so A1 comes from crLink2's first
                    // end and A2 is searched among crLink1's ends, again falling back to crLink2's
                    // second.
                    request.setAttribute("crTP_A1", tp1_2ndLink_crModel.getName());
                    request.setAttribute("crNE_A1", ne1_2ndLink_crModel.getName());

                    if (tp2_dlModel.getName().equals(tp1_1stLink_crModel2.getName())) {
                        request.setAttribute("crTP_A2", tp1_1stLink_crModel2.getName());
                        request.setAttribute("crNE_A2", ne1_1stLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                            request.setAttribute("crTP_B1", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne2_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne2_2ndLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne2_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne2_1stLink_crModel.getName());
                        }
                    } else if (tp2_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                        request.setAttribute("crTP_A2", tp2_1stLink_crModel2.getName());
                        request.setAttribute("crNE_A2", ne2_1stLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp1_1stLink_crModel2.getName())) {
                            request.setAttribute("crTP_B1", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne1_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne2_2ndLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp2_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne2_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne1_1stLink_crModel.getName());
                        }
                    } else {
                        // With the fallback A2 taken from crLink2's second end, both crLink1 ends
                        // remain for B.
                        request.setAttribute("crTP_A2", tp2_2ndLink_crModel.getName());
                        request.setAttribute("crNE_A2", ne2_2ndLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                            request.setAttribute("crTP_B1", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne2_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne1_1stLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne1_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne2_1stLink_crModel.getName());
                        }
                    }
                } else {
                    // No end matched DL TP1, so crLink2's second end is assigned to A1 without a
                    // name check; A2 is then sought among crLink1's ends, falling back to
                    // crLink2's first.
                    request.setAttribute("crTP_A1", tp2_2ndLink_crModel.getName());
                    request.setAttribute("crNE_A1", ne2_2ndLink_crModel.getName());

                    if (tp2_dlModel.getName().equals(tp1_1stLink_crModel2.getName())) {
                        request.setAttribute("crTP_A2", tp1_1stLink_crModel2.getName());
                        request.setAttribute("crNE_A2", ne1_1stLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                            request.setAttribute("crTP_B1", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne2_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne1_2ndLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne1_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne2_1stLink_crModel.getName());
                        }
                    } else if (tp2_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                        request.setAttribute("crTP_A2", tp2_1stLink_crModel2.getName());
                        request.setAttribute("crNE_A2", ne2_1stLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp1_1stLink_crModel2.getName())) {
                            request.setAttribute("crTP_B1", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne1_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B2", ne1_2ndLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp1_2ndLink_crModel.getName());
                            request.setAttribute("crNE_B1", ne1_2ndLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne1_1stLink_crModel.getName());
                        }
                    } else {
                        // The fallback here is crLink2's first end, the last free end, leaving
                        // both crLink1 ends for B.
                        request.setAttribute("crTP_A2", tp1_2ndLink_crModel.getName());
                        request.setAttribute("crNE_A2", ne1_2ndLink_crModel.getName());

                        if (tp1_dlModel.getName().equals(tp2_1stLink_crModel2.getName())) {
                            request.setAttribute("crTP_B1", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne2_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne1_1stLink_crModel.getName());
                        } else {
                            request.setAttribute("crTP_B1", tp1_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B1", ne1_1stLink_crModel.getName());
                            request.setAttribute("crTP_B2", tp2_1stLink_crModel2.getName());
                            request.setAttribute("crNE_B2", ne2_1stLink_crModel.getName());
                        }
                    }
                }
            }

            // CR_LINK2 holds null when only one CR link was found; the forward below makes the
            // same distinction.
            request.setAttribute("CR_LINK", crLink1);
            request.setAttribute("CR_LINK2", crLink2);
            request.setAttribute("DL_Link", dlLink);

            // The merged DL_Link, with form values applied, is also kept in the session under the
            // same key, where it outlives this request.
            request.getSession().setAttribute("DL_Link", dlLink);

            // Reached only after every lookup succeeded: one CR link gives success, and two give
            // compare_3_links.
            forward = (crLink2 == null ? "success" : "compare_3_links");

        } catch (SQLException e) {
            // SQL errors get their own failure forward, with the exception message, line breaks
            // flattened to spaces, in EXCEPTION_MESSAGE.
            request.setAttribute("ERROR_ACTION", request.getRequestURI());
            request.setAttribute("ERROR_MESSAGE", "jsp.sql.query.error");
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
            return mapping.findForward("failure");
        } catch (InvalidFilterTopologyException e) {
            // Topology and dataload errors print their trace and record the message, then leave
            // the try block with forward still "failure".
            e.printStackTrace();
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
        } catch (TopologyException e) {
            e.printStackTrace();
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
        } catch (DataloadException e) {
            e.printStackTrace();
            request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
        } finally {
            // Close errors are ignored, so they cannot replace the chosen forward or an exception
            // already in flight.
            try {
                if (conn != null)
                    conn.close();
            } catch (Exception ignore) {
            }
            ;
        }
        // Reached after full success or after one of the three catch blocks that do not return.
        return mapping.findForward(forward);
    }

}
