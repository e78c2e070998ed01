/*
 * Reference id for a mapping marker: MO type MARKER, with the entity type taken from
 * MappingMarkerBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

public class MappingMarkerIdBuilder extends MarkerIdBuilder {

	public MappingMarkerIdBuilder(String entityId) {
		super(entityId, MappingMarkerBuilder.MAPPING_MARKER_ENTITY_TYPE);
	}

}
