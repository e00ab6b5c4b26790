/*
 * Loads one configuration record by the key request parameter and puts it on the request for a
 * form to show. It also puts a hash of the record, as a string, under __HASH_CODE. The connection
 * comes from the named data source and is used only for this read, so no transaction is managed.
 * Every path that does not finish the load ends at the failure forward with error attributes on
 * the request.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_ConfigurationConstants;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Configuration;
import com.hp.ov.activator.util.ActivatorUtils;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UpdateFormDL_ConfigurationActionExt extends Action implements DL_ConfigurationConstants
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
    throws IOException,ServletException 
    {

        if ( ( request.getSession() == null ) || ( request.getSession().getAttribute("user") == null )  ) {
            return ( mapping.findForward("nullSession") );
        }
        
        String paramName = null;
        // Set to success only after the record and its hash are stored; every error path leaves it
        // as failure.
        String result = "failure";
        String key = null;
        
        Connection conn = null;
        String sqldatasource = request.getParameter("datasource");
        try
        {
            // A missing or empty data source name returns before any connection is opened.
            if (sqldatasource== null || sqldatasource.equals("")) {
                paramName = "datasource.empty.errorMessage";
                request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                request.setAttribute("ERROR_MESSAGE", paramName);
                return mapping.findForward("failure");
            }       

            DataSource ds = InventoryTreeServlet.getDatasource(sqldatasource);
            if (ds != null) 
            {
                paramName = "key";
                // A missing key parameter is raised as an SQLException, so it takes the same route
                // as a database error: the query error key and failure. An empty key is not caught
                // here and goes on to the lookup.
                if ( ( key = request.getParameter( paramName ) ) == null )
                {
                    throw new SQLException("No type provided");
                }
                
                conn = ds.getConnection();
                
                DL_Configuration configuration = DL_Configuration.findByPrimaryKey( conn, key );
                
                // The hash is computed from the record exactly as it was loaded, and stored as its
                // decimal string.
                request.setAttribute( "__HASH_CODE", String.valueOf( ActivatorUtils.calculateHashValue( configuration ) ) );
                request.setAttribute( "DL_Configuration", configuration );
                result = "success";
            }
            else {
                // Unlike the empty-name case this does not return; result stays failure and is
                // used by the final forward.
                paramName = "datasource.not_found_in_session.errorMessage";
                request.setAttribute("ERROR_ACTION", request.getRequestURI() );
                request.setAttribute("ERROR_MESSAGE", paramName);
            }
        }
        catch (SQLException sqle)
        {
            request.setAttribute("ERROR_ACTION", request.getRequestURI() );
            request.setAttribute("ERROR_MESSAGE", "jsp.sql.query.error" );
            request.setAttribute("EXCEPTION_MESSAGE", sqle.getMessage().replace('\n',' ') );
        }
        finally {
            // Closes the connection after both the success and the error paths, ignoring any close
            // failure.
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
