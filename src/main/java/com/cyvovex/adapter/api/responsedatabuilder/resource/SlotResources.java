/*
 * Keeps the slots of one network element under generic parents, creating slot resources from raw
 * attribute maps and leaving each device query to a subclass.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.ResourceContainer;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;

public abstract class SlotResources extends ResourceContainer<SlotResource, GenericResource> {

	public SlotResources(BaseCommand baseCommand, NetworkElementResource neResource) {
		super(baseCommand, neResource);
	}

	/**
	 * Marks the new slot valid before it enters the map; without that, the next getResource call
	 * would skip the stored slot and query the device for it again.
	 */
	@Override
	public SlotResource addResource(ResourceId id, Map<String, String> rawAttributes, GenericResource parent) {
		SlotResource resource = new SlotResource(id, parent);
		resource.addRawAttrs(rawAttributes);
		resource.setValid();
		addResource(id, resource, parent);
		return resource;
    }
	
	public abstract String getResourceAdminStateFromNE(BaseCommand baseCommand, ResourceId id) throws RequestFailure;
}
