/*
 * Lists SDH layers and STM/VC rates, each tied to a label. toString returns the label, and
 * fromString is its exact-match inverse, returning null for null input or any label not listed.
 */
package com.cyvovex.shared.extension.type.inventory.logical.optical;

public enum SDHNetworkLayerOrRate {
	SDH_REGEN_SECTION_LAYER ("SDHRegenSection"),
	SDH_MULTIPLEX_SECTION_LAYER ("SDHMultiplexSection"),
	SDH_PATH_LAYER ("SDHPath"),
	STM0_RATE                ("STM0"),
	STM1_RATE                ("STM1"),
	STM4_RATE                ("STM4"),
	STM8_RATE                ("STM8"),
	STM16_RATE               ("STM16"),
	STM64_RATE               ("STM64"),
	LOW_ORDER_TU3_VC3_RATE  ("LowOrderTU3_VC3"),
	AU3_HIGH_ORDER_VC3_RATE ("AU3HighOrderVC3"),
	AU4_VC4_RATE             ("AU4_VC4"),
	VC4_4C_RATE              ("VC4_4c"),
	VC4_8C_RATE              ("VC4_8c"),
	VC4_16C_RATE             ("VC4_16c"),
	VC4_64C_RATE             ("VC4_64c"),
	NOT_APPLICABLE_RATE ("NotApplicable"),
	UNKNOWN_RATE        ("Unknown");
	
	private String label;
	
	private SDHNetworkLayerOrRate(String label) {
		this.label = label;
	}

	public String toString() {
		return label;
	}
	
	public static SDHNetworkLayerOrRate fromString(String layerOrRate) {
		if (layerOrRate == null) {
			return null;
		}
		
		SDHNetworkLayerOrRate [] lrs = SDHNetworkLayerOrRate.values() ;
		// The scan runs in declaration order and matching is case-sensitive, so "stm1" returns
		// null rather than STM1_RATE.
		for ( int i=0; i<lrs.length; i++ ) {
			if ( lrs[i].label.equals( layerOrRate ) ) {
				return lrs[i];
			}
		}
		return null;
	}
}
