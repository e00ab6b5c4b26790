package com.hp.ov.activator.cr.struts.na.cl;

/**
 * Opens the NA configuration detail page; the single %s in PARAMETERS receives the NA device id.
 */
public class NADeviceConfigurationAction extends NAAbstractCrossLaunchAction {

    /**
     * NA operation of the URL.
     */
    private static String OPERATION = "device.config.detail.htm";

    /**
     * NA parameters of the URL.
     */
    private static String PARAMETERS = "deviceID=%s";

    @Override
    public String getOperation() {
        return OPERATION;
    }

    @Override
    public String getParameters() {
        return PARAMETERS;
    }
}
