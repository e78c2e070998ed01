/*
 * Builds an OTU-layer DWDM resource by handing the caller's layer to DWDMLayerResourceBuilder with
 * the resource type fixed to OTULAYER. A single A/Z endpoint pair or lists of endpoints may be
 * given. In both cases, a layer whose isOTULayer() returns false aborts construction with
 * RequestFailure.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class DWDMOTUResourceBuilder extends DWDMLayerResourceBuilder {

  /**
   * Single-endpoint form. The super call must come first in Java, so the superclass receives the
   * layer before it is checked.
   */
  public DWDMOTUResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String resourceName, String ANeName, String ZNeName, DWDMEndpointResourceBuilder AEndpoint, DWDMEndpointResourceBuilder ZEndpoint,
      TransmissionServicesResourceBuilderConstants.DWDMLayer otuLayer, boolean bidirectional, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    super(requestHandler, resourceUniqueId, resourceName, ANeName, ZNeName, AEndpoint, ZEndpoint, bidirectional, state, otuLayer, relatedResourceIds, TransmissionServicesResourceBuilderConstants.NetworkResourceType.OTULAYER);
    // A non-OTU layer fails here even though the superclass has already taken it, so no OTULAYER
    // resource with another layer reaches the caller.
    if (!otuLayer.isOTULayer()) {
      throw new RequestFailure("The DWDMLayer provided to DWDMOTUResourceBuilder must be an OTU layer. This layer is: " + otuLayer.toString());
    }
  }
  

  /**
   * List form for several A and Z endpoints. It runs the same OTU check after the super call.
   */
  public DWDMOTUResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String resourceName, String ANeName, String ZNeName, List<EndpointResourceBuilder> AEndpoints,
      List<EndpointResourceBuilder> ZEndpoints, TransmissionServicesResourceBuilderConstants.DWDMLayer otuLayer, boolean bidirectional, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    super(requestHandler, resourceUniqueId, resourceName, ANeName, ZNeName, AEndpoints, ZEndpoints, bidirectional, state,otuLayer, relatedResourceIds,  TransmissionServicesResourceBuilderConstants.NetworkResourceType.OTULAYER);
    if (!otuLayer.isOTULayer()) {
      throw new RequestFailure("The DWDMLayer provided to DWDMOTUResourceBuilder must be an OTU layer. This layer is: " + otuLayer.toString());
    }
   
  }

}
