/*
 * Raised when the requested device does not resolve to exactly one NA device; its message is the
 * localized NO_ROUTER_IN_NA text from the NA cross-launch bundle.
 */
package com.hp.ov.activator.cr.struts.na.cl;

import java.util.ResourceBundle;

public class NADeviceNotFoundException extends Exception{

    private static final long serialVersionUID = 6568415867820496297L;

    /**
     * Internationalized resources.
     */
    private static final String BUNDLE_PATH = "com.hp.ov.activator.cr.struts.na.cl.resources.i18n";
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_PATH);

    private static final String NO_ROUTER_IN_NA = "NO_ROUTER_IN_NA";

    public NADeviceNotFoundException(){
        super(BUNDLE.getString(NO_ROUTER_IN_NA));
    }

}
