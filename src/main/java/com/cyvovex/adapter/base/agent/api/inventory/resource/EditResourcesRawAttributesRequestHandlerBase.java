/*
 * Edits raw attributes on several resources, each ResourceId mapped to attribute names and new
 * values. Unlike the create and delete handlers, the abstract method returns the response data
 * directly, with no builder in between.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.EditResourcesRawAttributesRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.resource.EditResourcesRawAttributesResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class EditResourcesRawAttributesRequestHandlerBase
		extends AgentBaseStrategy<EditResourcesRawAttributesRequestArguments, EditResourcesRawAttributesResponseData> {

	@Override
	protected EditResourcesRawAttributesResponseData handleRequest(EditResourcesRawAttributesRequestArguments args)
			throws RequestFailure, CannotEditAttribute, NERespondErrorFailure {
		Map<ResourceId, Map<String, String>> resourcesRawAttributes = args.getResourcesRawAttributes();
		// A non-null map, even an empty one, goes straight to the implementation, and its return
		// value, null included, is returned unchecked.
		if (resourcesRawAttributes != null) {
			return editResourcesRawAttributes(resourcesRawAttributes);
		}
		throw new RequestFailure("No raw attributes provided.");
	}

	public abstract EditResourcesRawAttributesResponseData editResourcesRawAttributes(
			Map<ResourceId, Map<String, String>> resourcesRawAttributes) throws RequestFailure;
}
