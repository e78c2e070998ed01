/*
 * Adds raw attributes to several resources at once, each ResourceId mapped to its attribute names
 * and values. handleRequest rejects a null outer map and passes the rest to the abstract
 * createResourcesRawAttributes, then returns the builder's getResponseData. A null builder is
 * turned into a RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.CreateResourcesRawAttributesRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CreateResourcesRawAttributesResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.CreateResourcesRawAttributesResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class CreateResourcesRawAttributesRequestHandlerBase
		extends AgentBaseStrategy<CreateResourcesRawAttributesRequestArguments, CreateResourcesRawAttributesResponseData> {

	@Override
	protected CreateResourcesRawAttributesResponseData handleRequest(CreateResourcesRawAttributesRequestArguments args)
			throws RequestFailure, CannotEditAttribute, NERespondErrorFailure {

		Map<ResourceId, Map<String, String>> resourcesRawAttributes = args.getResourcesRawAttributes();
		// Only the outer map is checked: an empty map, or a null inner map for some resource,
		// still reaches the implementation.
		if (resourcesRawAttributes == null) {
			throw new RequestFailure("No raw attributes provided.");
		}

		CreateResourcesRawAttributesResponseDataBuilder respBuilder = createResourcesRawAttributes(resourcesRawAttributes);

		// Implementations must throw RequestFailure or return a builder; null is reported as a
		// fault.
		if (respBuilder == null) {
			throw new RequestFailure(
					"Fix Adapter Implementation: Either throw RequestFailure or return a builder object. ");
		}
		return respBuilder.getResponseData();
	}

	/**
	 * Receives the map exactly as it came from the request arguments.
	 */
	public abstract CreateResourcesRawAttributesResponseDataBuilder createResourcesRawAttributes(
			Map<ResourceId, Map<String, String>> resourcesRawAttributes) throws RequestFailure;
}
