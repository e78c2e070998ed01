/*
 * Enumerates Ethernet layers (VLAN, LAG, physical) and line rates, plus not-applicable and unknown
 * markers, each with a label used by toString and matched by fromString.
 */
package com.cyvovex.shared.extension.type.inventory.logical.ethernet;

public enum EthernetNetworkLayerOrRate {

    VLAN_LAYER("VLAN"),
    LAG_LAYER("LAG"),
    PHYSICAL_ETHERNET_LAYER("Ethernet"),
    ETH_10MEG_RATE("10Meg"),
    ETH_100MEG_RATE("100Meg"),
    ETH_1GIG_RATE("1Gig"),
    ETH_10GIG_LAN_RATE("10GigLAN"),
    ETH_10GIG_WAN_RATE("10GigWAN"),
    ETH_40GIG_RATE("40Gig"),
    ETH_100GIG_RATE("100Gig"),
    NOT_APPLICABLE_RATE("NotApplicable"),
    UNKNOWN_RATE("Unknown");

    private String label;

    EthernetNetworkLayerOrRate(String label) {
        this.label = label;
    }

    public String toString() {
        return label;
    }

    /**
     * Linear, exact, case-sensitive label match; null, or text such as "1gig" that differs only in
     * case, returns null.
     */
    public static EthernetNetworkLayerOrRate fromString(String layerOrRate) {
        if (layerOrRate == null) {
            return null;
        }
        EthernetNetworkLayerOrRate[] lrs = values();

        for (int i  = 0; i < lrs.length; i++) {
            if (lrs[i].label.equals(layerOrRate)) {
                return lrs[i];
            }
        }
        return null;
    }

}
