/*
 * Registers one section-layer entry for each of OC3, OC12, OC48 and OC192 on top of whatever the
 * superclass constructor adds. It then sets its own base name, clears any additional names and
 * republishes the name. Subclass constructors run afterward and replace that name.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;

/**
 * Base Sonet Section Terminating network technology.
 */
public class SonetSTENetTechBuilder extends SimpleOpticalNetTechBuilder {
    
    private static final long serialVersionUID = 1L;

    /**
     * An instance field, so it is assigned after super() returns and before the constructor body
     * reads it.
     */
    private String name = "DefaultSonetSTE";
    
    /**
     * Default constructor for new Sonet STE network technology objects.
     */    
    public SonetSTENetTechBuilder() {
        super();
        // Section entries carry no cross-connect list. SonetPTE48NetTechBuilder later removes the
        // OC192 section entry by this layer and rate.
        addLayerRateInfo(new LayerRateInfoResponseData (SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString(),
                SONETNetworkLayerOrRate.OC3_RATE.toString()));
        addLayerRateInfo(new LayerRateInfoResponseData (SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString(),
                SONETNetworkLayerOrRate.OC12_RATE.toString()));
        addLayerRateInfo(new LayerRateInfoResponseData (SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString(),
                SONETNetworkLayerOrRate.OC48_RATE.toString()));
        addLayerRateInfo(new LayerRateInfoResponseData (SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString(),
                SONETNetworkLayerOrRate.OC192_RATE.toString()));
        
        builderName.setBaseName(name);
        builderName.clearAdditionalNames();
        propagateName();
    }


}
