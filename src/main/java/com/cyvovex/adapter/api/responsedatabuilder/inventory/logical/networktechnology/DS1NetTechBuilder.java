/*
 * Builds network technology data for a DS1 port under the name DefaultDS1, with the DS1
 * layer-and-rate value as both base layer and rate. setSupportsVT1_5 adds the SONET path layer at
 * VT1.5 rate and registers a VT1.5 path cross-connect keyed by the DS1 layer and rate. It then
 * appends VTXCon to the name. The static form does only the data part, works on any
 * NetworkTechnologyBuilder and changes no name.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.electrical.PDHNetworkLayerAndRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public class DS1NetTechBuilder extends NetworkTechnologyBuilder {

    private static final long serialVersionUID = 1L;
    private static final String name = "DefaultDS1";

    private static final String DS1_LAYER_RATE=
            PDHNetworkLayerAndRate.DS1_LAYER_AND_RATE.toString();

    public DS1NetTechBuilder() {
    	super(DS1_LAYER_RATE, DS1_LAYER_RATE, name);
    	propagateName();
    }

    protected static void setSupportsVT1_5(NetworkTechnologyBuilder builder) {
        String pathlayerString = SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString();
        String vt1_5RateString = SONETNetworkLayerOrRate.VT1_5_RATE.toString();
        builder.addLayerRateInfo(new LayerRateInfoResponseData(pathlayerString, vt1_5RateString));

        // A VT1.5 channel spec built with the values 1 and 1 is placed in a one-entry list; the
        // list's code becomes the channel field of the cross-connect.
        SONET_VTChannelSpecCodec codec= new SONET_VTChannelSpecCodec (SONETNetworkLayerOrRate.VT1_5_RATE, 1, 1);
        SONET_VTChannelSpecListCodec listCodec= new SONET_VTChannelSpecListCodec();
        listCodec.addChannel(codec);

        XConableLayerRateResponseData xconableResponseData = new XConableLayerRateResponseData(
                SONETNetworkLayerOrRate.SONET_PATH_LAYER.toString(),
                SONETNetworkLayerOrRate.VT1_5_RATE.toString(),
                listCodec.code(),
                XConServiceType.SONET_PATH_XCON_SERVICE.toString());

        xconableResponseData.setEquivalentTtpCanExist(false); // Is there an equivalent TTP that can exist at this layer and rate?
        // The cross-connect is filed under DS1 layer and rate, not under the path layer it
        // describes; the path layer and rate pair was added separately above.
        builder.addXConableLayerRateInfo(DS1_LAYER_RATE, DS1_LAYER_RATE, xconableResponseData);
    }

    public void setSupportsVT1_5() {
    	// The data is added first, then the suffix, then propagateName runs again because the name
    	// has changed since the constructor's call.
    	setSupportsVT1_5(this);
    	builderName.addAdditionalName("VTXCon");
    	propagateName();
    }
}
