package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

/**
 * This class is used to format DWDM network trail data for customer use (in response data)
 */
public class DWDMTrailResourceBuilder extends TrailResourceBuilder {

  
  /**
   * Needed for the children of ResourceBuilderForAdapter. The standard constructor.
   * 
   * @param resourceUniqueId A String ID that uniquely identifies this resource in this NMS.
   * @param trailName The name given to this trail by the user.
   * @param ANeName The NeName of the A-Endpoint
   * @param ZNeName The NeName of the Z-Endpoint
   * @param AEndpoint The A-Endpoint
   * @param ZEndpoint The Z-Endpoint
   * @param wdmLayer The DWDM layer of this trail
   * @param bidirectional Boolean indicating if a path is uni-directional or bi-directional (need for client) 
   * @param state The State of the endpoints
   * @param relatedResourceIds Related resources for this resource.
   * @throws RequestFailure on error
   */ 
  public DWDMTrailResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String trailName, String ANeName, String ZNeName,
      DWDMEndpointResourceBuilder AEndpoint, DWDMEndpointResourceBuilder ZEndpoint, TransmissionServicesResourceBuilderConstants.DWDMLayer wdmLayer, boolean bidirectional, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    super(requestHandler, resourceUniqueId, trailName, ANeName, ZNeName, AEndpoint, ZEndpoint, bidirectional, state, relatedResourceIds);
      // Must run before the addRawAttr calls below, which call toString on wdmLayer. Any layer is
      // accepted here: unlike the physical-connection builder there is no OPS/OTS limit, and no
      // ODU/OTU check either.
      validateNotNull(wdmLayer, "The wdmLayer can not be null.");
        addRawAttr("Technology", "DWDM");
        // Uses toString(), not getLayerName() as the physical-connection builder does, so the
        // stored text for the same layer may differ between the two.
        addRawAttr("DWDMLayer", wdmLayer.toString());
  }

  /**
   * Needed for the children of ResourceBuilderForAdapter. The constructor.
   * 
   * @param resourceUniqueId A String ID that uniquely identifies this resource in this NMS.
   * @param trailName The name given to this trail by the user.
   * @param ANeName The NeName of the A-Endpoint
   * @param ZNeName The NeName of the Z-Endpoint
   * @param AEndpoints The A-Endpoints
   * @param ZEndpoints The Z-Endpoints
   * @param wdmLayer The DWDM layer of this trail
   * @param bidirectional Boolean indicating if a path is uni-directional or bi-directional (need for client) 
   * @param state The State of the endpoints
   * @param relatedResourceIds Related resources for this resource.
   * @throws RequestFailure on error
   */
  public DWDMTrailResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String trailName, String ANeName, String ZNeName,
      List<EndpointResourceBuilder> AEndpoints, List<EndpointResourceBuilder> ZEndpoints, TransmissionServicesResourceBuilderConstants.DWDMLayer wdmLayer, boolean bidirectional, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    // List form. The same null check and attributes apply, and endpoints are typed as plain
    // EndpointResourceBuilder.
    super(requestHandler, resourceUniqueId, trailName, ANeName, ZNeName, AEndpoints, ZEndpoints, bidirectional, state, relatedResourceIds);
    validateNotNull(wdmLayer, "The wdmLayer can not be null.");
        addRawAttr("Technology", "DWDM");
        addRawAttr("DWDMLayer", wdmLayer.toString());
  }
  
}
