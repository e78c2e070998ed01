/*
 * Enumerates digital-signal layer and rate values, each tied to a label that toString returns and
 * fromString maps back, so fromString(x.toString()) gives x for every constant.
 */
package com.cyvovex.shared.extension.type.inventory.logical.electrical;

public enum DigitalSignalNetworkLayerOrRate {

    DIGITAL_SIGNAL_LAYER("DigitalSignal"),
    DS_156M_RATE("156Meg"),
    DS_622M_RATE("622Meg"),
    DS_1_25G_RATE("1.25Gig"),
    DS_2_5G_RATE("2.5Gig"),
    DS_10G_RATE("10Gig"),
    NOT_APPLICABLE_RATE("NotApplicable"),
    UNKNOWN_RATE("Unknown");

    private String label;

    DigitalSignalNetworkLayerOrRate(String label) {
        this.label = label;
    }

    public String toString() {
        return label;
    }

    /**
     * Scans the constants for an exact, case-sensitive label match; null input or an unknown label
     * such as "156meg" yields null rather than an exception.
     */
    public static DigitalSignalNetworkLayerOrRate fromString(String layerOrRate) {
        if (layerOrRate == null) {
            return null;
        }
        DigitalSignalNetworkLayerOrRate[] lrs = values();

        for (int i  = 0; i < lrs.length; i++) {
            if (lrs[i].label.equals(layerOrRate)) {
                return lrs[i];
            }
        }
        return null;
    }

}
