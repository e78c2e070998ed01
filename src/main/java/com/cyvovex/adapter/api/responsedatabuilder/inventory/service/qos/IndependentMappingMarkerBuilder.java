/*
 * Concrete MappingMarkerBuilder for independent markers. It forwards all arguments to the parent's
 * independent constructor, which always sets the parent id to the managed element id.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import java.util.Map;
import java.util.Set;

public class IndependentMappingMarkerBuilder extends MappingMarkerBuilder {

	public IndependentMappingMarkerBuilder(String entityId, String userLabel, String matchedField, String modifiedField,
			Map<String, String> mappings, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedConformingQosMappings, Set<QosMappingBuilder> fixedNonConformingQosMappings, Set<QosMappingBuilder> fixedCommonQosMappings, String capabilitiesName) {
		// The three fixed mapping sets keep the order conforming, non-conforming, common, matching
		// the parent's parameters.
		super(entityId, userLabel, matchedField, modifiedField, mappings, shareable, canModify, canDelete, fixedConformingQosMappings, fixedNonConformingQosMappings, fixedCommonQosMappings, capabilitiesName);
	}

}
