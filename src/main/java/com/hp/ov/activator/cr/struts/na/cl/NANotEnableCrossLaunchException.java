/*
 * Raised when the first NA configuration row has cross launch disabled; its message is the
 * localized DISABLED_NA text, which the NA action shows without any prefix.
 */
package com.hp.ov.activator.cr.struts.na.cl;

import java.util.ResourceBundle;

public class NANotEnableCrossLaunchException extends Exception{

    private static final long serialVersionUID = 600518332037086293L;

    /**
     * Internationalized resources.
     */
    private static final String BUNDLE_PATH = "com.hp.ov.activator.cr.struts.na.cl.resources.i18n";
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_PATH);

    private static final String DISABLED_NA = "DISABLED_NA";

    public NANotEnableCrossLaunchException(){
        super(BUNDLE.getString(DISABLED_NA));
    }

}
