/*
 * Builds the response data for mapping marker capabilities in one step, inside the constructor.
 * The stored object is held by MarkerCapabilitiesBuilder, and the class adds no other state.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.MappingMarkerCapabilitiesResponseData;

import java.util.List;
import java.util.Set;

/**
 * MappingMarker capabilities, which have a lifecycle that can be dependent or independent of its owning capability.
 */
public class MappingMarkerCapabilitiesBuilder extends MarkerCapabilitiesBuilder<MappingMarkerCapabilitiesResponseData> {
	/**
	 * The caller chooses independentLifecycle here, while
	 * IndependentMappingMarkerCapabilitiesBuilder always passes true.
	 */
	public MappingMarkerCapabilitiesBuilder(String name, String description,
			String matchedField, Set<String> permittedMatchedValues, String modifiedField,
			Set<String> permittedModifiedValues, Integer minDistinctMatchValues, Integer maxDistinctMatchValues,
			Integer minDistinctModifyValues, Integer maxDistinctModifyValues, boolean allowDuplicateModifyValues,
			boolean shareable, boolean independentLifecycle, List<FixedQosMappingCapabilitiesForMarkerBuilder> fixedQosMappings, Integer minInstancesPerOwningEntity,
			Integer maxInstancesPerOwningEntity, boolean canCreate, boolean canUpdate, boolean canDelete) {
		// The response object is created inline, so the parent's non-null check always passes. The
		// fixed QoS mapping builders are converted through toResponseData first, which turns a
		// null or empty list into an empty list. For example, two builders become a list of their
		// two response objects, in the same order.
		super(new MappingMarkerCapabilitiesResponseData(name, description, matchedField, permittedMatchedValues, modifiedField,
				permittedModifiedValues, minDistinctMatchValues, maxDistinctMatchValues, minDistinctModifyValues,
				maxDistinctModifyValues, allowDuplicateModifyValues, shareable, independentLifecycle,
				toResponseData(fixedQosMappings), minInstancesPerOwningEntity, maxInstancesPerOwningEntity,
				canCreate, canUpdate, canDelete));
	}
}
