/*
 * Marks one network element record as validated inside a single database transaction, then picks
 * the Struts forward that reports the outcome. The handler first checks that the session has a
 * logged-in user. It then resolves a named data source through the inventory tree servlet and
 * opens a connection with auto-commit off. Next it loads the element by id, changes its state, and
 * updates and commits. Each outcome leaves error or result attributes on the request for the next
 * page, and the finally block closes any connection that was opened.
 */
package com.hp.ov.activator.inventory.NNMiDataload;

import com.hp.ov.activator.inventory.CRModel.DL_NetworkElementConstants;
import com.hp.ov.activator.inventory.CRModel.DL_NetworkElementForm;
import com.hp.ov.activator.nnmi.dl.inventory.DL_NetworkElement;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that sets the state of a DL_NetworkElement, looked up by its
 * nnmi_id, to "VALIDATED" and commits the change.
 */
public class ValidationCommitDL_NetworkElementAction extends Action implements
    DL_NetworkElementConstants
{

    /**
     * Returns one of the forwards nullSession, failure, error, not-found or success; exceptions
     * other than SQLException from the lookup steps propagate to the caller.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
	           HttpServletRequest request, HttpServletResponse response)
	            throws java.io.IOException, javax.servlet.ServletException, java.text.ParseException, java.lang.Exception
	        {
		           if ((request.getSession() == null) || (request.getSession().getAttribute("user") == null))
		             return (mapping.findForward("nullSession"));

		          String forward = "failure";
		          DL_NetworkElementForm neForm = (DL_NetworkElementForm)form;
		          javax.sql.DataSource ds = null;
		          java.sql.Connection c = null;
		          // The request parameter wins over the form value; the form is read only when
		          // this is null or empty.
		          String nnmi_id = request.getParameter("nnmi_id");
		          try
		            {
		              String datasource = request.getParameter("datasource");
		              if ((datasource == null) || (datasource.equals("")))
		              {
		                forward = "failure";
		                request.setAttribute("ERROR_ACTION", request.getRequestURI());
		                request.setAttribute("ERROR_MESSAGE", "datasource.empty.errorMessage");
		                return mapping.findForward(forward);
		              }
		              ds = com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.InventoryTreeServlet.getDatasource(datasource);
		              if (ds == null)
		              {
		                request.setAttribute("ERROR_ACTION", request.getRequestURI());
		                request.setAttribute("ERROR_MESSAGE", "datasource.not_found_in_session.errorMessage");
		                return mapping.findForward(forward);
		              }
		              c = ds.getConnection();
		              c.setAutoCommit(false);
		                 
		              // fall back to the form's id when no request parameter was given
		              if ((nnmi_id == null) || (nnmi_id.equals(""))) {
		                nnmi_id = neForm.getNnmi_id();
		              }

		              // A null result means no row matched the id, which sends control to the
		              // not-found branch.
		              DL_NetworkElement ne = DL_NetworkElement.findByPrimaryKey(c, nnmi_id);
	                	if (ne != null)
		              {
		                ne.setStatename("VALIDATED");
		                try {
		                        ne.update(c);
		                        c.commit();
		                      }
		                      catch (Exception sqlError)
		                      {
		                        // A failed rollback is ignored so that the store error from the
		                        // update or commit is what gets reported.
		                        try
		                        {
		                          if (c != null) {
		                            c.rollback();
		                          }
		                        } catch (SQLException e)
		                        {
		                        }
		                        request.setAttribute("ERROR_ACTION", request.getRequestURI());
		                        request.setAttribute("ERROR_MESSAGE", "jsp.sql.store.error");
		                        request.setAttribute("EXCEPTION_MESSAGE", 
		                          sqlError.getMessage().replace('\n', ' '));
		                        forward = "error";
		                        return mapping.findForward(forward);
		                      }
		                      // The id is read back from the loaded element rather than the
		                      // request, so the next page sees the stored key.
		                      request.setAttribute("NNMi_Id", "" + ne.getNnmi_id());
		                      request.setAttribute("___refreshTree", "true");
		                      forward = "success";
	                	}
	                	else
				          {
				                  request.setAttribute("ERROR_ACTION", request.getRequestURI());
				                  request.setAttribute("ERROR_MESSAGE", "jsp.sql.notfound.error");
				                  forward = "not-found";
					}
		            }
		            catch (SQLException sqlError)
		            {
		              request.setAttribute("ERROR_ACTION", request.getRequestURI());
		              request.setAttribute("ERROR_MESSAGE", "jsp.sql.update.error");
		              request.setAttribute("EXCEPTION_MESSAGE", 
		                sqlError.getMessage().replace('\n', ' '));
		              forward = "error";
		            }
		            finally
		            {
		              try
		              {
		                // Close errors are ignored so they cannot replace the forward chosen
		                // above.
		                if (c != null)
		                  c.close();
		              }
		              catch (Exception ex) {
		              }
		            }
		          return mapping.findForward(forward);	              
  }
}
