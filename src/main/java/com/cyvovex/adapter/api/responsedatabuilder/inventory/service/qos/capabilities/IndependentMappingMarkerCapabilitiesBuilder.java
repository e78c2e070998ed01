/*
 * Builds mapping marker capabilities whose lifecycle is always independent. It forwards every
 * caller value to MappingMarkerCapabilitiesBuilder and supplies true for the lifecycle argument,
 * which callers cannot set.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.List;
import java.util.Set;

/**
 * Independent-lifecycle MappingMarker capabilities.
 */
public class IndependentMappingMarkerCapabilitiesBuilder extends MappingMarkerCapabilitiesBuilder {
	public IndependentMappingMarkerCapabilitiesBuilder(String name, String description,
			String matchedField, Set<String> permittedMatchedValues, String modifiedField,
			Set<String> permittedModifiedValues, Integer minDistinctMatchValues, Integer maxDistinctMatchValues,
			Integer minDistinctModifyValues, Integer maxDistinctModifyValues, boolean allowDuplicateModifyValues,
			boolean shareable, List<FixedQosMappingCapabilitiesForMarkerBuilder> fixedQosMappings, Integer minInstancesPerME,
			Integer maxInstancesPerME, boolean canCreate, boolean canUpdate, boolean canDelete) {
		// The literal true fills the parent's independentLifecycle parameter. minInstancesPerME
		// and maxInstancesPerME fill minInstancesPerOwningEntity and maxInstancesPerOwningEntity,
		// and the fixed QoS mapping builders are passed on unconverted.
		super(name, description, matchedField, permittedMatchedValues, modifiedField, permittedModifiedValues,
				minDistinctMatchValues, maxDistinctMatchValues, minDistinctModifyValues, maxDistinctModifyValues,
				allowDuplicateModifyValues, shareable, true, fixedQosMappings, minInstancesPerME,
				maxInstancesPerME, canCreate, canUpdate, canDelete);
	}
	
}
