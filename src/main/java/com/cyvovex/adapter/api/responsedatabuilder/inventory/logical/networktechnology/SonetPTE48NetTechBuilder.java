package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

/**
 * Sonet PTE Network Technology. Supports STS24c if supportsSTS24C is <code>true</code>
 * At this time, supports only up to OC48 and no VTs. 
 */
public class SonetPTE48NetTechBuilder extends SonetPTENetTechBuilder {

    private static final long serialVersionUID = 1L;

    private static final String name =  "DefaultSonet48PTE";
    
    /**
     * Build new object.
     * @param supportsSTS24C true if this builder supports STS24C
     */
    public SonetPTE48NetTechBuilder(boolean supportsSTS24C) {
		// Clears names set by superclass constructors so only the suffix below can follow the base
		// name.
		builderName.clearAdditionalNames();
	
        // Drops OC192 at the section and line layers and the STS192C path rate, capping support at
        // OC48.
        removeLayerRateInfo(SONETNetworkLayerOrRate.SONET_SECT_LAYER, SONETNetworkLayerOrRate.OC192_RATE);     
        removeLayerRateInfo(SONETNetworkLayerOrRate.SONET_LINE_LAYER, SONETNetworkLayerOrRate.OC192_RATE);
        
        removeLayerRateInfo(SONETNetworkLayerOrRate.SONET_PATH_LAYER, SONETNetworkLayerOrRate.STS192C_RATE);
        if(!supportsSTS24C) {
		    // Without STS24C support the path rate is removed and the name records it.
		    removeLayerRateInfo(SONETNetworkLayerOrRate.SONET_PATH_LAYER, SONETNetworkLayerOrRate.STS24C_RATE);
		    builderName.addAdditionalName("WoutSTS24C");
		}
		
		builderName.setBaseName(name);
		propagateName();
    }
}
