/*
 * Marks one link record as VALIDATED. The record is found by NNMi id on a connection from the
 * named data source with auto-commit off. The new state is then written and committed. A missing
 * data source, a missing link, a failed update and a database error during lookup each end at
 * their own forward, with error attributes set on the request.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_LinkConstants;
import com.hp.ov.activator.inventory.CRModel.DL_LinkForm;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Link;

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

public class ValidationCommitDL_LinkAction extends Action implements DL_LinkConstants
{
	              
    public ActionForward execute(ActionMapping mapping, ActionForm formN, HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException, ParseException, Exception 
    {
        // Without a user in the session no database work is done and the nullSession forward is
        // taken.
        if ( ( request.getSession() == null ) || ( request.getSession().getAttribute("user") == null )  ) {
            return ( mapping.findForward("nullSession") );
        }
        
        // Used only by the final forward; the outer catch sets it to error.
        String          result                  = "failure";
        String          paramName               = null;
        
        // The request parameter wins over the form's nnmi_id field, which is read only when the
        // parameter is missing or empty.
        String          nnmiIdStr               = request.getParameter( "nnmi_id" );
        

        DL_LinkForm form = (DL_LinkForm)formN;

        Connection conn = null;
        String sqldatasource = request.getParameter("datasource");
        try
        {
            // An empty or missing data source name returns before any connection is opened.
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
                    
            conn = ds.getConnection();
            // Auto-commit is off, so the update is stored only by the commit below and can be
            // rolled back if it fails.
            conn.setAutoCommit(false);
                
            if (nnmiIdStr== null || nnmiIdStr.equals("")) {
                nnmiIdStr = form.getNnmi_id();
            }

            // An SQLException from this lookup goes to the outer catch with the update error key;
            // a null result means no such link.
            DL_Link link = DL_Link.findByPrimaryKey( conn, nnmiIdStr );
            
            if ( link != null )
            {
                // Changes only the loaded object; the database row changes when update and commit
                // both succeed.
                link.setStatename("VALIDATED");
                
                try {
                    link.update( conn );
                    conn.commit();
                }
                catch( Exception e ) {
                    if ( conn != null ) {
                        // A failed update or commit is rolled back, and a rollback failure is
                        // ignored so the error attributes are still set.
                        try { conn.rollback(); } catch (java.sql.SQLException ex) { }
                    }
                    request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                    request.setAttribute("ERROR_MESSAGE", "jsp.sql.store.error" );
                    // Newlines in the exception message are replaced with spaces so it shows on
                    // one line.
                    request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n',' ') );
                    return mapping.findForward("error");
                }
                
                // The link id and the tree refresh flag are passed to the success view.
                request.setAttribute( "NNMi_Id", "" + link.getNnmi_id() );
                request.setAttribute("___refreshTree", "true");
                return ( mapping.findForward( "success" ) );
            }
            else
            {
                // No link matched the id, so nothing was written.
                request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                request.setAttribute("ERROR_MESSAGE", "jsp.sql.notfound.error" );
                return ( mapping.findForward( "not-found" ) );
            }
        }
        catch (SQLException sqle)
        {
            // Handles SQLExceptions from getConnection, setAutoCommit and the lookup, sending them
            // to the error forward through result.
            request.setAttribute("ERROR_ACTION", request.getRequestURI() );
            request.setAttribute("ERROR_MESSAGE", "jsp.sql.update.error" );
            request.setAttribute("EXCEPTION_MESSAGE", sqle.getMessage().replace('\n',' ') );
            result = "error";
        }
        finally {
            // Runs after every return above, closing an opened connection on each path and
            // ignoring close failures.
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
