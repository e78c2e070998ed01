package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

public class DWDMPhysicalConnectionResourceBuilder extends PhysicalConnectionResourceBuilder {

  /**
   * Needed for the children of ResourceBuilderForAdapter. The constructor.
   * 
   * @param physicalConnectionName A name/ID that uniquely identifies this Physical Connection in this Network Management System.
   * @param ANeName The NEName of the A-end of the Physical Connection
   * @param ZNeName The NEName of the Z-end of the Physical Connection
   * @param AEndpoint The A-end PhysicalPort endpoint
   * @param ZEndpoint The Z-end PhysicalPort endpoint
   * @param wdmLayer the WDM layer in which this link pertains
   */

  public DWDMPhysicalConnectionResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String physicalConnectionName, String ANeName, String ZNeName, PhysicalPort AEndpoint,
      PhysicalPort ZEndpoint, TransmissionServicesResourceBuilderConstants.DWDMLayer wdmLayer) throws RequestFailure {
    super(requestHandler, resourceUniqueId, physicalConnectionName, ANeName, ZNeName, AEndpoint, ZEndpoint, "NotApplicableToDWDM");
    addRawAttr("Technology", "DWDM");
    // Must stay before the layer test below, which passes wdmLayer to matches.
    validateNotNull(wdmLayer, "wdmLayer can not be null.");
    // Only OPS and OTS are accepted. Any other layer throws RequestFailure.
    if (!(TransmissionServicesResourceBuilderConstants.DWDMLayer.OPS.matches(wdmLayer) || TransmissionServicesResourceBuilderConstants.DWDMLayer.OTS.matches(wdmLayer))) {
      throw new RequestFailure("Only OTS or OPS is supported. This wdmLayer: " + wdmLayer);
    }
    // Stored via getLayerName(), whereas DWDMTrailResourceBuilder stores wdmLayer.toString().
    addRawAttr("DWDMLayer", wdmLayer.getLayerName());
  }

}
