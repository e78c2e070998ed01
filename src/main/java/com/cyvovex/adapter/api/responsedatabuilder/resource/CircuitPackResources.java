/*
 * Holds the circuit packs of one network element, building each CircuitPackResource from raw
 * attributes and storing it in the inherited container under its id and parent; subclasses supply
 * the admin-state lookup.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceContainer;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class CircuitPackResources extends ResourceContainer<CircuitPackResource,GenericResource>
{
	public CircuitPackResources(BaseCommand baseCommand,NetworkElementResource neResource)
	{
		super(baseCommand,neResource);
	}

	/**
	 * Builds the resource, copies the attributes, marks it valid and only then registers it, so
	 * the entry is already populated when stored.
	 */
	public CircuitPackResource addResource(ResourceId id,Map<String,String> rawAttributes,GenericResource parent)
	{
		CircuitPackResource resource = new CircuitPackResource(id,parent);
		resource.addRawAttrs(rawAttributes);
		resource.setValid();
		
		// The built CircuitPackResource is passed rather than a map, so this resolves to the
		// inherited overload, not back to this method.
		this.addResource(id,resource,parent);
		
		return resource;
	}

	public abstract String getResourceAdminStateFromNE(BaseCommand baseCommand,ResourceId id) throws RequestFailure;
}
