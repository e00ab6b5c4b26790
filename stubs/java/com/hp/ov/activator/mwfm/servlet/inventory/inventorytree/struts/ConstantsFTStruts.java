// Stand-in for the platform's inventory tree Struts constants; the actions use none of them.
package com.hp.ov.activator.mwfm.servlet.inventory.inventorytree.struts;

public interface ConstantsFTStruts {
}
