package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks an inner tagged CTP on the outer CTP, which the superclass builds from the outer tag
 * VLAN.
 */
public class DualVLANIdEndpoint extends VLANIdEndpoint {

  protected VLANFullId innerTagVLANId;

  /**
   * Creates an endpoint from the host Endpoint and the tagged inner and outer VLAN ids.
   * @param hostData host Endpoint as source of endpoint.
   * @param innerTagVLANId tagged (child) VLAN Id.
   * @param outerTagVLANId tagged (parent) VLAN Id.
   */
  public DualVLANIdEndpoint(final EndpointHostData hostData, final VLANFullId innerTagVLANId,
      final VLANFullId outerTagVLANId) {
    super(hostData, outerTagVLANId);
    this.innerTagVLANId = innerTagVLANId;
  }

  @Override
  public List<CTPResponseData> getStackedCTPs() {
    List<CTPResponseData> ctps = new ArrayList<>(2);
    // Only the first CTP from the superclass is used. An empty list would make next() throw
    // NoSuchElementException.
    CTPResponseData outerCTP = super.getStackedCTPs().iterator().next();
    ctps.add(outerCTP);
    String iChannel = innerTagVLANId.vlanId.code();
    CTPResponseData ctp =
        new CTPResponseData(innerTagVLANId.toInventoryId(CTP_ENTITY_TYPE_INNER), outerCTP.getFullId(),
            CTP_ENTITY_TYPE_INNER, iChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), iChannel);
    // The inner CTP has no supporting TTP. Its parent is the outer CTP.
    ctp.setSupportingTTPMinimalId(null);
    String subType = getConfigResourceSubType();
    if (subType != null) {
      ctp.setConfigResourceSubtype(subType);
    } else {
      ctp.setConfigResourceSubtype("N/A");
    }
    ctps.add(ctp);
    return ctps;
  }
}
