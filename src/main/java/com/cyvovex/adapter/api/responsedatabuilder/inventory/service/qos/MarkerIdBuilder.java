/*
 * Reference id for a marker. It fixes the MO type to MARKER and leaves the entity id and entity
 * type to the subclass.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class MarkerIdBuilder extends QosEntityIdBuilder {

	protected MarkerIdBuilder(String entityId, String entityType) {
		super(MOType.MARKER, entityId, entityType);
	}

}
