/*
 * Shelf node of the resource tree that also carries its running configuration as a list of lines.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource;

import com.cyvovex.adapter.api.responsedatabuilder.resource.generic.Resource;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.ArrayList;
import java.util.List;

public class ShelfResource extends GenericResource {
	
	/**
	 * Starts as an empty list, not null; setRunningConfig replaces it with the caller's list
	 * itself.
	 */
	private List<String> runningConfig = new ArrayList<String>();

	public <P extends Resource> ShelfResource(ResourceId id, P parent) {
		super(id, parent);
	}

	public List<String> getRunningConfig() {
		return runningConfig;
	}

	public void setRunningConfig(List<String> runningConfig) {
		this.runningConfig = runningConfig;
	}	
	
}
