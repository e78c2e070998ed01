/*
 * Builds network technology data for an EC1 port named DefaultEC1. It starts with the SONET
 * section layer at EC1 rate and adds the line layer at the same rate. setSupportsSTS1 adds the
 * path layer at STS-1 rate and a one-channel STS-1 path cross-connect keyed by the line layer at
 * EC1 rate, then appends STSXCon to the name. Here the cross-connect is marked as having a
 * possible equivalent TTP.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public class EC1NetTechBuilder extends NetworkTechnologyBuilder {

    private static final long serialVersionUID = 1L;
    private static final String name = "DefaultEC1";

    private static final String SECT_LAYER= SONETNetworkLayerOrRate.SONET_SECT_LAYER.toString();
    private static final String LINE_LAYER= SONETNetworkLayerOrRate.SONET_LINE_LAYER.toString();
    private static final String PATH_LAYER= SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString();
    private static final String EC1_RATE=
            SONETNetworkLayerOrRate.EC1_RATE.toString();
    private static final String STS1_RATE=
            SONETNetworkLayerOrRate.STS1_RATE.toString();
    private static final String PATH_XCON= XConServiceType.SONET_PATH_XCON_SERVICE.toString();


    public EC1NetTechBuilder() {
    	// The section layer is the base pair given to the superclass; the line layer is added as a
    	// second entry so it can later key the STS-1 cross-connect.
    	super(SECT_LAYER, EC1_RATE, name);
    	addLayerRateInfo(new LayerRateInfoResponseData(LINE_LAYER, EC1_RATE));
    	propagateName();
    }


    /**
     * Has no static form; it changes only this builder, adding data and then the name suffix.
     */
    public void setSupportsSTS1 () {
        addLayerRateInfo(new LayerRateInfoResponseData(PATH_LAYER, STS1_RATE));
        NumericChannelSpecListCodec sts1Codec= new NumericChannelSpecListCodec();
        // A single channel numbered 1, so exactly one STS-1 channel is offered.
        sts1Codec.addChannel(new NumericChannelSpecCodec(1));
        XConableLayerRateResponseData sts1XconableResponseData = new XConableLayerRateResponseData(
                PATH_LAYER,
                STS1_RATE,
                sts1Codec.code(),
                PATH_XCON);
        sts1XconableResponseData.setEquivalentTtpCanExist(true); // There is an equivalent TTP that can exist at this layer and rate
        // Keyed by line layer and EC1 rate, the pair added in the constructor, rather than by the
        // path layer the cross-connect describes.
        addXConableLayerRateInfo(LINE_LAYER, EC1_RATE, sts1XconableResponseData);

        builderName.addAdditionalName("STSXCon");
        propagateName();
    }



}
