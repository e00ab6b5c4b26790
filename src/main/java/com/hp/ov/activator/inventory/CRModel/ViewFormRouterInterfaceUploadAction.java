package com.hp.ov.activator.inventory.CRModel;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Represents the Struts action view form for RouterInterfaceUpload
 */
public class ViewFormRouterInterfaceUploadAction extends Action implements RouterInterfaceUploadConstants
{
    /**
     * Executes the view form
     * 
     * @param mapping The mapping used to select this instance
     * @param actionForm the form
     * @param request The servlet request we are processing.
     * @param response The servlet response we are creating.
     * @return The ActionForward instance describing where and how control should be forwarded
     * @throws IOException if an input/output error occurs
     * @throws ServletException if a servlet exception occurs
     */
    public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException
    {
        // Extract our session data
        HttpSession session = request.getSession();

        // Validate the session
        if ((session != null) && session.getAttribute(USER) != null)
        {
            // The forward to use in case of exception.
            String failureForward = FAILURE;

            // Retrieve the forward name
            try
            {
                // Success ..
                return mapping.findForward(SUCCESS);
            }
            // Catch all Exceptions
            catch (Exception exception)
            {
                // Record the error
                request.setAttribute(ERROR_ACTION, request.getRequestURI());
                // The message key is the same whatever exception was caught. ERROR_ACTION above
                // records the URI of the request that failed.
                request.setAttribute(ERROR_MESSAGE, "jsp.sql.query.error");
                // Line breaks become spaces so the exception text stays on one line. The try block
                // guards only the findForward call.
                request.setAttribute(EXCEPTION_MESSAGE, exception.getMessage()
                        .replace('\n', ' '));

                // failed
                return mapping.findForward(failureForward);
            }
        }

        // Invalid or null session
        return mapping.findForward(NULL_SESSION);
    }
}
