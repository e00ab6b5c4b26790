/*
 * Raised when the first NNMi configuration row has cross launch disabled; its message is the
 * localized DISABLED_NNMI text, which execute shows after the generic error prefix.
 */
package com.hp.ov.activator.cr.struts.nnm.cl;

import java.util.ResourceBundle;

public class NNMiNotEnableCrossLaunchException extends Exception {

    private static final long serialVersionUID = -1370560986191449096L;

    /**
     * Internationalized resources.
     */
    private static final String BUNDLE_PATH = "com.hp.ov.activator.cr.struts.nnm.cl.resources.i18n";
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_PATH);

    private static final String DISABLED_NNMI = "DISABLED_NNMI";

    public NNMiNotEnableCrossLaunchException(){
        super(BUNDLE.getString(DISABLED_NNMI));
    }
}
