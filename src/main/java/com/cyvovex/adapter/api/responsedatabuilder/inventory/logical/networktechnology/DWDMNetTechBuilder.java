/*
 * Builds network technology data for DWDM on top of SimpleOpticalNetTechBuilder and renames it
 * DefaultDWDM. The boolean chooses the line layers. True adds the OPS layer and an OPS name
 * suffix; false adds the OTS and OMS layers and an OMS suffix, all with no applicable rate. The
 * map-taking constructor first does that same setup, then registers an optical cross-connect at
 * the OCh layer whose channel plan is encoded from the channel-to-wavelength map.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.SortedMap;

/**
 * Builder for Network Technology info for DWDM.
 */
public class DWDMNetTechBuilder extends SimpleOpticalNetTechBuilder {
    private static final long serialVersionUID = 1L;

    /**
     * This instance field is initialised after super() returns, so it already holds DefaultDWDM
     * when the constructor body sets the base name.
     */
    protected String name="DefaultDWDM";

    public DWDMNetTechBuilder(boolean useOPSNotOMS) {
        super();
        builderName.setBaseName(name);
        if (useOPSNotOMS) {
            addLayerRateInfo(new LayerRateInfoResponseData(DWDMNetworkLayerOrRate.OPS_LAYER.toString(), DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString()));
            builderName.addAdditionalName("OPS");
        }
        else {
            addLayerRateInfo(new LayerRateInfoResponseData(DWDMNetworkLayerOrRate.OTS_LAYER.toString(), DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString()));
            addLayerRateInfo(new LayerRateInfoResponseData(DWDMNetworkLayerOrRate.OMS_LAYER.toString(), DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString()));
            builderName.addAdditionalName("OMS");
        }
        propagateName();
    }

    public DWDMNetTechBuilder (SortedMap<String, String> chan_wl_map, boolean useOPSNotOMS) {
        // Delegating first means layers and name are settled before the cross-connect is added.
        this(useOPSNotOMS);
        DWDMChannelSpecCodec aChannelPlan= new DWDMChannelSpecCodec(chan_wl_map);
        XConableLayerRateResponseData xconable= new XConableLayerRateResponseData(
                DWDMNetworkLayerOrRate.OCH_LAYER.toString(),
                DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
                aChannelPlan.code(),
                XConServiceType.OPTICAL_XCON_SERVICE.toString());
        // Filed under the same OCh layer and not-applicable rate that the cross-connect itself
        // describes.
        addXConableLayerRateInfo(DWDMNetworkLayerOrRate.OCH_LAYER.toString(), DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), xconable);
    }


}
