/*
 * Reference id for a queue mapping set, with MO type QUEUE_MAPPING_SET and entity type
 * QueueMappingSet; only the entity id varies.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class QueueMappingSetIdBuilder extends QosEntityIdBuilder {

	public QueueMappingSetIdBuilder(String entityId) {
		super(MOType.QUEUE_MAPPING_SET, entityId, QueueMappingSetBuilder.QUEUE_MAPPING_SET_ENTITY_TYPE);
	}

}
