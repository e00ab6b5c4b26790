/*
 * Prepares a cross launch into NNMi. execute finds a data source in the session, reads the first
 * NNMi configuration row for protocol, host name and port, and checks that cross launch is
 * enabled. It publishes those values as request attributes for the success view, together with the
 * nnmi_uuid, nnmi_ip and nnmi_name request parameters. NNMiShowIfaceFormAction,
 * NNMiShowL2ConnectionAction and NNMiShowL3ConnectionAction declare no members, so they behave
 * exactly like this class. Any exception is reported under the generic error message and sent to
 * the "error" forward.
 */
package com.hp.ov.activator.cr.struts.nnm.cl;

import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.definition.TreeInstance;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.struts.ConstantsFTStruts;
import com.hp.ov.activator.nnm.common.NNMiConfiguration;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class NNMiAbstractCrossLaunchAction extends Action implements ConstantsFTStruts {

    /**
     * Request attributes
     */
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
    public static final String GENERIC_ERROR = "GENERIC_ERROR";
    public static final String PROTOCOL = "PROTOCOL";
    public static final String HOSTNAME = "HOSTNAME";
    public static final String PORT = "PORT";
    /**
     * These three names serve both as the incoming request parameter names and as the request
     * attribute names they are copied to.
     */
    public static final String NNMI_UUID = "nnmi_uuid";
    public static final String NNMI_IP = "nnmi_ip";
    public static final String NNMI_NAME = "nnmi_name";

    /**
     * Session attribute for a data source dedicated to NNMi cross launch; it is tried only when
     * the current view has none.
     */
    public static final String DATASOURCE_NNMI_CL = "dataSourceNNMiCL";

    /**
     * Internationalized resources.
     */
    private static final String BUNDLE_PATH = "com.hp.ov.activator.cr.struts.nnm.cl.resources.i18n";
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_PATH);

    // ---- Private static inner classes ---- //

    /**
     * Inner class to store the configuration
     */
    private static class RequestParams {
        private String protocol;
        private String hostname;
        private String port;
    }

    // ---- Implemented methods ---- //

    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        try{
            RequestParams requestParams = extractNNMiConfiguration(request);

            // setting as request attributes
            request.setAttribute(PROTOCOL, requestParams.protocol);
            request.setAttribute(HOSTNAME, requestParams.hostname);
            request.setAttribute(PORT, requestParams.port);
            // A missing parameter becomes "" so the view never reads null; a blank value is passed
            // through as is.
            request.setAttribute(NNMI_UUID, null == request.getParameter(NNMI_UUID) ? "" : request.getParameter(NNMI_UUID));
            request.setAttribute(NNMI_IP, null == request.getParameter(NNMI_IP) ? "" : request.getParameter(NNMI_IP));
            request.setAttribute(NNMI_NAME, null == request.getParameter(NNMI_NAME) ? "" : request.getParameter(NNMI_NAME));

        } catch(Exception e){
            // Unlike the NA action, the disabled-cross-launch exception is also shown after the
            // generic prefix.
            request.setAttribute(ERROR_MESSAGE, BUNDLE.getString(GENERIC_ERROR) + ": " + e.getMessage());
            return mapping.findForward("error");
        }

        return mapping.findForward("success");
    }

    //Search the CR to know the NNM configuration
    private RequestParams extractNNMiConfiguration(HttpServletRequest request) throws SQLException, NNMiNotEnableCrossLaunchException{
        RequestParams requestParams = new RequestParams();

        DataSource ds = null;

        //Looking in current view.
        TreeInstance viewInstance = (TreeInstance) request.getSession().getAttribute("view" + request.getParameter("vi"));
        // The search order is: the view named by "vi", then the NNMi cross-launch data source,
        // then the inventory one.
        if (null != viewInstance) {
            ds = viewInstance.getDataSource();
        }
        if(null == ds){
            //looking if there is any cross launch configuration (NNM Cross Launch).
            ds = (DataSource) request.getSession().getAttribute(DATASOURCE_NNMI_CL);
        }
        if (null == ds) {
            //last chance, looking inventory.
            ds = (DataSource) request.getSession().getAttribute("dataSourceInventory");
        }

        //Getting the configuration and enable Cross launch or not
        Connection con = null;
        try {
            con = ds.getConnection();
            NNMiConfiguration[] nnmiConf = NNMiConfiguration.findAll(con);

            // The values are read before the enable check, but a disabled configuration still
            // throws, so they are never published.
            requestParams.protocol = nnmiConf[0].getProtocol();
            requestParams.hostname = nnmiConf[0].getHostname();
            requestParams.port = nnmiConf[0].getPort();

            if (!nnmiConf[0].getEnable_cl()) {
                throw new NNMiNotEnableCrossLaunchException();
            }
        } catch (SQLException e) {
            throw e;
        } finally {
            // con stays null when getConnection itself throws, hence the check before closing.
            if (null != con) {
                con.close();
            }
        }
        
        return requestParams;
    }
}
