/*
 * Rejects a network element together with its termination points, links, element components and
 * network attachments, all in one database transaction. The element is looked up by its NNMi id on
 * a connection from the named data source. Its linked records are then fetched, and rejection goes
 * ahead only if the element or one of those records is NEW or MODIFIED. When it does, every
 * fetched record is set to REJECTED and the element's network attachments are deleted. All of
 * these changes are committed together before the success forward.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_NetworkElementConstants;
import com.hp.ov.activator.inventory.CRModel.DL_NetworkElementForm;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;
import com.hp.ov.activator.nnmi.dl.inventory.DL_ElementComponent;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Link;
import com.hp.ov.activator.nnmi.dl.inventory.DL_NetworkAttachment;
import com.hp.ov.activator.nnmi.dl.inventory.DL_NetworkElement;
import com.hp.ov.activator.nnmi.dl.inventory.DL_TerminationPoint;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RejectionCommitDL_NetworkElementAction extends Action implements DL_NetworkElementConstants
{
    /**
     * State names for the statename column: NEW and MODIFIED are the only states that permit
     * rejection, and REJECTED is what every affected record is set to.
     */
    private static final String STATUS_REJECTED             = "REJECTED";
    private static final String STATUS_NEW                  = "NEW";
    private static final String STATUS_MODIFIED             = "MODIFIED";

    public ActionForward execute(ActionMapping mapping, ActionForm formN, HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException, ParseException, Exception 
    {
    	
        // Without a user in the session no database work is done and the nullSession forward is
        // taken.
        if ( ( request.getSession() == null ) || ( request.getSession().getAttribute("user") == null )  ) {
            return ( mapping.findForward("nullSession") );
        }
        
        // Never reassigned, so the final forward, reached only after an SQLException in the lookup
        // stage, always goes to failure.
        String          result                  = "failure";
        String          paramName               = null;
        
        // The nnmi_id request parameter takes precedence; the form's own field is used only when
        // the parameter is missing or empty.
        String          nnmiIdStr               = request.getParameter( "nnmi_id" );
        

        DL_NetworkElementForm form = (DL_NetworkElementForm)formN;

        Connection conn = null;
        String sqldatasource = request.getParameter("datasource");
        try
        {
            // A missing or empty data source name ends the request before any connection is
            // opened, with the message key left on the request for the failure page.
            if (sqldatasource== null || sqldatasource.equals("")) {
                paramName = "datasource.empty.errorMessage";
                request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                request.setAttribute("ERROR_MESSAGE", paramName);
                return mapping.findForward("failure");
            } 
            

            DataSource ds = InventoryTreeServlet.getDatasource(sqldatasource);
            
            if (ds == null) {
                paramName = "datasource.not_found_in_session.errorMessage";
                request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                request.setAttribute("ERROR_MESSAGE", paramName);
                return mapping.findForward("failure");
            }
                    
            // Auto-commit is turned off so that the element, its linked records and the deleted
            // attachments form one unit: the single commit below stores them all, or the rollback
            // in the inner catch discards them.
            conn = ds.getConnection();
            conn.setAutoCommit(false);
                
            if (nnmiIdStr == null || nnmiIdStr.equals("")) {
                nnmiIdStr = form.getNnmi_id();
            }

            // A null result means no element has this id and leads to the not-found forward
            // further down.
            DL_NetworkElement ne = DL_NetworkElement.findByPrimaryKey( conn, nnmiIdStr );
            
            if ( ne != null )
            {
                // Rejection is allowed only if the element or one of its dependants is new or modified
                boolean allowed = false;
                String m_state = ne.getStatename();

                // The element's own state is checked first, and each loop below has !allowed in
                // its condition, so it stops at the first NEW or MODIFIED record. Once allowed is
                // true, the later loops are skipped entirely. Example: element VALIDATED and
                // termination points [VALIDATED, NEW] makes allowed true at the second point, and
                // the link and component loops then run zero times.
                allowed = ( m_state.equals(STATUS_NEW) || m_state.equals(STATUS_MODIFIED) );

                // These lookups sit outside the inner try, so an SQLException here reaches the
                // outer catch and forwards to failure with the update error key. The arrays are
                // kept for the update pass, which writes the same records.
                DL_TerminationPoint[] tps = DL_TerminationPoint.findByNe_nnmi_id( conn, ne.getNnmi_id() );
                if ( tps != null )
                {
                    for ( int i=0; i<tps.length && !allowed; i++ )
                    {
                        String tpState = tps[i].getStatename();
                        allowed = ( tpState.equals(STATUS_NEW) || tpState.equals(STATUS_MODIFIED) );
                    }
                }
                // Links are fetched by both end columns, so a link with this element at either end
                // counts toward the check and is later rejected.
                DL_Link[] links1 = DL_Link.findByNe1_nnmi_id( conn, ne.getNnmi_id() );
                DL_Link[] links2 = DL_Link.findByNe2_nnmi_id( conn, ne.getNnmi_id() );
                if ( links1 != null )
                {
                    for ( int i=0; i<links1.length && !allowed; i++ )
                    {
                        String linkState = links1[i].getStatename();
                        allowed = ( linkState.equals(STATUS_NEW) || linkState.equals(STATUS_MODIFIED) );
                    }
                }
                if ( links2 != null )
                {
                    for ( int i=0; i<links2.length && !allowed; i++ )
                    {
                        String linkState = links2[i].getStatename();
                        allowed = ( linkState.equals(STATUS_NEW) || linkState.equals(STATUS_MODIFIED) );
                    }
                }
                DL_ElementComponent[] ecs = DL_ElementComponent.findByNe_nnmi_id( conn, ne.getNnmi_id() );
                if ( ecs != null )
                {
                    for ( int i=0; i<ecs.length && !allowed; i++ )
                    {
                        String ecState = ecs[i].getStatename();
                        allowed = ( ecState.equals(STATUS_NEW) || ecState.equals(STATUS_MODIFIED) );
                    }
                }
                
                try
                {
                    // Every linked record is set to REJECTED here whatever its own state was, not
                    // just the NEW or MODIFIED one that made rejection allowed.
                    if ( allowed )
                    {
                        m_state = STATUS_REJECTED;
                        ne.setStatename(m_state);
                        ne.update( conn );
                       
                        if ( tps != null )
                        {
                            for ( int i=0; i<tps.length; i++ )
                            {
                                tps[i].setStatename(STATUS_REJECTED);
                                tps[i].update( conn );
                            }
                        }
                        if ( links1 != null )
                        {
                            for ( int i=0; i<links1.length; i++ )
                            {
                                links1[i].setStatename(STATUS_REJECTED);
                                links1[i].update( conn );
                            }
                        }
                        if ( links2 != null )
                        {
                            for ( int i=0; i<links2.length; i++ )
                            {
                                links2[i].setStatename(STATUS_REJECTED);
                                links2[i].update( conn );
                            }
                        }
                        if ( ecs != null )
                        {
                            for ( int i=0; i<ecs.length; i++ )
                            {
                                ecs[i].setStatename(STATUS_REJECTED);
                                ecs[i].update( conn );
                            }
                        }
                        
                        // Network attachments take no part in the allowed check; they are fetched
                        // only once rejection is decided, and they are deleted rather than marked.
                        DL_NetworkAttachment[] nas = DL_NetworkAttachment.findByNe_nnmi_id( conn, ne.getNnmi_id() );
                        if ( nas != null )
                        {
                            for ( DL_NetworkAttachment na : nas )
                            {
                                na.delete( conn );
                            }
                        }

                        // One commit covers all the updates and deletes above; an exception from
                        // any of them skips it and the catch below rolls back.
                        conn.commit();
                    }
                    else
                    {
                        // Nothing has been written on this path, so no rollback is needed; the
                        // finally block still closes the connection after this return.
                        request.setAttribute( "error", "error.reject.notallowed" );
                        return ( mapping.findForward( "error" ) );
                    }
                
                }
                catch( Exception e )
                {
                    // Any exception in the update stage is caught here, not only SQLException; a
                    // failing rollback is ignored so that the error attributes are still set.
                    if ( conn != null )
                    {
                        try { conn.rollback(); } catch (java.sql.SQLException ex) { }
                    }
                    request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                    request.setAttribute("ERROR_MESSAGE", "jsp.sql.store.error" );
                    // Falls back to toString when the exception has no message, and turns newlines
                    // into spaces so the text stays on one line.
                    request.setAttribute("EXCEPTION_MESSAGE", (e.getMessage() == null ? e.toString() : e.getMessage()).replace('\n',' ') );
                    return mapping.findForward("failure");
                }
               
                
                // The element id and the tree refresh flag go to the success view as request
                // attributes.
                request.setAttribute( "NNMi_Id", "" + ne.getNnmi_id() );
                request.setAttribute("___refreshTree", "true");
                return ( mapping.findForward( "success" ) );
    
            }
            else
            {
                // No element matched the id, so nothing was changed.
                request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                request.setAttribute("ERROR_MESSAGE", "jsp.sql.notfound.error" );
                return ( mapping.findForward( "not-found" ) );
            }
        }
        catch (SQLException sqle)
        {
            // Reached for SQLExceptions from getConnection, setAutoCommit or the lookups; the
            // method then falls through to the failure forward.
            request.setAttribute("ERROR_ACTION", request.getRequestURI() );
            request.setAttribute("ERROR_MESSAGE", "jsp.sql.update.error" );
            request.setAttribute("EXCEPTION_MESSAGE", sqle.getMessage().replace('\n',' ') );
        }
        finally {
            // Runs on every return above, including the early ones, so an opened connection is
            // closed on each path; a close error is ignored.
            try {
                if (conn != null) {
                    conn.close();
                }
            }
            catch (Exception e) { /* do nothing */ }
        }

        return ( mapping.findForward( result ) );
    }
    
    
}
