/*
 * Records retrieval support per resource type and subtype in a map keyed by type label, then
 * getAdapterCapability turns it into a ResourceCapability. The define methods can run in any
 * order. A subtype defined before its parent creates a parent with both flags false. A later type
 * definition overwrites only the parent's flags and keeps its subtypes. The bulk rule is checked
 * only when the capability is built.
 */
package com.cyvovex.adapter.api.capabilitiesbuilder.inventory.resource;

import com.cyvovex.adapter.api.capabilities.inventory.resource.ResourceCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resource.ResourceSubtypeCapability;
import com.cyvovex.adapter.api.capabilities.inventory.resource.ResourceTypeCapability;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.HashMap;

/**
 * Builds a resource capability based on the caller's specification
 *
 */
public class ResourceCapabilityBuilder {

	/**
	 * When false, every type entry must have adapter bulk support or building throws.
	 */
	Boolean neBulkRetrievalSupport = false;
	/**
	 * Built-in labels and custom names share this map, so a custom name equal to a label merges
	 * into that entry.
	 */
	HashMap<String, RetrievalInfo> resourceMap  = new HashMap<String, RetrievalInfo>();
	
	
	/**
	 * Holds single and adapter-bulk flags. The subtype map stays null until the first subtype is
	 * added, and that null is how the builder tells that a type has no subtypes.
	 */
	private class RetrievalInfo {
		RetrievalInfo(Boolean supportSingle, Boolean adapterSupportBulk) {
			this.single = supportSingle;
			this.adapterBulk = adapterSupportBulk;
		}
		
		/**
		 * Re-adding an existing subtype name replaces its flags, because a fresh entry is put
		 * under the same key.
		 */
		void addSubtype(String name, Boolean supportSingle, Boolean adapterBulk) {
			RetrievalInfo subtype = new RetrievalInfo(supportSingle, adapterBulk);
			if (this.subType == null) {
				this.subType = new HashMap<String, RetrievalInfo>();
			} 
			this.subType.put(name, subtype);
		}
		
		Boolean single;
		Boolean adapterBulk;
		HashMap<String, RetrievalInfo> subType;
	}

	public ResourceCapabilityBuilder(Boolean supportBulkRetrieval) {
		this.neBulkRetrievalSupport = supportBulkRetrieval;
	}

	public void defineResourceType(ResourceType resourceType, Boolean supportSingleRetrieval, Boolean supportBulkRetrieval) {
		// Looking up by label lets a repeated definition update the existing entry instead of
		// creating a duplicate.
		RetrievalInfo resource = this.resourceMap.get(resourceType.getLabel());
		if (resource == null) {
			this.resourceMap.put(resourceType.getLabel(), new RetrievalInfo(supportSingleRetrieval, supportBulkRetrieval));
		} else {
			// merge capability
			resource.single = supportSingleRetrieval;
			// Only the flags change, so any subtypes already attached to this type survive the
			// redefinition.
			resource.adapterBulk = supportBulkRetrieval;
		}
	}

	public void defineResourceSubType(ResourceType resourceType, String resourceSubType, Boolean supportSingleRetrieval, Boolean supportBulkRetrieval) {
		RetrievalInfo resource = this.resourceMap.get(resourceType.getLabel());
		if (resource == null) {
			// The placeholder parent has bulk false. If the type is never defined itself and the
			// overall bulk flag is false, getAdapterCapability throws for it.
			resource = new RetrievalInfo(false, false);
			this.resourceMap.put(resourceType.getLabel(), resource);
		}
		
		resource.addSubtype(resourceSubType, supportSingleRetrieval, supportBulkRetrieval);
	}
	
//	these are to support custom resources. using these would force the User to interpret the get methods to get the correct values
	public void defineCustomResourceType(String resourceType, Boolean supportSingleRetrieval, Boolean supportBulkRetrieval) {
		RetrievalInfo resource = this.resourceMap.get(resourceType);
		if (resource == null) {
			this.resourceMap.put(resourceType, new RetrievalInfo(supportSingleRetrieval, supportBulkRetrieval));
		} else {
			// merge capability
			resource.single = supportSingleRetrieval;
			resource.adapterBulk = supportBulkRetrieval;
		}
	}

	public void defineCustomResourceSubType(String resourceType, String resourceSubType, Boolean supportSingleRetrieval, Boolean supportBulkRetrieval) {
		RetrievalInfo resource = this.resourceMap.get(resourceType);
		if (resource == null) {
			resource = new RetrievalInfo(false, false);
			this.resourceMap.put(resourceType, resource);
		}
		
		resource.addSubtype(resourceSubType, supportSingleRetrieval, supportBulkRetrieval);
	}
	// end: functions to support custom resource types
	
	public ResourceCapability getAdapterCapability() {
		
		HashMap<NetworkResourceType, ResourceTypeCapability> resourceTypeMap = new HashMap<NetworkResourceType, ResourceTypeCapability>();
		for (String resourceType : this.resourceMap.keySet()) {
			HashMap<String, ResourceSubtypeCapability> resourceSubTypeMap = new HashMap<String, ResourceSubtypeCapability>();
			RetrievalInfo resource = this.resourceMap.get(resourceType);
			
			// Example: with the builder created with false, a type defined with (true, false)
			// throws here, while one defined with (true, true) passes.
			if (!this.neBulkRetrievalSupport) {
				// if ne does not support bulk retrieval, then the adapter must necessary supports it
				if (!resource.adapterBulk)
					throw new IllegalArgumentException("Resource type: " +resourceType+ " must support bulk retrieval when the overall bulk retrieval is not supported.");
			}
			
			// Types without subtypes skip this block and get an empty subtype map, not null.
			HashMap<String, RetrievalInfo> subResourceMap = resource.subType;	
			if (subResourceMap != null) {
				for (String subResourceType : subResourceMap.keySet()) {
					RetrievalInfo subResource = subResourceMap.get(subResourceType);
					ResourceSubtypeCapability subResCap = new ResourceSubtypeCapability(subResourceType,
																						subResource.single,
																						subResource.adapterBulk);
					resourceSubTypeMap.put(subResourceType, subResCap);
				}
				
			}
			// The string key is wrapped as is, so custom names and standard labels come out the
			// same way.
			NetworkResourceType netResource = new NetworkResourceType(resourceType);
			resourceTypeMap.put(netResource, new ResourceTypeCapability(netResource,
																		resource.single,
																		resource.adapterBulk,
																		resourceSubTypeMap));
		}

		// The overall bulk flag is passed through alongside the per-type map.
		ResourceCapability retrievalCap = new ResourceCapability(this.neBulkRetrievalSupport, resourceTypeMap);
		
		return retrievalCap;
	}

}
