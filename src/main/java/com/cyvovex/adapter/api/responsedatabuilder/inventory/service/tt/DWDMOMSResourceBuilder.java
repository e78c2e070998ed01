/*
 * Builds an OMS-layer DWDM resource. Both constructors pass DWDMLayer.OMS and the OMSLAYER
 * resource type to DWDMLayerResourceBuilder themselves, so callers supply no layer and no layer
 * check follows the super call.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class DWDMOMSResourceBuilder extends DWDMLayerResourceBuilder {
  
  /**
   * Single A/Z endpoint pair. Unlike the ODU and OTU builders, the layer is fixed to OMS here and
   * is not taken from the caller.
   */
  public DWDMOMSResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String resourceName, String ANeName, String ZNeName, DWDMEndpointResourceBuilder AEndpoint,
      DWDMEndpointResourceBuilder ZEndpoint, boolean bidirectional, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    super(requestHandler, resourceUniqueId, resourceName, ANeName, ZNeName, AEndpoint, ZEndpoint, bidirectional, state, TransmissionServicesResourceBuilderConstants.DWDMLayer.OMS, relatedResourceIds, TransmissionServicesResourceBuilderConstants.NetworkResourceType.OMSLAYER);
  }

  /**
   * Takes lists of A and Z endpoints typed as EndpointResourceBuilder, not the DWDM endpoint
   * subtype. It fixes the layer to OMS in the same way as the single-endpoint form.
   */
  public DWDMOMSResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String resourceName, String ANeName, String ZNeName, List<EndpointResourceBuilder> AEndpoints,
      List<EndpointResourceBuilder> ZEndpoints, boolean bidirectional, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    super(requestHandler, resourceUniqueId, resourceName, ANeName, ZNeName, AEndpoints, ZEndpoints, bidirectional, state, TransmissionServicesResourceBuilderConstants.DWDMLayer.OMS, relatedResourceIds, TransmissionServicesResourceBuilderConstants.NetworkResourceType.OMSLAYER);
  } 
  
}
