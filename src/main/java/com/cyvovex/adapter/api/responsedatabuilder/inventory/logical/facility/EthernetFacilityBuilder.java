/*
 * Builds the response data for a physical Ethernet facility, which is always bidirectional and
 * carries its Ethernet attributes as layer-specific strings on its first TTP. Construction sets
 * those attributes. Later calls can rewrite them with a VCG shared-channel count, or register
 * net-tech overrides for VLAN data or for a VCAT entry. The "ETH" type name ties built ids back to
 * EthernetFacilityIdInterpreter through FacilityIdInterpreterFactory.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.XConableLayerRateResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityNetTechBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.networktechnology.VLANFacilityNetTechBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetAttrsFull;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetAttrsFullPlusVCG;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

public class EthernetFacilityBuilder extends FacilityBuilder {

  //static prefix for Ethernet based facility
  public static final String ETHERNET_FAC_TYPE_PREFIX = "ETH";

  protected EthernetFacilityBuilder() {
    super();
  }

  public EthernetFacilityBuilder(String entityID, String portEntityID,
                                 EthernetNetworkLayerOrRate rate, boolean optical, EthernetAttrsFull ethernetAttrs) {
    // An optical Ethernet port wraps a SimpleOpticalFacilityBuilder on the same entity and port;
    // otherwise there is no component. The rate string serves as both type postfix and rate, and
    // unlike the DWDM builders no peer TTP is added.
    super(optical ? new SimpleOpticalFacilityBuilder(entityID, portEntityID) : null,
        entityID,
        ETHERNET_FAC_TYPE_PREFIX,
        rate.toString(),
        EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
        rate.toString(),
        portEntityID,
        TrafficDirection.BIDIRECTIONAL);
    this.setEthernetAttrs(ethernetAttrs);
  }

  public EthernetFacilityBuilder(String entityID, String rate,
                                 EthernetAttrsFull ethernetAttrs, InventoryMinimalId parentId, String instanceId) {
    // This form has no port id and no component, and hands parentId and instanceId to the
    // superclass instead.
    super(null,
        entityID,
        ETHERNET_FAC_TYPE_PREFIX,
        rate.toString(),
        EthernetNetworkLayerOrRate.PHYSICAL_ETHERNET_LAYER.toString(),
        rate,
        TrafficDirection.BIDIRECTIONAL,
        parentId,
        instanceId);
    this.setEthernetAttrs(ethernetAttrs);
  }

  /**
   * Replaces, rather than merges, the first TTP's layer-specific attributes with every Ethernet
   * attribute rendered as a string.
   */
  protected void setEthernetAttrs(EthernetAttrsFull ethernetAttrs) {
    LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
    attrs.addLayerSpecificAttrs(ethernetAttrs.getAllAsStrings());
    this.ttps.get(0).setLayerSpecificAttrs(attrs);
  }

  public void setNumberOfSharedSTSChannelsForVCG(int numSharedChannels) {
    // Zero and negative counts throw before anything is changed; for example 0 is refused while 1
    // is stored.
    if (numSharedChannels <= 0) {
      throw new IllegalArgumentException("Must be greater than 0");
    }
    // Reads back the attributes already on the first TTP, so setEthernetAttrs must have run first,
    // which both constructors ensure; the extended set is then written back in place of the old
    // one.
    EthernetAttrsFullPlusVCG attrs = new EthernetAttrsFullPlusVCG(this.ttps.get(0).
        getLayerSpecificAttrs().getAllLayerSpecificAttrs());
    attrs.setNumSharedVCGChannels(numSharedChannels);
    LayerSpecificAttrsResponseData attrsRD = new LayerSpecificAttrsResponseData();
    attrsRD.addLayerSpecificAttrs(attrs.getAllAsStrings());
    this.ttps.get(0).setLayerSpecificAttrs(attrsRD);
  }

  /**
   * Method no-op
   *
   * @param useVtFormat ignored
   * @deprecated Calling this method does nothing
   */
  @Deprecated
  public void setVcgChannelsUseVtFormat(boolean useVtFormat) {
    //no-op
  }

  public void setVLANNetTechOverride(VLANFacilityNetTechBuilder vlanFacilityNetTechBuilder) {
    super.addMENetTechOverride(vlanFacilityNetTechBuilder);
  }

  /**
   * Supplies exactly one cross-connectable entry: the VCAT layer, a not-applicable rate, the code
   * of an empty numeric channel spec and the SONET VCG service type.
   */
  protected class DisabledVCATFacilityNetTechBuilder extends FacilityNetTechBuilder {

    @Override
    protected List<XConableLayerRateResponseData> getXConableLayerRateResponseData() {
      NumericChannelSpecCodec emptyChannel = new NumericChannelSpecCodec();
      XConableLayerRateResponseData xconable = new XConableLayerRateResponseData(
          SONETNetworkLayerOrRate.VCAT_LAYER.toString(), SONETNetworkLayerOrRate.NOT_APPLICABLE_RATE.toString(),
          emptyChannel.code(), XConServiceType.SONET_VCG_SERVICE.toString());
      List<XConableLayerRateResponseData> data = new ArrayList<XConableLayerRateResponseData>(1);
      data.add(xconable);
      return data;
    }
  }

  /**
   * Registers the single-entry VCAT override above through the same inherited addMENetTechOverride
   * that VLAN overrides use.
   */
  public void disableVCATSupport() {
    super.addMENetTechOverride(new DisabledVCATFacilityNetTechBuilder());
  }

  /**
   * Returns the same "ETH" string as the type prefix, which is the value the factory compares
   * against.
   */
  @Override
  protected String getFacTypeName() {
    return ETHERNET_FAC_TYPE_PREFIX;
  }

  @Override
  protected FacilityIdInterpreter createMyIdInterpreter(InventoryId id) {
    return new EthernetFacilityIdInterpreter(id);
  }
}
