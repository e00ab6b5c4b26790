package com.hp.ov.activator.cr.struts.na.cl;

/**
 * Opens device.applicable_config_rules.htm; the %s receives the device id, and fo_deviceID=equals
 * is passed unchanged.
 */
public class NAPolicyComplianceReportAction extends NAAbstractCrossLaunchAction {

    /**
     * NA operation of the URL.
     */
    private static String OPERATION = "device.applicable_config_rules.htm";

    /**
     * NA parameters of the URL.
     */
    private static String PARAMETERS = "deviceID=%s&fo_deviceID=equals";

    @Override
    public String getOperation() {
        return OPERATION;
    }

    @Override
    public String getParameters() {
        return PARAMETERS;
    }
}
