/*
 * Builds simple marker capabilities whose lifecycle flag is always independent. It forwards the
 * caller's values to SimpleMarkerCapabilitiesBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities;

import java.util.List;
import java.util.Set;

/**
 * Independent-lifecycle SimpleMarker capabilities.
 */
public class IndependentSimpleMarkerCapabilitiesBuilder extends SimpleMarkerCapabilitiesBuilder {
	public IndependentSimpleMarkerCapabilitiesBuilder(String name, String description, String field,
			Set<String> permittedValues, boolean shareable, List<FixedQosMappingCapabilitiesForMarkerBuilder> fixedQosMappings,
			Integer minInstancesPerME, Integer maxInstancesPerME, boolean canCreate,
			boolean canUpdate, boolean canDelete) {
		// The literal true is placed right after shareable, where the caller has no lifecycle
		// argument of its own.
		super(name, description, field, permittedValues, shareable, true, fixedQosMappings, minInstancesPerME,
				maxInstancesPerME, canCreate, canUpdate, canDelete);
	}
	
}
