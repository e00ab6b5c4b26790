/*
 * An NNMi cross-launch action that adds nothing to NNMiAbstractCrossLaunchAction.
 */
package com.hp.ov.activator.cr.struts.nnm.cl;

public class NNMiShowL3ConnectionAction extends NNMiAbstractCrossLaunchAction {
}
