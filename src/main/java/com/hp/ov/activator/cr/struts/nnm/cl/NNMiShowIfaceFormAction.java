package com.hp.ov.activator.cr.struts.nnm.cl;

/**
 *
 * The class extends the NNMiAbstractCrossLaunchAction in order to cross launch the IFace form
 */
public class NNMiShowIfaceFormAction extends NNMiAbstractCrossLaunchAction {
}
