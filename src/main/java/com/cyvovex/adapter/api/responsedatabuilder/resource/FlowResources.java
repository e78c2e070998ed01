/*
 * Collects the flows of one network element. addResource builds each FlowResource under a
 * GenericResource parent, fills and validates it, then stores it through the inherited container.
 * Subclasses supply how a flow's admin state is read from the element.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceContainer;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class FlowResources extends ResourceContainer<FlowResource,GenericResource>
{
	public FlowResources(BaseCommand baseCommand,NetworkElementResource neResource)
	{
		super(baseCommand,neResource);
	}
	
	/**
	 * Attributes and the valid flag are set before registration, so the stored flow is already
	 * complete.
	 */
	public FlowResource addResource(ResourceId id,Map<String,String> rawAttributes,GenericResource parent)
	{
		FlowResource resource = new FlowResource(id,parent);
		resource.addRawAttrs(rawAttributes);
		resource.setValid();
		
		this.addResource(id,resource,parent);
		
		return resource;
	}
	
	public abstract String getResourceAdminStateFromNE(BaseCommand baseCommand,ResourceId id) throws RequestFailure;
}
