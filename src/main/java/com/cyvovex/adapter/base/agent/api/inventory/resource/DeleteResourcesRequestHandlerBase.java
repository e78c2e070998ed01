/*
 * Deletes a set of resources by passing their IDs to the abstract deleteResources and returning
 * the response from the builder it returns. A null ID set is rejected before delegation. A null
 * builder is rejected after it, so implementations must throw or return a builder.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.DeleteResourcesRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.resource.DeleteResourcesResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.DeleteResourcesResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Set;

public abstract class DeleteResourcesRequestHandlerBase
        extends AgentBaseStrategy<DeleteResourcesRequestArguments, DeleteResourcesResponseData> {

    @Override
    protected DeleteResourcesResponseData handleRequest(DeleteResourcesRequestArguments args) throws RequestFailure, CannotEditAttribute, NERespondErrorFailure {

        Set<ResourceId> resources= args.getResourceIds();
        // Only null is rejected; an empty set is still passed to deleteResources.
        if (resources == null) {
            throw new RequestFailure("DeleteResourceRequestArguments: Missing ResourceIds.");
        }

        DeleteResourcesResponseDataBuilder respBuilder = deleteResources(resources);

        // Implementations report failure by throwing RequestFailure, not by returning null.
        if (respBuilder == null) {
            throw new RequestFailure("Fix Adapter Implementation: Either throw RequestFailure or return a builder object. ");
        }
        return respBuilder.getResponse();
    }

    public abstract DeleteResourcesResponseDataBuilder deleteResources(Set<ResourceId> resourceIds) throws RequestFailure;
}
