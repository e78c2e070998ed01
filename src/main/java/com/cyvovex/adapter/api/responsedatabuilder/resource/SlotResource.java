/*
 * Slot node of the resource tree with no fields of its own beyond the generic resource.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.Resource;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

public class SlotResource extends GenericResource {

	public <P extends Resource> SlotResource(ResourceId id, P parent) {
		super(id, parent);
	}

}
