/*
 * Builds network technology data for Ethernet ports on top of SimpleOpticalNetTechBuilder, renamed
 * DefaultEth, with three flags choosing what is added. Without optical support removeLayerRateInfo
 * is called for the OCh layer at not-applicable rate; with it, OCH is added to the name. Physical
 * Ethernet at 10 Mb, 100 Mb and 1 Gb rates is always added, plus 10 Gb LAN and WAN rates when
 * has10Gig is set. With hasLAG the LAG layer is added, and one LAG cross-connect object is
 * registered under each physical rate added here and once more with no key.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Builder for Network Technology info for Ethernet.
 */
public class EthernetNetTechBuilder extends SimpleOpticalNetTechBuilder {
	private static final long serialVersionUID= 1L;

    /**
     * This instance field is set after super() returns, so it holds DefaultEth when the base name
     * is set just below.
     */
    protected String name="DefaultEth";

    public EthernetNetTechBuilder (boolean hasOptical, boolean has10Gig, boolean hasLAG) {
    	super();
    	builderName.setBaseName(name);

        if (!hasOptical) {
            removeLayerRateInfo(DWDMNetworkLayerOrRate.OCH_LAYER.toString(), DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), true);
        }
        else {
            // Suffixes are added in the order OCH, 10G, LAG, following the flag checks; with all
            // flags true all three are added in that order.
            builderName.addAdditionalName("OCH");
        }
        addLayerRateInfo(new LayerRateInfoResponseData(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                                                       EthernetNetworkLayerOrRate.ETH_10MEG_RATE.toString()));
        addLayerRateInfo(new LayerRateInfoResponseData(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                                                       EthernetNetworkLayerOrRate.ETH_100MEG_RATE.toString()));
        addLayerRateInfo(new LayerRateInfoResponseData(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                                                       EthernetNetworkLayerOrRate.ETH_1GIG_RATE.toString()));

        if (has10Gig)  {
            addLayerRateInfo(new LayerRateInfoResponseData(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                                                           EthernetNetworkLayerOrRate.ETH_10GIG_LAN_RATE.toString()));
            addLayerRateInfo(new LayerRateInfoResponseData(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
                                                           EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE.toString()));
            // This suffix, like the 10 Gb rates, depends only on has10Gig and is added whether or
            // not hasLAG is set.
            builderName.addAdditionalName("10G");
        }

        if (hasLAG) {
            addLayerRateInfo(new LayerRateInfoResponseData(EthernetNetworkLayerOrRate.LAG_LAYER.toString(),
                                                           EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString()));

            // The list codec is built from the code of a single channel numbered 1, so the LAG
            // cross-connect offers one channel.
            NumericChannelSpecListCodec lagChannel= new NumericChannelSpecListCodec(new NumericChannelSpecCodec (1).code());
            XConableLayerRateResponseData xconableLAG= new XConableLayerRateResponseData(
                    EthernetNetworkLayerOrRate.LAG_LAYER.toString(),
                    EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                    lagChannel.code(),
                    XConServiceType.ETHERNET_LAG_SERVICE.toString());
        	// The same xconableLAG object is passed for each physical Ethernet rate key.
        	addXConableLayerRateInfo(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
        			EthernetNetworkLayerOrRate.ETH_10MEG_RATE.toString(), xconableLAG);
        	addXConableLayerRateInfo(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
        			EthernetNetworkLayerOrRate.ETH_100MEG_RATE.toString(), xconableLAG);
        	addXConableLayerRateInfo(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
        			EthernetNetworkLayerOrRate.ETH_1GIG_RATE.toString(), xconableLAG);
        	// The 10 Gb keys are registered only when has10Gig is set, matching the rates added
        	// above, so a LAG is never filed under a rate that was not added.
        	if (has10Gig)  {
        		addXConableLayerRateInfo(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
        				EthernetNetworkLayerOrRate.ETH_10GIG_LAN_RATE.toString(), xconableLAG);
        		addXConableLayerRateInfo(EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
        				EthernetNetworkLayerOrRate.ETH_10GIG_WAN_RATE.toString(), xconableLAG);
        	}
        	// The one-argument overload is also called with the same object, giving it no
        	// layer-and-rate key.
        	addXConableLayerRateInfo(xconableLAG);
            builderName.addAdditionalName("LAG");
        }
        // The only propagateName call in this constructor, placed after every suffix has been
        // added.
        propagateName();
    }
}
