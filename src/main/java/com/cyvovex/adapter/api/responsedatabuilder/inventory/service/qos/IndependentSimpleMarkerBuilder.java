/*
 * Concrete SimpleMarkerBuilder for independent markers, adding no state or behaviour of its own.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import java.util.Set;

public class IndependentSimpleMarkerBuilder extends SimpleMarkerBuilder {

	public IndependentSimpleMarkerBuilder(String entityId, String userLabel, String field, String value, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedConformingQosMappings, Set<QosMappingBuilder> fixedNonConformingQosMappings, Set<QosMappingBuilder> fixedCommonQosMappings, String capabilitiesName) {
		// entityId is passed as both of the first two arguments, ahead of userLabel; the rest are
		// forwarded in their declared order.
		super(entityId, entityId, userLabel, field, value, shareable, canModify, canDelete, fixedConformingQosMappings, fixedNonConformingQosMappings, fixedCommonQosMappings, capabilitiesName);
	}

}
