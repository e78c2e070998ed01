/*
 * Maps DWDM layer and rate labels to constants: toString gives the label, and fromString reverses
 * it by exact, case-sensitive match, returning null for null or unknown text.
 */
package com.cyvovex.shared.extension.type.inventory.logical.optical;

public enum DWDMNetworkLayerOrRate {
	OCH_LAYER ("OCH"),
	OTS_LAYER ("OTS"),
	OMS_LAYER ("OMS"),
	OPS_LAYER ("OPS"),
	NOT_APPLICABLE_RATE ("NotApplicable"),
	UNKNOWN_RATE        ("Unknown");
	
	private String label;
	
	private DWDMNetworkLayerOrRate(String label) {
		this.label = label;
	}

	public String toString() {
		return label;
	}
	
	public static DWDMNetworkLayerOrRate fromString(String layerOrRate) {
		if (layerOrRate == null) {
			return null;
		}
		
		DWDMNetworkLayerOrRate [] lrs = DWDMNetworkLayerOrRate.values() ;
		for ( int i=0; i<lrs.length; i++ ) {
			if ( lrs[i].label.equals( layerOrRate ) ) {
				return lrs[i];
			}
		}
		return null;
	}
}
