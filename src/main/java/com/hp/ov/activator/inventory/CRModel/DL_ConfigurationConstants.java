package com.hp.ov.activator.inventory.CRModel;

/**
 * Marker interface for the data-load configuration screens; it defines no constants.
 */
public interface DL_ConfigurationConstants {
}
