package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_InterfaceConstants;
import com.hp.ov.activator.inventory.CRModel.DL_InterfaceForm;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Interface;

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
 * Action that marks a DL_Interface as REJECTED, commits, and asks the inventory tree to refresh.
 */
public class RejectionCommitDL_InterfaceAction extends Action implements DL_InterfaceConstants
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

	// The request parameter wins over the form. The form's nnmi_id is used only when the parameter
	// is missing or empty.
	String s_NnmiId = request.getParameter("nnmi_id");

        try
        {
            DL_InterfaceForm DL_Interfaceform = (DL_InterfaceForm) form;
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
	    // Autocommit is off so the state update below is either committed or rolled back as one
	    // unit.
	    conn.setAutoCommit( false );

            //  Locate the DL_Interface object.

	    if(s_NnmiId == null || s_NnmiId.equals(""))
	    {
		// Try to locate the DL_Interface nnmi_id from the form if we got
		//no parameter, if no value again, an error will be returned
		s_NnmiId = DL_Interfaceform.getNnmi_id();
	    }
            DL_Interface dli = DL_Interface.findByPrimaryKey( conn, s_NnmiId );

            // If we find the DL_Interface object, we mark it as rejected.
            if (dli != null) {
		dli.setStatename("REJECTED");

		// Any failure in update or commit rolls back and goes straight to "error". A failing
		// rollback is ignored so that the original message is shown.
		try
		{
		    dli.update(conn);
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

		// NNMi_Id lets the next page find the same row, and ___refreshTree makes the tree reload
		// after the state change.
		request.setAttribute("NNMi_Id", "" + dli.getNnmi_id());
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
                // SQL errors outside the inner block, for example from the connection or the
                // lookup, go to "error" with the update message key.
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
