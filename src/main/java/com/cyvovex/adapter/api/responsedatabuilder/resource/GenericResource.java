/*
 * Concrete base for inventory resources, with one constructor for a resource without a parent and
 * one for a child linked to its parent.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.Resource;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

public class GenericResource extends Resource
{
	public GenericResource(ResourceId id)
	{
		super(id);
	}

	public <P extends Resource> GenericResource(ResourceId id,P parent)
	{
		super(id, parent);
	}

}
