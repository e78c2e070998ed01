/*
 * Holds the ports of one network element. A port can be added under an explicit parent or, through
 * the two-argument overload, directly under the element this container was created for. Both paths
 * build, fill, validate and register a PortResource.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceContainer;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;

import java.util.Map;

public abstract class PortResources extends ResourceContainer<PortResource,GenericResource>
{
	public PortResources(BaseCommand baseCommand,NetworkElementResource neResource)
	{
		super(baseCommand,neResource);
	}
	
	/**
	 * Uses the inherited neResource as the parent, so the port hangs directly under the network
	 * element.
	 */
	public PortResource addResource(ResourceId id,Map<String,String> rawData)
	{
		PortResource portResource = addResource(id,rawData,neResource);
		return portResource;
	}
	
	public PortResource addResource(ResourceId id,Map<String,String> rawData, GenericResource parent)
	{
		// The later registration call passes this built PortResource, so it resolves to the
		// inherited storing overload rather than to this method.
		PortResource portResource = new PortResource(id,parent);
		portResource.addRawAttrs(rawData);
		portResource.setValid();
		//Add resource to the map/list for later use
		
		this.addResource(id,portResource,parent);
		
		return portResource;
	}
}
