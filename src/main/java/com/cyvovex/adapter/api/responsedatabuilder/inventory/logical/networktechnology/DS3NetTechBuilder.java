/*
 * Builds network technology data for a DS3 port under the name DefaultDS3, starting from the DS3
 * layer and rate. setSupportsSTS1 adds the SONET path layer at STS-1 rate and a one-channel STS-1
 * path cross-connect keyed by the DS3 layer and rate, then appends STSXCon to the name. The
 * boolean constructor ignores its argument: it runs the default constructor and then
 * setSupportsSTS1, so true and false both give the STS-1 variant.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.electrical.PDHNetworkLayerAndRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public class DS3NetTechBuilder extends NetworkTechnologyBuilder {

    private static final long serialVersionUID = 1L;

    protected static final String  name = "DefaultDS3";
    private static final String DS3_LAYER_RATE=
            PDHNetworkLayerAndRate.DS3_LAYER_AND_RATE.toString();

    public DS3NetTechBuilder() {
        super(DS3_LAYER_RATE, DS3_LAYER_RATE, name);
        propagateName();
    }

    public DS3NetTechBuilder (boolean ignoredFlag) {
    	// this() must run first so the base layer and name exist before setSupportsSTS1 adds to
    	// them.
    	this();
    	setSupportsSTS1();
    }

    public void setSupportsSTS1() {
        setSupportsSTS1(this);
        builderName.addAdditionalName("STSXCon");
        propagateName();
    }

    /**
     * Touches only layer and cross-connect data, never the name; the public overload adds the
     * suffix.
     */
    private static void setSupportsSTS1(NetworkTechnologyBuilder builder) {
        String pathlayerString= SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString();
        String sts1RateString= SONETNetworkLayerOrRate.STS1_RATE.toString();
        String pathXconString= XConServiceType.SONET_PATH_XCON_SERVICE.toString();
        builder.addLayerRateInfo(new LayerRateInfoResponseData(pathlayerString,sts1RateString));

        NumericChannelSpecListCodec sts1Codec= new NumericChannelSpecListCodec();
        // The list holds one numeric channel, 1, so the cross-connect offers exactly one STS-1
        // channel.
        sts1Codec.addChannel(new NumericChannelSpecCodec(1));

        XConableLayerRateResponseData xconableResponseData = new XConableLayerRateResponseData(
                pathlayerString,
                sts1RateString,
                sts1Codec.code(),
                pathXconString);
        xconableResponseData.setEquivalentTtpCanExist(false); // Is there an equivalent TTP that can exist at this layer and rate?
        // Filed under the DS3 layer and rate, the pair passed to the superclass constructor.
        builder.addXConableLayerRateInfo(DS3_LAYER_RATE, DS3_LAYER_RATE, xconableResponseData);
    }
}
