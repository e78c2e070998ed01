package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Path Service target resource to be included in the response for RetrieveResourceRawAttr.
 * 
 */
public abstract class PathResourceBuilder extends ResourceBuilderForAdapter implements TransmissionServicesResourceBuilderConstants {

	/**
	 * Constructor.
	 * 
	 * @param AEndpoint
	 * @param ZEndpoint
	 * @throws RequestFailure
	 */
	protected PathResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String pathName, EndpointResourceBuilder AEndpoint,
			EndpointResourceBuilder ZEndpoint, boolean bidirectional, State state, List<NetworkResourceId> relatedResourceIds) throws RequestFailure {

		// Java requires super first, so the entity id "<PATH type>:<id>" is built before
		// resourceUniqueId is checked. The superclass truncates it past 255 characters.
		super(NetworkResourceType.PATH.getType() + ":" + resourceUniqueId, "Service", NetworkResourceType.PATH.getType());

		// These are checked here because a list holding one null element would still pass the
		// non-empty check in initializeObject.
		validateNotNull(AEndpoint, "The AEndpoint can not be null or empty.");
		validateNotNull(ZEndpoint, "The ZEndpoint can not be null or empty.");

		// Single endpoints are wrapped in one-element lists so both constructors share
		// initializeObject.
		List<EndpointResourceBuilder> AEndpoints = new ArrayList<EndpointResourceBuilder>();
		AEndpoints.add(AEndpoint);

		List<EndpointResourceBuilder> ZEndpoints = new ArrayList<EndpointResourceBuilder>();
		ZEndpoints.add(ZEndpoint);

		// invoke common method
		initializeObject(requestHandler, resourceUniqueId, pathName, AEndpoints, ZEndpoints, bidirectional, state, relatedResourceIds);

	}

	/**
	 * Constructor.
	 * 
	 * @param requestHandler
	 * @param AEndpoints
	 * @param ZEndpoints
	 * @throws RequestFailure
	 */
	protected PathResourceBuilder(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String pathName,
			List<? extends EndpointResourceBuilder> AEndpoints, List<? extends EndpointResourceBuilder> ZEndpoints, boolean bidirectional, State state,
			List<NetworkResourceId> relatedResourceIds) throws RequestFailure {

		super(NetworkResourceType.PATH.getType() + ":" + resourceUniqueId, "Service", NetworkResourceType.PATH.getType());

		initializeObject(requestHandler, resourceUniqueId, pathName, AEndpoints, ZEndpoints, bidirectional, state, relatedResourceIds);

	}

	/**
	 * Common code for constructor.
	 * 
	 * @param requestHandler
	 * @param resourceUniqueId
	 * @param pathName
	 * @param AEndpoints
	 * @param ZEndpoints
	 * @param bidirectional
	 * @param state
	 * @throws RequestFailure
	 */
	private void initializeObject(TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler, String resourceUniqueId, String pathName,
			List<? extends EndpointResourceBuilder> AEndpoints, List<? extends EndpointResourceBuilder> ZEndpoints, boolean bidirectional, State state,
			List<NetworkResourceId> relatedResourceIds) throws RequestFailure {

		// verify resourceUniqueId
		validateNotEmpty(resourceUniqueId, "The resourceUniqueId can not be null or empty.");
		// A comma separates entries in the comma-separated raw attributes, so a comma inside the
		// id would split it into two entries there.
		validateNoComma(resourceUniqueId, "The Network Resource Id can not contain a comma.");

		// verify pathName
		validateNotEmpty(pathName, "The pathName can not be null or empty.");

		// verify endpoints
		validateNotEmpty(AEndpoints, "The AEndpoint can not be null or empty.");
		// Only list emptiness is checked here, not each element. requestHandler must be non-null
		// because it is used below.
		validateNotEmpty(ZEndpoints, "The ZEndpoint can not be null or empty.");

		// verify state
		validateNotNull(state, "The state can not be null or empty.");

		// get NMS Name
		String NMSName = requestHandler.getNMSName();

		/*
		 * The raw attrs list: 1)NMS Name 2)NMS Network Resource Id 3)Name 4)A Endpoint- sorted comma separated list of A endpoint ids 5)Z Endpoint- sorted comma
		 * separated list of Z endpoint ids 6)Bidirectional 7)State 8)Related Resource Ids- sorted comma separated list of network resource ids, or "None" if there are none.
		 */

		// setup rawAttrs
		addRawAttr("NMSName", NMSName);
		// Attributes are added in the order listed above. New attributes should keep that order.
		addRawAttr("NMS Network Resource Id", resourceUniqueId);
		addRawAttr("Name", pathName);
		// Endpoint ids are sorted, so the same endpoints given in any order produce the same
		// value.
		addRawAttr("A Endpoint", EndpointResourceBuilder.getEndpointIdsAsSortedCSV(AEndpoints));
		addRawAttr("Z Endpoint", EndpointResourceBuilder.getEndpointIdsAsSortedCSV(ZEndpoints));
		// Written as "true" or "false".
		addRawAttr("Bidirectional", Boolean.toString(bidirectional));
		addRawAttr("State", state.toString());
		// Gives "None" when relatedResourceIds is null or empty. Otherwise it gives sorted
		// "<type>:<id>" entries joined by commas.
		addRawAttr("Related Resource Ids", getNetworkResourceIdListAsSortedCSVString(relatedResourceIds));

		// Create the parent id.
		ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());

		// Set the parent id.
		setParentId(parentId);

	}

}
