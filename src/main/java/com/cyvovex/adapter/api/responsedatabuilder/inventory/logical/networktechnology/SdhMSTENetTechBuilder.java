/*
 * Builds the SDH multiplex-section capability set. The inherited constructors first seed the OCH
 * entry and five regenerator-section rates. This constructor then adds multiplex-section entries
 * for STM1, STM4, STM8, STM16 and STM64, giving eleven layer-rate infos.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SDHNetworkLayerOrRate;

public class SdhMSTENetTechBuilder extends SdhRSTENetTechBuilder{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * This instance field is assigned after the superclass constructors return and before this
	 * constructor body runs, so it holds this value at the setBaseName call.
	 */
	private String name = "DefaultSdhMSTE";
	/***************************************************************************
	 * 
	 * Constructor
	 * 
	 **************************************************************************/
	
	public SdhMSTENetTechBuilder() {
		
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_MULTIPLEX_SECTION_LAYER.toString(), SDHNetworkLayerOrRate.STM1_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_MULTIPLEX_SECTION_LAYER.toString(), SDHNetworkLayerOrRate.STM4_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_MULTIPLEX_SECTION_LAYER.toString(), SDHNetworkLayerOrRate.STM8_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_MULTIPLEX_SECTION_LAYER.toString(), SDHNetworkLayerOrRate.STM16_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_MULTIPLEX_SECTION_LAYER.toString(), SDHNetworkLayerOrRate.STM64_RATE.toString()));	
		
		// Replaces the base name set by the regenerator-section constructor and restamps all
		// eleven entries, inherited ones included.
		this.builderName.setBaseName(this.name);
		this.propagateName();
	}

}
