/*
 * Builds the single cross-connectable layer description for a VLAN facility: the VLAN layer with
 * no applicable rate, the VLAN service, a channel code made from the supported VLAN ID ranges, and
 * encoded custom data. The no-argument constructor delegates with an empty range list and custom
 * data holding no VLAN operations. The object is built once, and each call to
 * getXConableLayerRateResponseData wraps it in a new one-element list.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.networktechnology;

import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityNetTechBuilder;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericRange;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecListCodec;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANNetTechCustomData;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANOperation;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class VLANFacilityNetTechBuilder extends FacilityNetTechBuilder {
  protected XConableLayerRateResponseData xconableLR;

  public VLANFacilityNetTechBuilder () {
    this (new ArrayList<NumericRange>(), new VLANNetTechCustomData(EnumSet.noneOf(VLANOperation.class)));
  }
  public VLANFacilityNetTechBuilder (List<NumericRange> supportedVLANIDs, VLANNetTechCustomData customData) {
    VLANChannelSpecListCodec vlans= new VLANChannelSpecListCodec();
    // Ranges are added in list order. An empty list leaves the codec with no channels, and a null
    // list throws NullPointerException here.
    for (NumericRange range : supportedVLANIDs) {
      vlans.addChannels(range);
    }

    boolean ctpInTTP= false; // VLAN CTP is not contained by a TTP
    xconableLR = new XConableLayerRateResponseData(
        EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
        EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
        vlans.code(),
        XConServiceType.VLAN_SERVICE.toString());
    xconableLR.setContainedByTTP(ctpInTTP);
    // customData must not be null, because its code() is called to fill the custom data field.
    xconableLR.setCustomData(customData.code());
  }

  @Override
  protected List<XConableLayerRateResponseData> getXConableLayerRateResponseData() {
    List<XConableLayerRateResponseData> data= new ArrayList<XConableLayerRateResponseData>(1);
    data.add(xconableLR);
    return data;
  }
}
