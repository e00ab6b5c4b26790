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

/**
 * Action that marks a DL_Link as REJECTED, commits, and asks the inventory tree to refresh.
 */
public class RejectionCommitDL_LinkAction extends Action implements DL_LinkConstants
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
            throws IOException, ServletException, ParseException, Exception
    {
        if (request.getSession() == null || request.getSession().getAttribute("user") == null)
            return mapping.findForward("nullSession");

        Connection conn = null;
        String forward = "failure";

	// The request parameter takes precedence. The form's nnmi_id is used only when the parameter
	// is missing or empty.
	String s_NnmiId = request.getParameter("nnmi_id");

        try
        {
            DL_LinkForm DL_Linkform = (DL_LinkForm) form;
	    String datasourceName = request.getParameter("datasource");
	    //  Check if the datasource is empty.
            if (datasourceName == null || datasourceName.equals(""))
            {
		forward = "failure";
		request.setAttribute("ERROR_ACTION", request.getRequestURI());
		request.setAttribute("ERROR_MESSAGE", "datasource.empty.errorMessage");
                return mapping.findForward(forward);
            }


	    DataSource dataSource = InventoryTreeServlet.getDatasource(datasourceName);
	    if (dataSource == null)
	    {
		//If we do not have a datasource in the session, we reply with an error.
		request.setAttribute("ERROR_ACTION", request.getRequestURI());
		request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
		return mapping.findForward("failure");
	    }

	    // Acquire a connection to the Activator database.
            conn = dataSource.getConnection();
	    // Autocommit is off so the update and commit succeed together, or the rollback below
	    // undoes them.
	    conn.setAutoCommit( false );

            //  Locate the DL_Link object.

	    if(s_NnmiId == null || s_NnmiId.equals(""))
	    {
		// Try to locate the DL_Link nnmi_id from the form if we got
		//no parameter, if no value again, an error will be returned
		s_NnmiId = DL_Linkform.getNnmi_id();
	    }
            DL_Link link = DL_Link.findByPrimaryKey( conn, s_NnmiId );

            // If we find the DL_Link object, we mark it as rejected.
            if (link != null) {
		link.setStatename("REJECTED");

		// Any exception from update or commit rolls back and returns "error" at once. Rollback
		// failures are ignored to keep the first message.
		try
		{
		    link.update(conn);
		    conn.commit();
		}catch(Exception e){
			if (null != conn)
			{
				try
				{
				    conn.rollback();
				}catch(SQLException ex)
				{
				}
			}
		    request.setAttribute("ERROR_ACTION", request.getRequestURI());
		    request.setAttribute("ERROR_MESSAGE", "jsp.sql.store.error");
		    request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
		    return (mapping.findForward("error"));
		}

		// NNMi_Id tells the next page which row changed, and ___refreshTree makes the tree reload
		// with the new state.
		request.setAttribute("NNMi_Id", "" + link.getNnmi_id());
		request.setAttribute("___refreshTree", "true");
		forward = "success";

            }else
            {
		//if no object found in the database, error screen will be returned
		request.setAttribute("ERROR_ACTION", request.getRequestURI());
		request.setAttribute("ERROR_MESSAGE", "jsp.sql.notfound.error");
                return (mapping.findForward("not-found"));
            }

        }catch(SQLException e){
                // SQL errors raised before the inner block, such as from getConnection or
                // findByPrimaryKey, end on "error" with the update message key.
                request.setAttribute("ERROR_ACTION", request.getRequestURI());
                request.setAttribute("ERROR_MESSAGE", "jsp.sql.update.error");
                request.setAttribute("EXCEPTION_MESSAGE", e.getMessage().replace('\n', ' '));
                forward = "error";
        }finally{
            // Errors on close are swallowed so they cannot replace the forward already chosen.
            try{conn.close();}catch(Exception e){};
        }

        return mapping.findForward(forward);
    }
}
