/*
 * Describes an ingress endpoint that takes traffic from the host, cross-connects the tag VLAN to
 * an internal CTP, and pushes an inner and an outer VLAN tag. getLocalXCons joins a tag CTP on the
 * host TTP (A end) to a Z-type CTP on the inner push TTP id (Z end). getTTPs builds the outer push
 * TTP under the host's parent and the inner push TTP under the outer one, both inward facing.
 * getStackedCTPs exposes the outer push VLAN as a CTP under the host's parent that the outer push
 * TTP terminates.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

public class DualPushIngressVLANIdEndpoint extends VLANIdEndpoint {

  protected VLANFullId innerPushVLANId;
  protected VLANFullId outerPushVLANId;

  /**
   * Creates an endpoint from the host Endpoint to be a source of all ingress endpoints and the tag VLAN id, the
   * push VLAN ids.
   * @param hostData host Endpoint to be the source of all ingress endpoints.
   * @param tagVLANId ingress VLAN (untagged outer) or tag VLAN (tagged outer) Id.
   * @param innerPushVLANId VLAN push id for "inner" (child/parent) MO.
   * @param outerPushVLANId VLAN push id for "outer" (parent/grandparent) MO.
   */
  public DualPushIngressVLANIdEndpoint(final EndpointHostData hostData, final VLANFullId tagVLANId,
      final VLANFullId innerPushVLANId, final VLANFullId outerPushVLANId) {
    super(hostData, tagVLANId);
    // Each push id must expand to exactly one VLAN integer; otherwise construction fails, after
    // the superclass constructor has already run.
    if ((innerPushVLANId.vlanId.getAsIntegers().size() != 1) || (outerPushVLANId.vlanId.getAsIntegers().size() != 1)) {
      throw new IllegalArgumentException("A single VLAN Id must be specified for push");
    }
    this.innerPushVLANId = innerPushVLANId;
    this.outerPushVLANId = outerPushVLANId;
  }

  @Override
  public List<CTPResponseData> getStackedCTPs() {
    // The channel and id come from the outer push VLAN. The tag VLAN appears only in the
    // cross-connect built by getLocalXCons.
    String channel = outerPushVLANId.vlanId.code();
    // for CTP in parent
    CTPResponseData ctp =
        new CTPResponseData(outerPushVLANId.toInventoryId(CTP_ENTITY_TYPE_OUTER), hostData.getParentId(),
            CTP_ENTITY_TYPE_PREFIX, channel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), channel);
    ctp.setSupportingTTPMinimalId(hostData.getId());
    // Built from the outer push VLAN's entity id and the outer TTP type, the same values getTTPs
    // uses for the outer push TTP.
    ctp.setTerminatingTTPMinimalId(new InventoryMinimalId(MOType.TTP, outerPushVLANId.vlanEntityId,
        TTP_ENTITY_TYPE_OUTER));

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
  public List<XConResponseData> getLocalXCons() {

    String tagChannel = tagVLANId.vlanId.code();
    // for CTP in the same packet Device
    CTPResponseData tagCTP =
        new CTPResponseData(tagVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX), hostData.getId(), CTP_ENTITY_TYPE_PREFIX,
            tagChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), tagChannel);
    tagCTP.setSupportingTTPMinimalId(hostData.getId());
    // for CTP in the same packet Device
    String internalChannel = tagChannel;
    // Same id form as the inner push TTP from getTTPs, so the Z end attaches to it.
    InventoryMinimalId iTTPId = new InventoryMinimalId(MOType.TTP, innerPushVLANId.vlanEntityId,
        TTP_ENTITY_TYPE_INNER);
    CTPResponseData internalCTP =
        new CTPResponseData(tagVLANId.toInventoryId(CTP_ENTITY_TYPE_PREFIX_Z), iTTPId, CTP_ENTITY_TYPE_PREFIX_Z,
            internalChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), internalChannel);
    internalCTP.setSupportingTTPMinimalId(iTTPId);

    List<CTPResponseData> aEnds = new ArrayList<>(1);
    List<CTPResponseData> zEnds = new ArrayList<>(1);
    // Both ends get the same subtype, or N/A when the endpoint has none.
    String subType = getConfigResourceSubType();
    if (subType != null) {
      tagCTP.setConfigResourceSubtype(subType);
      internalCTP.setConfigResourceSubtype(subType);
    } else {
      tagCTP.setConfigResourceSubtype("N/A");
      internalCTP.setConfigResourceSubtype("N/A");
    }
    aEnds.add(tagCTP);
    zEnds.add(internalCTP);

    // RESTXCon
    InventoryId xconId = new InventoryId(tagVLANId.vlanEntityId, LOCAL_XCON_ENTITY_TYPE);
    XConResponseData xcon =
        new XConResponseData(xconId, XConServiceType.VLAN_SERVICE.toString(), XConType.SIMPLE, aEnds);
    xcon.setZEnds(zEnds);
    // One A end and one Z end, carried in both directions.
    xcon.setDirection(XConDirection.BIDIRECTIONAL);


    xcon.setSource(XConSource.NORMAL);
    List<XConResponseData> xcons = new ArrayList<>(1);
    xcons.add(xcon);

    return xcons;
  }

  @Override
  public List<TTPResponseData> getTTPs() {
    // The outer TTP is parented on the host's parent id rather than on the host TTP, and no
    // supporting TTP is set on it.
    String outerChannel = outerPushVLANId.vlanId.code();
    // for outer TTP in the same packet Device
    TTPResponseData outerTTP =
        new TTPResponseData(outerPushVLANId.toInventoryId(TTP_ENTITY_TYPE_OUTER), hostData.getParentId(),
            TTP_ENTITY_TYPE_OUTER, outerChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
    outerTTP.setChannel(outerChannel);
    outerTTP.setInwardFacing(true);
    // A subtype the new TTP already carries is kept; only a null one is replaced with N/A.
    String TTPSubType = outerTTP.getConfigResourceSubtype();
    if (TTPSubType == null) {
      outerTTP.setConfigResourceSubtype("N/A");
    }

    // Built after the outer TTP, whose full id serves as both its parent and its supporting TTP.
    String innerChannel = innerPushVLANId.vlanId.code();
    // for inner TTP in the same packet Device
    TTPResponseData innerTTP =
        new TTPResponseData(innerPushVLANId.toInventoryId(TTP_ENTITY_TYPE_INNER), outerTTP.getFullId(),
            TTP_ENTITY_TYPE_INNER, innerChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString());
    innerTTP.setChannel(innerChannel);
    innerTTP.setInwardFacing(true);
    innerTTP.setSupportingTTPId(outerTTP.getFullId());
    TTPSubType = innerTTP.getConfigResourceSubtype();
    if (TTPSubType == null) {
      innerTTP.setConfigResourceSubtype("N/A");
    }
    // Inner TTP first, then outer.
    List<TTPResponseData> ttps = new ArrayList<>(2);
    ttps.add(innerTTP);
    ttps.add(outerTTP);

    return ttps;
  }
}
