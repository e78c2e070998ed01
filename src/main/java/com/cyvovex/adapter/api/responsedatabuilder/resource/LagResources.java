/*
 * Holds the LAGs of one network element, each parented directly by the NetworkElementResource.
 * addResource overrides the container's factory method: it builds a LagResource, copies the raw
 * data, marks it valid and registers it. Subclasses supply how a LAG's admin state is read.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceComparator;
import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceContainer;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;
import java.util.TreeMap;

public abstract class LagResources extends ResourceContainer<LagResource,NetworkElementResource>
{
	/**
	 * A protected map for subclasses, sorted by ResourceComparator like a LAG's member map.
	 */
	protected Map<ResourceId,LagResource> lagResourceMap = new TreeMap<ResourceId,LagResource>(new ResourceComparator("","",""));

	public LagResources(BaseCommand baseCommand,NetworkElementResource neResource)
	{
		super(baseCommand,neResource);
	}
	
	@Override
	public LagResource addResource(ResourceId id,Map<String,String> rawData,NetworkElementResource parent)
	{
		LagResource lagResource = new LagResource(id, parent);
		lagResource.addRawAttrs(rawData);
		lagResource.setValid();
		
		// The argument is the built LagResource, so this resolves to the inherited overload, not
		// back to this method.
		addResource(id,lagResource,parent);
		
		return lagResource;
	}
	
	public abstract String getLagAdminStateFromNE(BaseCommand baseCommand,ResourceId id) throws RequestFailure;
}
