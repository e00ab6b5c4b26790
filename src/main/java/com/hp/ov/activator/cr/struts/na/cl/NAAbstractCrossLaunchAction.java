/*
 * Builds a URL into NA for one device and hands it to the view. execute finds a data source in the
 * session and reads the first NA configuration row for protocol, host and port. It then resolves
 * the requested device to exactly one NA device ID through the session's WFManager and stores the
 * finished URL as a request attribute. Subclasses supply only the operation path and a query
 * template with a %s slot for the device ID. Exceptions do not escape; each becomes an error
 * message attribute and the error forward.
 */
package com.hp.ov.activator.cr.struts.na.cl;

import com.hp.ov.activator.mwfm.WFManager;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.definition.TreeInstance;
import com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.struts.ConstantsFTStruts;
import com.hp.ov.activator.na.common.NAConfiguration;

import java.sql.Connection;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class NAAbstractCrossLaunchAction extends Action implements ConstantsFTStruts {

    /**
     * Session attribute holding a data source for NA cross launch; it is tried only when the
     * current view yields no data source.
     */
    public static final String DATASOURCE_NA_CL = "dataSourceNACL";

    /**
     * Request parameters
     */
    private static final String HPSA_IP = "hpsa_ip";
    /**
     * The IP parameter wins; this host name parameter is read only when the IP is absent or blank.
     */
    private static final String HPSA_DEVICE_HOST = "hpsa_device_host";

    /**
     * Error message
     */
    private static final String ERROR_MESSAGE = "ERROR_MESSAGE";
    /**
     * Key in the bundle for the prefix shown before the message of any exception other than the
     * two NA-specific ones.
     */
    private static final String GENERIC_ERROR = "GENERIC_ERROR";

    /**
     * Forwards and request attributes
     */
    private static final String SUCCESS = "success_NACL";
    private static final String ERROR = "error_NACL";
    /**
     * Request attribute under which the finished NA URL is stored on success.
     */
    private static final String URL = "URL";

    /**
     * Internationalized resources.
     */
    private static final String BUNDLE_PATH = "com.hp.ov.activator.cr.struts.na.cl.resources.i18n";
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_PATH);

    // ---- Private static inner classes ---- //

    /**
     * Inner class to store the configuration
     */
    private static class RequestParams{
        /**
         * The NA device ID filled in by extractDataAndConfiguration; buildingUrl substitutes it
         * into the subclass's parameter template.
         */
        private String deviceId;
        private String protocol;
        private String hostname;
        private String port;
    }

    // ---- Implemented methods ---- //

    public ActionForward execute(final ActionMapping mapping,
                                 final ActionForm form,
                                 final HttpServletRequest request,
                                 final HttpServletResponse response) {
        try{
            // The URL is built only after configuration and device lookup both succeed, so a
            // failure leaves no URL attribute set.
            RequestParams requestParams = extractDataAndConfiguration(request);
            request.setAttribute(URL, buildingUrl(requestParams, getOperation(), getParameters()));
        } catch (NADeviceNotFoundException e){
            // The message is already localized by the exception itself, so it is shown without the
            // generic prefix.
            request.setAttribute(ERROR_MESSAGE, e.getMessage());
            return mapping.findForward(ERROR);
        } catch (NANotEnableCrossLaunchException e){
            request.setAttribute(ERROR_MESSAGE, e.getMessage());
            return mapping.findForward(ERROR);
        } catch(Exception e){
            // Anything else, such as a SQL failure, is shown after the localized generic text
            // followed by ": ".
            request.setAttribute(ERROR_MESSAGE, BUNDLE.getString(GENERIC_ERROR) + ": " + e.getMessage());
            return mapping.findForward(ERROR);
        }

        return mapping.findForward(SUCCESS);
    }

    // ----- Abstract methods ----//

    /**
     * method that must return the operation to execute in NA
     *
     * @return String with the operation
     */
    public abstract String getOperation();

    /**
     * method that must return the parameters to add to url that will go to NA
     *
     * @return String with the parameters
     */
    public abstract String getParameters();


    // ---- Protected Methods ----//

    protected String buildingUrl(RequestParams configParams, String operation, String parameters){
        String params = String.format(parameters, configParams.deviceId);
        return String.format("%s://%s:%s/%s?%s", configParams.protocol, configParams.hostname, configParams.port, operation, params);
    }

    protected RequestParams extractDataAndConfiguration(HttpServletRequest request) throws Exception{
        RequestParams requestParams = new RequestParams();

        DataSource ds = null;

        //Looking in current view.
        TreeInstance viewInstance = (TreeInstance) request.getSession().getAttribute("view" + request.getParameter("vi"));
        // The data source is searched in a fixed order: the view named by the "vi" parameter, then
        // the NA cross-launch one, then the inventory one.
        if (null != viewInstance) {
            ds = viewInstance.getDataSource();
        }
        if(null == ds){
            //looking if there is any cross launch configuration
            ds = (DataSource) request.getSession().getAttribute(DATASOURCE_NA_CL);
        }
        if (null == ds) {
            //last chance, looking inventory
            ds = (DataSource) request.getSession().getAttribute("dataSourceInventory");
        }

        //Getting the configuration and enable Cross launch or not
        Connection con = ds.getConnection();
        NAConfiguration[] naConfs;
        try {
            // The connection is closed in the finally block before any row is read, so it is
            // released even when findAll throws.
            naConfs = NAConfiguration.findAll(con);
        } finally {
            con.close();
        }

        // Only the first configuration row is consulted; when it has cross launch disabled, the
        // request stops here with the localized DISABLED_NA message.
        if(!naConfs[0].getEnable_cl()) {
            throw new NANotEnableCrossLaunchException();
        }

        // A true protocol flag selects https and false selects http.
        if(naConfs[0].getCl_protocol()){
            requestParams.protocol = "https";
        } else {
            requestParams.protocol = "http";
        }
        requestParams.hostname = naConfs[0].getCl_hostname();
        requestParams.port = naConfs[0].getCl_port();

        // Looking for the ip, or else the host name, of the device
        String deviceIp = null;
        // A blank or whitespace-only IP counts as absent, so deviceIp stays null.
        if (!isEmpty(request.getParameter(HPSA_IP))) {
            deviceIp = request.getParameter(HPSA_IP);
        }

        String devicename = null;
        if(null == deviceIp){
            // When both parameters are blank, the lookup receives null for both name and IP.
            devicename = !isEmpty(request.getParameter(HPSA_DEVICE_HOST)) ? request.getParameter(HPSA_DEVICE_HOST) : null;
        }

        //looking for the deviceId in NA
        WFManager wfm = (WFManager) request.getSession().getAttribute("mwfm_session");
        List deviceId = wfm.getNAListDeviceId(null, devicename, deviceIp);

        // Zero matches or several matches both count as not found, so the URL never targets an
        // ambiguous device.
        if(deviceId.size() != 1){
            throw new NADeviceNotFoundException();
        }

        requestParams.deviceId = (String) deviceId.get(0);

        return requestParams;
    }

    // ---- Private methods ---- //

    private boolean isEmpty(String str) {
        // Both null and whitespace-only strings count as empty; for example, "  " trims to length
        // 0.
        if (null == str || str.trim().length() == 0) {
            return true;
        }
        return false;
    }

}
