/*
 * Describes the one cross-connectable layer of a DWDM facility: the OCh layer with no applicable
 * rate and the optical cross-connect service. Its channel plan is encoded from the
 * channel-to-wavelength map given to the constructor. The response object is built once in the
 * constructor, and each call returns it inside a new one-element list.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityNetTechBuilder;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.DWDMNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

public class DWDMFacilityNetTechBuilder extends FacilityNetTechBuilder {
  protected XConableLayerRateResponseData xconableLR;

  public DWDMFacilityNetTechBuilder (SortedMap<String, String> chan_wl_map) {
    DWDMChannelSpecCodec aChannelPlan= new DWDMChannelSpecCodec(chan_wl_map);

    xconableLR = new XConableLayerRateResponseData(
        DWDMNetworkLayerOrRate.OCH_LAYER.toString(),
        DWDMNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
        aChannelPlan.code(),
        XConServiceType.OPTICAL_XCON_SERVICE.toString());
  }

  @Override
  protected List<XConableLayerRateResponseData> getXConableLayerRateResponseData() {
    // A new list is made on every call, but it always holds the same xconableLR object built in
    // the constructor.
    List<XConableLayerRateResponseData> data= new ArrayList<XConableLayerRateResponseData>(1);
    data.add(xconableLR);
    return data;
  }
}
