package com.hp.ov.activator.cr.struts.na.cl;

/**
 * Opens device.view.do with the tab given in PARAMETERS; its single %s receives the NA device id.
 */
public class NADeviceConfigurationChangesAction extends NAAbstractCrossLaunchAction {

    /**
     * NA operation of the URL.
     */
    private static String OPERATION = "device.view.do";

    /**
     * NA parameters of the URL.
     */
    private static String PARAMETERS = "deviceID=%s&tab=device.view.configs.htm";

    @Override
    public String getOperation() {
        return OPERATION;
    }

    @Override
    public String getParameters() {
        return PARAMETERS;
    }
}
