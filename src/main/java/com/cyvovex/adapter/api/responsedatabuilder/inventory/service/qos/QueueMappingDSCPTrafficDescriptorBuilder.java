/*
 * DSCP traffic descriptor whose parent is a queue mapping: the MO type is fixed to QUEUE_MAPPING,
 * and entityId is passed again after the parent id.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class QueueMappingDSCPTrafficDescriptorBuilder extends DSCPTrafficDescriptorBuilder {

	public QueueMappingDSCPTrafficDescriptorBuilder(String entityId, String queueMappingEntityId, String userLabel, int... matchedValues) {
		super(entityId, MOType.QUEUE_MAPPING, queueMappingEntityId, entityId, userLabel, matchedValues);
	}

}
