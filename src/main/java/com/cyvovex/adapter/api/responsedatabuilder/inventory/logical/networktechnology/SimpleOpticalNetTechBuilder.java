/*
 * Seeds a builder with a single OCH-layer entry at the not-applicable rate and the base name
 * DefaultOCH; the SDH builders build on it.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;

public class SimpleOpticalNetTechBuilder extends NetworkTechnologyBuilder {

	private static final long serialVersionUID = 1L;
	
	private static final String name ="DefaultOCH";

	/***************************************************************************
	 * 
	 * Constructor
	 * 
	 **************************************************************************/
	
	public SimpleOpticalNetTechBuilder() {
		// No propagateName call happens here, so the seed entry is named only when a subclass or
		// caller propagates later.
		super(DWDMNetworkLayerOrRate.OCH_LAYER.toString(), DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), SimpleOpticalNetTechBuilder.name);
	}
	
	
}
