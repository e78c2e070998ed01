/*
 * Builds the raw attribute record for a DWDM layer service between two network elements. The
 * caller passes the layer and the network resource type. Both constructors validate the same
 * inputs and fill the same attribute names; they differ only in how the endpoints are given and
 * written. One takes a single A and Z endpoint and stores each one's toString. The other takes A
 * and Z lists and stores each list as a sorted CSV of endpoint ids. Technology is fixed to "DWDM",
 * and the parent is the managed element that the request handler identifies.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.List;

public class DWDMLayerResourceBuilder extends ResourceBuilderForAdapter {

	// General cases
	public DWDMLayerResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String resourceUniqueId, String resourceName, String ANeName, String ZNeName,
			DWDMEndpointResourceBuilder AEndpoint, DWDMEndpointResourceBuilder ZEndpoint, boolean bidirectional,
			TransmissionServicesResourceBuilderConstants.State state, TransmissionServicesResourceBuilderConstants.DWDMLayer dwdmLayer,
			List<NetworkResourceId> relatedResourceIds, TransmissionServicesResourceBuilderConstants.NetworkResourceType resourceType) throws RequestFailure {
		// The id is the resource type string, a colon, and the unique id: type "T" and id "9" give
		// "T:9".
		super(resourceType.getType() + ":" + resourceUniqueId, "Service", resourceType.getType());	

		// Read specific params
		String NMSName = requestHandler.getNMSName();

		// ANeName and ZNeName must be non-empty, but neither is written as an attribute.
		validateNotEmpty(resourceUniqueId, "The resourceUniqueId can not be null or empty.");
		validateNoComma(resourceUniqueId, "The Network Resource Id can not contain a comma.");
		validateNotEmpty(resourceName, "The resourceName can not be null or empty.");
		validateNotEmpty(ANeName, "The ANeName can not be null or empty.");
		validateNotEmpty(ZNeName, "The ZNeName can not be null or empty.");
		validateNotNull(AEndpoint, "The AEndpoint can not be null.");
		validateNotNull(ZEndpoint, "The ZEndpoint can not be null.");
		// Unlike the ASON builders, a null related-id list is rejected here instead of being
		// skipped. An empty list is accepted.
		validateNotNull(relatedResourceIds, "The relatedResourceIds can not be null.");

		addRawAttr("NMSName", NMSName);
		addRawAttr("NMS Network Resource Id", resourceUniqueId);

		addRawAttr("Name", resourceName);
		// The endpoint's toString is stored, so a DWDM endpoint's text ends with "/" and its
		// layer.
		addRawAttr("A Endpoint", AEndpoint.toString());
		addRawAttr("Z Endpoint", ZEndpoint.toString());
		addRawAttr("Bidirectional", Boolean.toString(bidirectional));
		addRawAttr("State", state.toString());
		addRawAttr("Related Resource Ids", getNetworkResourceIdListAsSortedCSVString(relatedResourceIds));

		addRawAttr("Technology", "DWDM");
		// The "DWDMLayer" and "Bandwidth" attributes both hold the layer's toString.
		addRawAttr("DWDMLayer", dwdmLayer.toString());
		addRawAttr("Bandwidth", dwdmLayer.toString());

		// The parent is the network element that the handler names, with "N/A" as the second id
		// part and the ME type label.
		ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());
		setParentId(parentId);
	}

	// more general
	public DWDMLayerResourceBuilder(DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String resourceUniqueId, String resourceName, String aNeName, String zNeName, 
			List<EndpointResourceBuilder> AEndpoints, List<EndpointResourceBuilder> ZEndpoints, boolean bidirectional,
			TransmissionServicesResourceBuilderConstants.State state, TransmissionServicesResourceBuilderConstants.DWDMLayer dwdmLayer, 
			List<NetworkResourceId> relatedResourceIds, TransmissionServicesResourceBuilderConstants.NetworkResourceType resourceType) throws RequestFailure {
		// Same id format as the single-endpoint constructor.
		super(resourceType.getType() + ":" + resourceUniqueId, "Service", resourceType.getType());
		// Read specific params
		String NMSName = requestHandler.getNMSName();

		validateNotEmpty(resourceUniqueId, "The resourceUniqueId can not be null or empty.");
		validateNoComma(resourceUniqueId, "The Network Resource Id can not contain a comma.");
		validateNotEmpty(resourceName, "The resourceName can not be null or empty.");
		validateNotEmpty(aNeName, "The ANeName can not be null or empty.");
		validateNotEmpty(zNeName, "The ZNeName can not be null or empty.");
		// The endpoint lists are only null-checked, so an empty list is allowed, unlike in the
		// cross connect builder.
		validateNotNull(AEndpoints, "The AEndpoint can not be null.");
		validateNotNull(ZEndpoints, "The ZEndpoint can not be null.");
		validateNotNull(relatedResourceIds, "The relatedResourceIds can not be null.");

		addRawAttr("NMSName",NMSName);
		addRawAttr("NMS Network Resource Id", resourceUniqueId);

		addRawAttr("Name", resourceName);
		// Each side's endpoint ids are stored as their own sorted CSV, which keeps A and Z apart,
		// unlike the merged cross connect attribute.
		addRawAttr("A Endpoint", EndpointResourceBuilder.getEndpointIdsAsSortedCSV(AEndpoints));
		addRawAttr("Z Endpoint", EndpointResourceBuilder.getEndpointIdsAsSortedCSV(ZEndpoints));
		addRawAttr("Bidirectional", Boolean.toString(bidirectional));
		addRawAttr("State", state.toString());
		addRawAttr("Related Resource Ids", getNetworkResourceIdListAsSortedCSVString(relatedResourceIds));

		addRawAttr("Technology", "DWDM");
		addRawAttr("DWDMLayer", dwdmLayer.toString());
		addRawAttr("Bandwidth", dwdmLayer.toString());

		ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());
		setParentId(parentId);
	}
}
