/*
 * Builds the raw attribute record for a cross connect on one network element, as the base for
 * technology-specific cross connects. The constructor validates its inputs before reading anything
 * from the request handler. It stores the NMS name, unique id, direction, NE name and state, plus
 * the A and Z endpoint ids merged into one sorted CSV. The parent is the managed element that the
 * handler identifies. A static helper lets subclasses check that related builders all carry the
 * same NE name.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.inventory.service.tt.TransmissionServicesRetrieveResourceRawAttrsRequestHandler;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

import java.util.List;

public class CrossConnectResourceBuilder extends ResourceBuilderForAdapter implements TransmissionServicesResourceBuilderConstants {

	/**
	 * The constructor is protected, so instances come only from subclasses such as the DWDM
	 * factory. Both endpoint lists must be non-empty, and the state must be non-null.
	 */
	protected CrossConnectResourceBuilder(
			TransmissionServicesRetrieveResourceRawAttrsRequestHandler requestHandler,
			String neName, String resourceUniqueId, List<? extends EndpointResourceBuilder> AEndpoints,
			List<? extends EndpointResourceBuilder> ZEndpoints, boolean bidirectional,
			State state) throws RequestFailure {
		// The id is the cross connect type string, a colon, and resourceUniqueId.
		super(NetworkResourceType.CROSS_CONNECT.getType() + ":" + resourceUniqueId, "Service", NetworkResourceType.CROSS_CONNECT.getType());	

		validateNotEmpty(resourceUniqueId, "The resourceUniqueId can not be null or empty.");
		validateNoComma(resourceUniqueId, "The Network Resource Id can not contain a comma.");
		validateNotEmpty(neName, "The neName can not be null or empty.");
		validateNotEmpty(AEndpoints, "The AEndpoints can not be null or empty.");
		validateNotEmpty(ZEndpoints, "The ZEndpoints can not be null or empty.");
		validateNotNull(state, "The state can not be null.");

		// Read specific params
		String NMSName = requestHandler.getNMSName();

		addRawAttr("NMSName", NMSName);
		addRawAttr("NMS Network Resource Id", resourceUniqueId);

		addRawAttr("Bidirectional", Boolean.toString(bidirectional));
		addRawAttr("NEName", neName);
		addRawAttr("State", state.toString());

		// A and Z endpoints go into a single attribute, so the stored value does not show which
		// side each endpoint came from.
		String endpointsCSV = EndpointResourceBuilder.getEndpointIdsAsSortedCSV(AEndpoints, ZEndpoints);
		addRawAttr("Endpoints", endpointsCSV);

		ResourceMinimalId parentId = new ResourceMinimalId(requestHandler.getNeIdentifier(), "N/A", ResourceType.ME.getLabel());
		setParentId(parentId);
	}

	/**
	 * The list is walked in order, and the first builder whose "NEName" raw attribute differs
	 * stops the loop with a RequestFailure. A builder with no such attribute also fails, because
	 * equals with a null argument is false.
	 */
	protected static void checkAllResourceObjectsHaveSameNeName(String neName, List<ResourceBuilder> resourceList) throws RequestFailure {
		for(ResourceBuilder rb : resourceList) {
			if (!neName.equals(rb.getRawAttr("NEName"))) {
				throw new RequestFailure("The neName must be the same for all ResourceBuilder objects in the CrossConnect."
						+ " Expected: " + neName + " Actual: " + rb.toString());
			}
		}
	}

	/**
	 * Returns the "NEName" raw attribute stored by the constructor.
	 */
	public String getNEName() {
		return getRawAttr("NEName");
	}

}
