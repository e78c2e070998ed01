package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan;

import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConSource;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds an inner swap layer beneath the outer swap handled by SwapVLANIdEndpoint. The outer tag and
 * swap ids go to the superclass.
 */
public class DualSwapVLANIdEndpoint extends SwapVLANIdEndpoint {

  protected VLANFullId innerTagVLANId;
  protected VLANFullId innerSwapVLANId;
  protected CTPResponseData sharedInnerCTP;

  /**
   * Creates an endpoint from the host Endpoint and the tag (untagged outer/ingress (nested) tagged outer/egress)
   * VLAN ids and the swap VLAN ids for the inner and outer MOs.
   * @param hostData host Endpoint.
   * @param innerTagVLANId swap (egress) or tag (ingress (nested) or untagged outer) VLAN Id for "inner" MO.
   * @param innerSwapVLANId swap (egress) or swap (ingress (nested) or untagged outer) VLAN Id for "inner" MO.
   * @param outerTagVLANId swap (egress) or tag (ingress (nested) or untagged outer) VLAN Id for "outer" MO.
   * @param outerSwapVLANId swap (egress) or swap (ingress (nested) or untagged outer) VLAN Id for "outer" MO.
   * @param direction for which direction to apply VLAN swap from tag VLAN Id.
   */
  protected DualSwapVLANIdEndpoint(final EndpointHostData hostData, final VLANFullId innerTagVLANId,
      final VLANFullId innerSwapVLANId, final VLANFullId outerTagVLANId, final VLANFullId outerSwapVLANId,
      final SwapVLANIdEndpoint.SwapDirection direction) {
    // The superclass runs first, so sharedCTP already exists when sharedInnerCTP takes its full id
    // as parent. Only the inner ids are checked for a single VLAN here.
    super(hostData, outerTagVLANId, outerSwapVLANId, direction);
    if ((innerTagVLANId.vlanId.getAsIntegers().size() != 1) || (innerSwapVLANId.vlanId.getAsIntegers().size() != 1)) {
      throw new IllegalArgumentException("A single VLAN Id must be specified for swap");
    }
    this.innerTagVLANId = innerTagVLANId;
    this.innerSwapVLANId = innerSwapVLANId;
    String iChannel = innerSwapVLANId.vlanId.code();
    // for inner shared CTP on associated facility Device
    sharedInnerCTP =
        new CTPResponseData(innerSwapVLANId.toInventoryId(SHARED_CTP_ENTITY_TYPE_INNER), sharedCTP.getFullId(),
            SHARED_CTP_ENTITY_TYPE_INNER, iChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), iChannel);

    // sharedInnerCTP is built once here. getStackedCTPs and getLocalXCons therefore return the
    // same object on every call.
    String subType = getConfigResourceSubType();
    if (subType != null) {
      sharedInnerCTP.setConfigResourceSubtype(subType);
    } else {
      sharedInnerCTP.setConfigResourceSubtype("N/A");
    }
  }

  /**
   * Creates an endpoint from the host Endpoint and the tag (untagged outer/ingress (nested) tagged outer/egress)
   * VLAN ids and the swap VLAN ids for the inner and outer MOs.
   * @param hostData host Endpoint.
   * @param innerTagVLANId swap (egress) or tag (ingress (nested) or untagged outer) VLAN Id for "inner" MO.
   * @param innerSwapVLANId swap (egress) or swap (ingress (nested) or untagged outer) VLAN Id for "inner" MO.
   * @param outerTagVLANId swap (egress) or tag (ingress (nested) or untagged outer) VLAN Id for "outer" MO.
   * @param outerSwapVLANId swap (egress) or swap (ingress (nested) or untagged outer) VLAN Id for "outer" MO.
   */
  public DualSwapVLANIdEndpoint(final EndpointHostData hostData, final VLANFullId innerTagVLANId,
      final VLANFullId innerSwapVLANId, final VLANFullId outerTagVLANId, final VLANFullId outerSwapVLANId) {
    // Without an explicit direction, the swap applies both ways.
    this(hostData, innerTagVLANId, innerSwapVLANId, outerTagVLANId, outerSwapVLANId, SwapDirection.BOTH);
  }

  @Override
  public List<CTPResponseData> getStackedCTPs() {
    List<CTPResponseData> ctps = new ArrayList<>(2);
    // The superclass CTPs come first, followed by the shared inner CTP.
    ctps.addAll(super.getStackedCTPs());
    ctps.add(sharedInnerCTP);
    return ctps;
  }

  @Override
  public List<XConResponseData> getLocalXCons() {

    // Only the first outer cross-connect and its first A and Z ends are used. If any of these is
    // empty, NoSuchElementException is thrown.
    XConResponseData outerXCon = super.getLocalXCons().iterator().next();
    CTPResponseData outerA = outerXCon.getAEnds().iterator().next();
    CTPResponseData outerZ = outerXCon.getZEnds().iterator().next();

    // The local outer CTP is the Z end for EGRESS and the A end for INGRESS or BOTH. The local
    // inner CTP is nested under it and built anew on each call.
    CTPResponseData localOuterCTP = (direction == SwapDirection.EGRESS) ? outerZ : outerA;

    String iChannel = innerTagVLANId.vlanId.code();
    CTPResponseData localInnerCTP =
        new CTPResponseData(innerTagVLANId.toInventoryId(CTP_ENTITY_TYPE_INNER), localOuterCTP.getFullId(),
            CTP_ENTITY_TYPE_INNER, iChannel, EthernetNetworkLayerOrRate.VLAN_LAYER.toString(),
            EthernetNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(), iChannel);

    String subType = getConfigResourceSubType();
    if (subType != null) {
      localInnerCTP.setConfigResourceSubtype(subType);
    } else {
      localInnerCTP.setConfigResourceSubtype("N/A");
    }
    List<CTPResponseData> aEnds = new ArrayList<>(1);
    List<CTPResponseData> zEnds = new ArrayList<>(1);
    // The inner ends follow the outer orientation. EGRESS runs from shared to local; any other
    // direction runs from local to shared.
    if (direction == SwapDirection.EGRESS) {
      aEnds.add(sharedInnerCTP);
      zEnds.add(localInnerCTP);
    } else {
      aEnds.add(localInnerCTP);
      zEnds.add(sharedInnerCTP);
    }

    // for RESTXCon
    InventoryId xconId = new InventoryId(innerSwapVLANId.vlanEntityId, LOCAL_XCON_ENTITY_TYPE);
    XConResponseData innerXCon =
        new XConResponseData(xconId, XConServiceType.VLAN_SERVICE.toString(), XConType.SIMPLE, aEnds);
    innerXCon.setZEnds(zEnds);
    // Only BOTH yields a bidirectional cross-connect; EGRESS and INGRESS are unidirectional.
    if (direction == SwapDirection.BOTH) {
      innerXCon.setDirection(XConDirection.BIDIRECTIONAL);
    } else {
      innerXCon.setDirection(XConDirection.UNIDIRECTIONAL);
    }

    innerXCon.setSource(XConSource.NORMAL);
    // The outer cross-connect is listed before the inner one.
    List<XConResponseData> xcons = new ArrayList<>(2);
    xcons.add(outerXCon);
    xcons.add(innerXCon);

    return xcons;
  }
}
