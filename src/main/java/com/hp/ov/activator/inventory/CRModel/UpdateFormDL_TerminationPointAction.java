/*
 * Prepares the update page of a discovered termination point. After a session check it resolves
 * the named datasource, reads the record over one connection that is closed in finally, and
 * forwards to success, not-found or failure.
 */
package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;
import com.hp.ov.activator.nnmi.dl.inventory.DL_TerminationPoint;
import com.hp.ov.activator.util.ActivatorUtils;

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

/**
 * Update form of a discovered termination point: loads the DL_TerminationPoint named by the "_pk_"
 * parameter, else by the form's nnmi_id, and places it and its hash on the request.
 */
public class UpdateFormDL_TerminationPointAction extends Action
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException, ParseException
    {
        // A missing "user" attribute sends the caller to the nullSession forward before any
        // database work.
        if ( ( request.getSession() == null ) || ( request.getSession().getAttribute("user") == null )  ) {
            return ( mapping.findForward("nullSession") );
        }

        // Stays "failure" unless the lookup completes, so an SQLException falls through to the
        // failure forward with the error attributes set.
        String result = "failure";
        Connection conn = null;
        String sqldatasource = request.getParameter("datasource");
        try
        {
            // The datasource is looked up by the request's "datasource" parameter; a null result
            // ends here with a message key and not an exception.
            DataSource ds = InventoryTreeServlet.getDatasource(sqldatasource);
            if (ds == null) {
                request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
                return mapping.findForward(result);
            }
            // The "_pk_" parameter wins, and the form's Nnmi_id supplies the key only when that
            // parameter is absent or empty.
            String nnmiId = request.getParameter("_pk_");
            if (nnmiId == null || nnmiId.equals("")) {
                nnmiId = ((DL_InterfaceForm) form).getNnmi_id();
            }

            conn = ds.getConnection();
            DL_TerminationPoint tp = DL_TerminationPoint.findByPrimaryKey( conn, nnmiId );

            // The hash is stored alongside the record, and the result then depends only on whether
            // a row was found.
            request.setAttribute( "__HASH_CODE", String.valueOf( ActivatorUtils.calculateHashValue( tp ) ) );
            request.setAttribute( "DL_TerminationPoint", tp );
            result = tp == null ? "not-found" : "success";
        }
        catch (SQLException sqle)
        {
            request.setAttribute("ERROR_ACTION", request.getRequestURI() );
            request.setAttribute("ERROR_MESSAGE", "jsp.sql.query.error" );
            // Newlines in the driver message become spaces before the error page shows it.
            request.setAttribute("EXCEPTION_MESSAGE", sqle.getMessage().replace('\n',' ') );
        }
        finally {
            // Close failures are swallowed so they cannot replace the forward chosen above.
            try {
                if (conn != null) {
                    conn.close();
                }
            }
            catch (Exception e) { /* do nothing */ }
        }

        return mapping.findForward( result );
    }
}
