/*
 * Builds an ODU-layer DWDM resource by handing the caller's layer to DWDMLayerResourceBuilder with
 * the resource type fixed to ODULAYER. There are two constructors: one takes a single A/Z endpoint
 * pair and the other takes lists of endpoints. Both reject, with RequestFailure, any layer whose
 * isODULayer() returns false.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

public class DWDMODUResourceBuilder extends DWDMLayerResourceBuilder {

  /**
   * Single-endpoint form. Java requires the super call to come first, so the superclass receives
   * the layer before this class checks it.
   */
  public DWDMODUResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String resourceName, String ANeName, String ZNeName, DWDMEndpointResourceBuilder AEndpoint, DWDMEndpointResourceBuilder ZEndpoint,
      TransmissionServicesResourceBuilderConstants.DWDMLayer oduLayer, boolean bidirectional, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    super(requestHandler, resourceUniqueId, resourceName, ANeName, ZNeName, AEndpoint, ZEndpoint, bidirectional, state, oduLayer, relatedResourceIds, TransmissionServicesResourceBuilderConstants.NetworkResourceType.ODULAYER);
    // The superclass has already taken the layer by this point, but a non-ODU layer still fails
    // the whole construction, so no ODULAYER resource is returned with another layer.
    if (!oduLayer.isODULayer()) {
      throw new RequestFailure("The DWDMLayer provided to DWDMODUResourceBuilder must be an ODU layer. This layer is: " + oduLayer.toString());
    }
  }
  

  /**
   * List form for several A and Z endpoints. It applies the same ODU check after the super call as
   * the single-endpoint constructor.
   */
  public DWDMODUResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String resourceName, String ANeName, String ZNeName, List<EndpointResourceBuilder> AEndpoints,
      List<EndpointResourceBuilder> ZEndpoints, TransmissionServicesResourceBuilderConstants.DWDMLayer oduLayer, boolean bidirectional, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    super(requestHandler, resourceUniqueId, resourceName, ANeName, ZNeName, AEndpoints, ZEndpoints, bidirectional, state, oduLayer, relatedResourceIds, TransmissionServicesResourceBuilderConstants.NetworkResourceType.ODULAYER);
    if (!oduLayer.isODULayer()) {
      throw new RequestFailure("The DWDMLayer provided to DWDMODUResourceBuilder must be an ODU layer. This layer is: " + oduLayer.toString());
    }

  }

}
