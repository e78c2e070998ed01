/*
 * Caches the resources of one kind read from a network element in a map keyed by resource id, and
 * refreshes the cache lazily through two abstract device queries supplied by subclasses. A
 * container-wide flag and a flag on each resource decide how much to reload: everything, single
 * invalid entries, or nothing. setInvalid on the container makes the next getAllResources reload
 * everything, and setInvalid on one resource makes the next read reload that entry.
 */
package com.cyvovex.adapter.api.responsedatabuilder.resource.generic;

import com.cyvovex.adapter.api.responsedatabuilder.resource.NetworkElementResource;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class ResourceContainer<R extends Resource, P extends Resource> {
	
	/**
	 * The comparator sorts ids in reverse order of their joined fields and treats ids with equal
	 * fields as one key.
	 */
	protected Map<ResourceId, R> resourceMap = new TreeMap<ResourceId, R>(new ResourceComparator("", "", ""));
	protected BaseCommand baseCommand = null;
	protected NetworkElementResource neResource = null;
	
	public ResourceContainer(BaseCommand baseCommand, NetworkElementResource neResource) {
		this.baseCommand = baseCommand;
		this.neResource  = neResource;
	}
	
	protected boolean isValid  = false;
	
	public Map<ResourceId, R> getAllResources() throws RequestFailure {
		// An empty map is reloaded even when the container is flagged valid, and the whole map is
		// replaced by the one the subclass returns.
		if (isValid == false || resourceMap.isEmpty()){
			resourceMap = getAllResourcesFromNE(baseCommand);
			setValid();
		} else {
			Set<Map.Entry<ResourceId, R>> resourceSet = resourceMap.entrySet();
			for (Map.Entry<ResourceId, R> resourceEntry : resourceSet) {
				R resource = resourceEntry.getValue();
				if (resource.isValid() == false){
					ResourceId id = resourceEntry.getKey();
					// Putting an existing key only replaces the value, so the tree map is not
					// structurally changed during the loop; a null result leaves the invalid entry
					// in place.
					R newResource = getResourceFromNE(baseCommand, id);
					if (newResource != null) {
						newResource.setValid();
						resourceMap.put(id, newResource);
					}
				}
			}
		}
		return resourceMap;
	}

	public abstract Map<ResourceId, R> getAllResourcesFromNE(BaseCommand baseCommand2) throws RequestFailure;

	public R getResource(ResourceId id) throws RequestFailure {
		R resource =  resourceMap.get(id);
		
		if (resource == null || resource.isValid() == false) {
			resource = getResourceFromNE(baseCommand, id);
			if(resource != null) {
				resource.setValid();
				resourceMap.put(id, resource);
			}
		}

		return resource;
	}

	public abstract R addResource(ResourceId id, Map<String, String> rawAttributes, P parent);
	
	protected void addResource(ResourceId id, R resource, P parent){
		resource.setParent(parent);
		resourceMap.put(id, resource);
	}

	public abstract R getResourceFromNE(BaseCommand baseCommand2, ResourceId resId) throws RequestFailure;

	public void setInvalid() {
		isValid = false;
	}
	
	public void setValid() {		
		Set<Map.Entry<ResourceId, R>> resourceSet = resourceMap.entrySet();
		for (Map.Entry<ResourceId, R> resourceEntry : resourceSet) {
			R resource = resourceEntry.getValue();
			resource.setValid();
		}
		isValid = true;
	}

	public boolean isValid() {
		return isValid;
	}
}
