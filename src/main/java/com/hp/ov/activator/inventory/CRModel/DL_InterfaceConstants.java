package com.hp.ov.activator.inventory.CRModel;

/**
 * Marker interface for the data-load interface screens; it defines no constants.
 */
public interface DL_InterfaceConstants {
}
