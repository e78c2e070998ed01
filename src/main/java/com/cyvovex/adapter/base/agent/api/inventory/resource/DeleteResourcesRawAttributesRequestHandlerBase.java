/*
 * Removes named raw attributes from several resources, each ResourceId mapped to the set of
 * attribute names to drop. handleRequest rejects a null map, passes the rest to the abstract
 * deleteResourcesRawAttributes, and returns the builder's getResponseData. A null builder from the
 * implementation becomes a RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.DeleteResourcesRawAttributesRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.resource.DeleteResourcesRawAttributesResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.DeleteResourcesRawAttributesResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;
import java.util.Set;

public abstract class DeleteResourcesRawAttributesRequestHandlerBase
		extends AgentBaseStrategy<DeleteResourcesRawAttributesRequestArguments, DeleteResourcesRawAttributesResponseData> {

	@Override
	protected DeleteResourcesRawAttributesResponseData handleRequest(DeleteResourcesRawAttributesRequestArguments args)
			throws RequestFailure, CannotEditAttribute, NERespondErrorFailure {

		Map<ResourceId, Set<String>> resourcesRawAttributes = args.getResourcesRawAttributes();
		// Only the outer map is checked; an empty map, or a null or empty name set for some
		// resource, still goes to the implementation.
		if (resourcesRawAttributes == null) {
			throw new RequestFailure("No raw attributes provided.");
		}

		DeleteResourcesRawAttributesResponseDataBuilder respBuilder = deleteResourcesRawAttributes(resourcesRawAttributes);

		// Implementations must either throw RequestFailure or return a builder; a null return is
		// rejected here.
		if (respBuilder == null) {
			throw new RequestFailure(
					"Fix Adapter Implementation: Either throw RequestFailure or return a builder object. ");
		}
		return respBuilder.getResponseData();
	}

	/**
	 * Each map value holds the attribute names to delete for that resource.
	 */
	public abstract DeleteResourcesRawAttributesResponseDataBuilder deleteResourcesRawAttributes(
			Map<ResourceId, Set<String>> resourcesRawAttributesToDelete) throws RequestFailure;
}
