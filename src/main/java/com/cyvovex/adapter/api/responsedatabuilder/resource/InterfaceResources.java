/*
 * Holds the interfaces of one network element, each parented by a PortResource rather than a
 * generic resource. addResource overrides the container's factory method to build, fill and
 * validate an InterfaceResource before storing it. Subclasses define how an interface's admin
 * state is read from the element.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceContainer;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class InterfaceResources extends ResourceContainer<InterfaceResource,PortResource>
{

	public InterfaceResources(BaseCommand baseCommand,NetworkElementResource neResource)
	{
		super(baseCommand,neResource);
	}

	@Override
	public InterfaceResource addResource(ResourceId id,Map<String,String> rawAttributes,PortResource parent)
	{
		InterfaceResource interfaceResource = new InterfaceResource(id,parent);
		interfaceResource.addRawAttrs(rawAttributes);
		interfaceResource.setValid();
		
		// Passes the built InterfaceResource instead of a map, so this calls the inherited storing
		// overload rather than recursing into this method.
		addResource(id,interfaceResource,parent);
		
		return interfaceResource;
	}

	public abstract String getInterfaceAdminStateFromNE(BaseCommand baseCommand,ResourceId id) throws RequestFailure;
}
