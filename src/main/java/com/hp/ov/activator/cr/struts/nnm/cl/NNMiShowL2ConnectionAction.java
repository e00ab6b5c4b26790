package com.hp.ov.activator.cr.struts.nnm.cl;

/**
 * Forwarder action to NNM
 *
 */
public class NNMiShowL2ConnectionAction extends NNMiAbstractCrossLaunchAction {

}
