/*
 * Builds the SDH path-layer capability set on top of the section sets. The chain of superclass
 * constructors first adds the OCH entry and ten section entries. This constructor then adds seven
 * path-layer rates, from low-order TU3/VC3 up to VC4-64c, for eighteen layer-rate infos in all.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SDHNetworkLayerOrRate;

public class SdhPTENetTechBuilder extends SdhMSTENetTechBuilder{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Hides the superclass fields of the same name; each class's constructor reads its own.
	 */
	private String name = "DefaultSdhPTE";
	/***************************************************************************
	 * 
	 * Constructor
	 * 
	 **************************************************************************/
	
	public SdhPTENetTechBuilder() {
		
		// These use a different layer from the section entries, so the layer/rate duplicate check
		// in addLayerRateInfo accepts them despite any shared rate names.
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_PATH_LAYER.toString(), SDHNetworkLayerOrRate.LOW_ORDER_TU3_VC3_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_PATH_LAYER.toString(), SDHNetworkLayerOrRate.AU3_HIGH_ORDER_VC3_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_PATH_LAYER.toString(), SDHNetworkLayerOrRate.AU4_VC4_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_PATH_LAYER.toString(), SDHNetworkLayerOrRate.VC4_4C_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_PATH_LAYER.toString(), SDHNetworkLayerOrRate.VC4_8C_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_PATH_LAYER.toString(), SDHNetworkLayerOrRate.VC4_16C_RATE.toString()));
		this.addLayerRateInfo(new LayerRateInfoResponseData(SDHNetworkLayerOrRate.SDH_PATH_LAYER.toString(), SDHNetworkLayerOrRate.VC4_64C_RATE.toString()));	
		
		// Runs last in the constructor chain, so this base name is the one left on all eighteen
		// entries.
		this.builderName.setBaseName(this.name);
		this.propagateName();
	}

}
