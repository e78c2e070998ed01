/*
 * Describes an egress endpoint that pushes two VLAN tags onto the host's traffic, as inventory
 * response data. getTTPs builds a chain: the outer push TTP sits on the host TTP, and the inner
 * push TTP sits on the outer one. getStackedCTPs places the tag VLAN CTP on a TTP id formed from
 * the inner push VLAN's entity id and the inner TTP type. The tag id, host data and entity-type
 * constants come from VLANIdEndpoint; the two push ids are held here and set once in the
 * constructor.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;

import java.util.ArrayList;
import java.util.List;

public class DualPushEgressVLANIdEndpoint extends VLANIdEndpoint {

  /**
   * Set only by the constructor, which requires each push id to resolve to exactly one VLAN
   * integer.
   */
  protected VLANFullId innerPushVLANId;
  protected VLANFullId outerPushVLANId;

  /**
   * Creates an endpoint from the host of possible egress endpoints, the ingress VLAN or tag VLAN id, and the push VLAN
   * ids.
   * @param hostData host of possible egress endpoints.
   * @param tagVLANId ingress VLAN (untagged outer) or tag VLAN (tagged outer) Id.
   * @param innerPushVLANId VLAN push id for "inner" (child/parent) MO.
   * @param outerPushVLANId VLAN push id for "outer" (parent/grandparent) MO.
   */
  public DualPushEgressVLANIdEndpoint(final EndpointHostData hostData, final VLANFullId tagVLANId,
      final VLANFullId innerPushVLANId, final VLANFullId outerPushVLANId) {
    super(hostData, tagVLANId);
    // Runs after the superclass has taken the host and tag id. A push id whose VLAN expands to
    // zero or several integers is rejected, and a null push id fails here with a
    // NullPointerException.
    if ((innerPushVLANId.vlanId.getAsIntegers().size() != 1) || (outerPushVLANId.vlanId.getAsIntegers().size() != 1)) {
      throw new IllegalArgumentException("A single VLAN Id must be specified for push");
    }
    this.innerPushVLANId = innerPushVLANId;
    this.outerPushVLANId = outerPushVLANId;
  }

  @Override
  public List<CTPResponseData> getStackedCTPs() {
    String channel = tagVLANId.vlanId.code();

    // Uses the inner push VLAN's entity id and the inner TTP type, the same values getTTPs passes
    // for the inner TTP, so this CTP can point at that TTP without it being built first.
    InventoryMinimalId iTTPId =
        new InventoryMinimalId(MOType.TTP, innerPushVLANId.vlanEntityId, TTP_ENTITY_TYPE_INNER);
    CTPResponseData ctp =
        new CTPResponseData(tagVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX), iTTPId, CTP_ENTITY_TYPE_PREFIX, channel,
            EthernetNetworkLayerOrRate.VLAN_LAYER.toString(), EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
            channel);
    ctp.setSupportingTTPMinimalId(iTTPId);
    // A null subtype becomes the literal N/A, so the CTP always carries a value.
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

    String outerChannel = outerPushVLANId.vlanId.code();
    TTPResponseData outerTTP =
        new TTPResponseData(outerPushVLANId.toInventoryId(TTP_ENTITY_TYPE_OUTER), hostData.getId(),
            TTP_ENTITY_TYPE_OUTER, outerChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
    outerTTP.setChannel(outerChannel);
    outerTTP.setSupportingTTPId(hostData.getId());
    outerTTP.setConfigResourceSubtype("N/A");

    String innerChannel = innerPushVLANId.vlanId.code();
    // Must follow the outer TTP, because its parent and its supporting id are both the outer TTP's
    // full id.
    TTPResponseData innerTTP =
        new TTPResponseData(innerPushVLANId.toInventoryId(TTP_ENTITY_TYPE_INNER), outerTTP.getFullId(),
            TTP_ENTITY_TYPE_INNER, innerChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
    innerTTP.setChannel(innerChannel);
    innerTTP.setSupportingTTPId(outerTTP.getFullId());
    innerTTP.setConfigResourceSubtype("N/A");
    // Inner TTP comes first, then outer.
    List<TTPResponseData> ttps = new ArrayList<>(2);
    ttps.add(innerTTP);
    ttps.add(outerTTP);

    return ttps;
  }
}
