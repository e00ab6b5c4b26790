/*
 * Prepares the router interface upload form before it is shown. After the "user" check, it
 * resolves the datasource named in the request and opens a connection, which is only used to
 * confirm that a connection can be obtained. It then defaults the form's slot and remembers which
 * tree node to refresh. Success forwards to "success". An empty or unknown datasource, an SQL
 * error or any other exception forwards to "failure" with message keys in request attributes, and
 * the connection is always closed in finally.
 */
package com.hp.ov.activator.inventory.CRModel;

import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;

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

public class CreationFormRouterInterfaceUploadAction extends Action implements RouterInterfaceUploadConstants {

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

		try {

			RouterInterfaceUploadForm ifcform = (RouterInterfaceUploadForm) form;
			if (ifcform == null) {
				ifcform = new RouterInterfaceUploadForm();
			}
			
			String datasource = request.getParameter("datasource");
			
			// An empty or missing name returns "failure" directly, skipping the connection
			// entirely.
			if (datasource != null && !datasource.equals("")) {
		    	
		    	DataSource ds = InventoryTreeServlet.getDatasource(datasource); 
				if (ds != null) {			
					// A failure to get a connection throws SQLException, handled by the catch
					// below with "jsp.sql.query.error".
					dbconn = ds.getConnection(); 

					// reset slot
					if(ifcform.getSlot() == null)
						ifcform.setSlot(" ");

					// remember which tree node to refresh
					request.getSession().setAttribute("refreshTreeRimid", request.getParameter("refreshTreeRimid"));

					target = "success";		

				} else {
					
					// The name was given but matched no datasource, so a different message key is
					// used than for an empty name.
					request.setAttribute("ERROR_ACTION", request.getRequestURI());
	    	        request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
					target = "failure";
						  
				}

		  	} else { 
		  	
	  	 		request.setAttribute("ERROR_ACTION", request.getRequestURI());
	            request.setAttribute("ERROR_MESSAGE", "datasource.empty.errorMessage");
	            return mapping.findForward("failure");
				
		  	}  
		   	
		} catch (SQLException e) {
		
			request.setAttribute("ERROR_ACTION", request.getRequestURI());
        	request.setAttribute("ERROR_MESSAGE", "jsp.sql.query.error");
        	// Newlines in the SQL error text become spaces before the text reaches the error page.
        	request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
	        target = "failure";
	        
	    } catch (Exception e) {
    
			request.setAttribute("ERROR_ACTION", request.getRequestURI());
        	request.setAttribute("ERROR_MESSAGE", "jsp.error.titlemessage");
        	request.setAttribute("EXCEPTION_MESSAGE", e.getMessage());
        	target = "failure";
        	
	    } finally {
			try {
				if (dbconn != null) dbconn.close();
			} catch (Exception ex) {
				// ignore
			}
		}
        return mapping.findForward(target);
	  }
}
