/*
 * Creates one resource by handing its ResourceId, raw attribute map and parent ResourceId to the
 * abstract createResource, then returns the response from the builder it produces. A missing
 * ResourceId is rejected before delegation. A null builder is also rejected, so implementations
 * must either throw RequestFailure or return a builder.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.inventory.resource.CreateResourceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.resource.CreateResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.CreateResourceResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class CreateResourceRequestHandlerBase
        extends AgentBaseStrategy<CreateResourceRequestArguments, CreateResourceResponseData> {

    @Override
    protected CreateResourceResponseData handleRequest(CreateResourceRequestArguments args) throws RequestFailure, CannotEditAttribute, NERespondErrorFailure {

        ResourceId resourceId = args.getResourceId();
        // Only the new resource's ID is required; the attribute map and parent ID are not checked,
        // so either may reach createResource as null.
        if (resourceId == null) {
            throw new RequestFailure("CreateResourceRequestArguments: Missing ResourceId.");
        }

        CreateResourceResponseDataBuilder respBuilder =
                createResource(
                        resourceId,
                        args.getResourceRawAttributes(),
                        args.getParentResourceId());

        // A null result counts as an implementation error, not as a successful create.
        if (respBuilder == null) {
            throw new RequestFailure("Fix Adapter Implementation: Either throw RequestFailure or return a builder object. ");
        }
        return respBuilder.getResponse();
    }

    /**
     * parentResourceId may be null, because handleRequest does not check it.
     */
    public abstract CreateResourceResponseDataBuilder createResource(
            ResourceId resourceId,  Map<String, String> resourceRawAttributes, ResourceId parentResourceId)
            throws RequestFailure;
}
