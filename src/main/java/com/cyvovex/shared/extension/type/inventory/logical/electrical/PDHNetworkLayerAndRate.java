/*
 * Enumerates PDH layer-and-rate values, each carrying a label that toString returns and fromString
 * maps back, so fromString(x.toString()) gives x for every constant.
 */
package com.cyvovex.shared.extension.type.inventory.logical.electrical;

public enum PDHNetworkLayerAndRate {

    DS0_LAYER_AND_RATE("DS0"),
    DS1_LAYER_AND_RATE("T1AndDS1"),
    DS2_LAYER_AND_RATE("T2AndDS2"),
    DS3_LAYER_AND_RATE("T3AndDS3"),
    E0_LAYER_AND_RATE("E0"),
    E1_LAYER_AND_RATE("E1"),
    E2_LAYER_AND_RATE("E2"),
    E3_LAYER_AND_RATE("E3"),
    E4_LAYER_AND_RATE("E4"),
    E5_LAYER_AND_RATE("E5");

    private String label;

    PDHNetworkLayerAndRate(String label) {
        this.label = label;
    }

    public String toString() {
        return label;
    }

    /**
     * Exact, case-sensitive label match; null, or an unmatched string such as "DS1" (the label is
     * "T1AndDS1"), returns null.
     */
    public static PDHNetworkLayerAndRate fromString(String layerOrRate) {
        if (layerOrRate == null) {
            return null;
        }

        for(PDHNetworkLayerAndRate iter : values()) {
            if (iter.label.equals(layerOrRate)) {
                return iter;
            }
        }
        return null;
    }

}
