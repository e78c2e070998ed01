/*
 * Describes which network resource types an adapter can retrieve, kept as entries in the inherited
 * capability store under private string keys. One key holds a map from NetworkResourceType to
 * ResourceTypeCapability. Each of those holds its own map of ResourceSubtypeCapability entries,
 * giving a type-then-subtype tree. Both constructors store the map and the bulk-retrieve flag,
 * while the two deletion flags are written only by their setters.
 */
package com.cyvovex.adapter.api.capabilities.inventory.resource;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class ResourceCapability extends AdapterCapability {
	private static final long serialVersionUID = 1L;
	public static final String CAPABILITY_NAME = "ResourceCapability";

	private static final String RESOURCE_MAP = "RESOURCE_MAP";
	private static final String SUPPORTS_BULK_RETRIEVE = "SUPPORTS_BULK_RETRIEVE";
	private static final String ALLOW_RESOURCE_DELETION = "ALLOW_RESOURCE_DELETION";
	private static final String DELETE_RESOURCES_WHILE_SNAPSHOOTING = "DELETE_RESOURCES_WHILE_SNAPSHOOTING";

	public ResourceCapability() {
		super();
		// Starts with an empty map and bulk retrieve set to false, so supportsBulkRetrieve has a
		// stored Boolean to unbox.
		this.put(RESOURCE_MAP, new HashMap<NetworkResourceType, ResourceTypeCapability>());
		this.put(SUPPORTS_BULK_RETRIEVE, false);
	}

	public ResourceCapability(Boolean supportsBulkRetrieve, HashMap<NetworkResourceType,ResourceTypeCapability> resourceTypeCap) {
		// Both arguments are required; Validate.notNull throws IllegalArgumentException with the
		// given message on a null, before anything is stored.
		Validate.notNull(resourceTypeCap, "List of resource types is null");
		Validate.notNull(supportsBulkRetrieve, "supportsBulkRetrieve is null");
		this.put(RESOURCE_MAP, resourceTypeCap);
		this.put(SUPPORTS_BULK_RETRIEVE, supportsBulkRetrieve);
	}

	@Override
	public String getCapabilityName() {
		return CAPABILITY_NAME;
	}

	@Override
	public void validateData() throws InvalidDataException {
	}

	public boolean supportsBulkRetrieve() {		
		Boolean bulkRetrieve = (Boolean)this.get(SUPPORTS_BULK_RETRIEVE);
		return bulkRetrieve;
	}

	public boolean allowResourceDeletion() {		
		// Passes true as the second argument to the inherited get. No constructor stores this key,
		// so until the setter runs the answer depends on how that get treats an absent key.
		return this.get(ALLOW_RESOURCE_DELETION, true);
	}

	public void setAllowResourceDeletion(boolean allowResourceDeletion) {		
		this.put(ALLOW_RESOURCE_DELETION, allowResourceDeletion);
	}
	public boolean deleteResourcesWhileSnapshooting() {		
		return this.get(DELETE_RESOURCES_WHILE_SNAPSHOOTING, true);
	}

	public void setDeleteResourcesWhileSnapshooting(boolean deleteResourcesWhileSnapshooting) {		
		this.put(DELETE_RESOURCES_WHILE_SNAPSHOOTING, deleteResourcesWhileSnapshooting);
	}

	public HashMap<NetworkResourceType, ResourceTypeCapability> getResourceCapability() {
		return (HashMap<NetworkResourceType, ResourceTypeCapability>)this.get(RESOURCE_MAP);
	}

	public Set<NetworkResourceType> getResourceTypes() {
		HashMap<NetworkResourceType, ResourceTypeCapability> resourceMap = (HashMap<NetworkResourceType, ResourceTypeCapability>)this.get(RESOURCE_MAP);
		if (resourceMap != null) {
			// Returns the map's key set view, so later changes to the map show through it, and
			// removing from it removes from the map.
			return resourceMap.keySet();
		}
		return new HashSet<NetworkResourceType>();
	}
}
