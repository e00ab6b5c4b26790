package com.hp.ov.activator.cr.struts.na.cl;

/**
 * Opens diagnostics.list.htm; showall is passed as a bare flag after the device id.
 */
public class NADeviceDiagnosisAction extends NAAbstractCrossLaunchAction {

    /**
     * NA operation of the URL.
     */
    private static String OPERATION = "diagnostics.list.htm";

    /**
     * NA parameters of the URL.
     */
    private static String PARAMETERS = "deviceID=%s&showall";

    @Override
    public String getOperation() {
        return OPERATION;
    }

    @Override
    public String getParameters() {
        return PARAMETERS;
    }
}
