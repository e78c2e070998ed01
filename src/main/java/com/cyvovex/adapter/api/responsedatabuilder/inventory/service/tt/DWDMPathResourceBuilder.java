package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler;

import java.util.List;

/**
 * This class is used to format DWDM network path data for customer use (in response data)
 */
public class DWDMPathResourceBuilder extends PathResourceBuilder implements TransmissionServicesResourceBuilderConstants {

  /**
   * Needed for the children of ResourceBuilderForAdapter. The standard constructor.
   * 
   * @param resourceUniqueId A String ID that uniquely identifies this resource in this NMS.
   * @param pathName The name given to this path by the user.
   * @param AEndpoint The A-Endpoint
   * @param ZEndpoint The Z-Endpoint
   * @param bandwidth The raw bandwidth value as a String
   * @param bidirectional Boolean indicating if a path is uni-directional or bi-directional (need for client) 
   * @param protectionType The protectionType
   * @param state The State of the endpoints
   * @param relatedResourceIds Related resources for this resource.
   */
  public DWDMPathResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String pathName, DWDMEndpointResourceBuilder AEndpoint,
      DWDMEndpointResourceBuilder ZEndpoint, String bandwidth, boolean bidirectional, String protectionType, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    // Technology is always DWDM. Bandwidth and ProtectionType are added only after their own
    // checks.
    super(requestHandler, resourceUniqueId, pathName, AEndpoint, ZEndpoint, bidirectional, state, relatedResourceIds);
    addRawAttr("Technology", "DWDM");
    // The message names pathRate, but the value checked is the bandwidth argument.
    validateNotEmpty(bandwidth, "The pathRate can not be null.");
    addRawAttr("Bandwidth", bandwidth);
    validateNotEmpty(protectionType, "The protectionType can not be null.");
    addRawAttr("ProtectionType", protectionType);
  }

  /**
   * A constructor that supports several A and Z endpoints.
   * 
   * @param resourceUniqueId A String ID that uniquely identifies this resource in this NMS.
   * @param pathName The name given to this path by the user.
   * @param AEndpoints The A-Endpoints
   * @param ZEndpoints The Z-Endpoints
   * @param bandwidth The raw bandwidth value as a String
   * @param bidirectional Boolean indicating if a path is uni-directional or bi-directional (need for client) 
   * @param protectionType The protectionType
   * @param state The State of the endpoints
   * @param relatedResourceIds Related resources for this resource.
   */
  public DWDMPathResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String pathName, List<DWDMEndpointResourceBuilder> AEndpoints, List<DWDMEndpointResourceBuilder> ZEndpoints,
      String bandwidth, boolean bidirectional, String protectionType, TransmissionServicesResourceBuilderConstants.State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {
    // Unlike the DWDM trail and layer builders, this list form takes DWDMEndpointResourceBuilder
    // lists, so lists typed as plain EndpointResourceBuilder do not compile here.
    super(requestHandler, resourceUniqueId, pathName, AEndpoints, ZEndpoints, bidirectional, state, relatedResourceIds);
    addRawAttr("Technology", "DWDM");
    validateNotEmpty(bandwidth, "The pathRate can not be null.");
    addRawAttr("Bandwidth", bandwidth);
    validateNotEmpty(protectionType, "The protectionType can not be null.");
    addRawAttr("ProtectionType", protectionType);
  }



}
