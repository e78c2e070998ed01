/*
 * Describes an egress endpoint that pushes a single VLAN tag. getTTPs builds one push TTP on the
 * host TTP, and getStackedCTPs places the tag VLAN CTP on a TTP id formed from the push VLAN's
 * entity id and the TTP type. It extends VLANServiceEndpoint and keeps its own tag VLAN id field.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

import java.util.ArrayList;
import java.util.List;

public class PushEgressVLANIdEndpoint extends VLANServiceEndpoint {

  protected VLANFullId tagVLANId;
  protected VLANFullId pushVLANId;

  /**
   * Creates an endpoint from the host of possible egress endpoints and the tag VLAN Id and the push VLAN Id.
   * @param hostData Endpoint to be the example of the egress endpoint(s).
   * @param tagVLANId tag VLAN id for endpoint.
   * @param pushVLANId pushed VLAN id for endpoint.
   */
  public PushEgressVLANIdEndpoint(final EndpointHostData hostData, final VLANFullId tagVLANId,
      final VLANFullId pushVLANId) {
    super(hostData);
    // Only the push id is checked, and it must expand to exactly one VLAN integer. The tag id is
    // stored as given.
    if (pushVLANId.vlanId.getAsIntegers().size() != 1) {
      throw new IllegalArgumentException("A single VLAN Id must be specified for push");
    }
    this.tagVLANId = tagVLANId;
    this.pushVLANId = pushVLANId;
  }

  @Override
  public List<CTPResponseData> getStackedCTPs() {
    String channel = tagVLANId.vlanId.code();
    // Matches the id form of the TTP built in getTTPs, so the CTP can attach to that TTP without
    // it being built yet.
    InventoryMinimalId ttpId = new InventoryMinimalId(MOType.TTP, pushVLANId.vlanEntityId, TTP_ENTITY_TYPE);
    CTPResponseData ctp =
        new CTPResponseData(tagVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX), ttpId,
            CTP_ENTITY_TYPE_PREFIX, channel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), channel);
    ctp.setSupportingTTPMinimalId(ttpId);
    // A null endpoint subtype becomes N/A.
    String subType = getConfigResourceSubType();
    if (subType != null) {
      ctp.setConfigResourceSubtype(subType);
    } else {
		ctp.setConfigResourceSubtype("N/A");
	}
    List<CTPResponseData> ctps = new ArrayList<>(1);
    ctps.add(ctp);
    return ctps;
  }

  @Override
  public List<TTPResponseData> getTTPs() {
    String channel = pushVLANId.vlanId.code();
    TTPResponseData ttp =
        new TTPResponseData(pushVLANId.toInventoryId(TTP_ENTITY_TYPE), hostData.getId(), TTP_ENTITY_TYPE,
            channel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
    ttp.setChannel(channel);
    ttp.setSupportingTTPId(hostData.getId());
    // Keeps a subtype the new TTP may already carry and fills in N/A only when it is null.
    String TTPSubType = ttp.getConfigResourceSubtype();
    if (TTPSubType == null) {
        ttp.setConfigResourceSubtype("N/A");
    }
    List<TTPResponseData> ttps = new ArrayList<>(1);
    ttps.add(ttp);
    return ttps;
  }
}
