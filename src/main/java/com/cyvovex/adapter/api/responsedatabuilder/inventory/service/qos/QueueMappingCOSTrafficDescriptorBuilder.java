/*
 * COS traffic descriptors whose parent is a queue mapping. Both constructors fix the parent MO
 * type to QUEUE_MAPPING and pass entityId again after the parent id. One takes the eight flags
 * match0 to match7; the other takes a list of matched values.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class QueueMappingCOSTrafficDescriptorBuilder extends COSTrafficDescriptorBuilder {

	public QueueMappingCOSTrafficDescriptorBuilder(String entityId, String queueMappingEntityId, String userLabel, boolean match0, boolean match1, boolean match2, boolean match3, boolean match4, boolean match5, boolean match6, boolean match7) {
		super(entityId, MOType.QUEUE_MAPPING, queueMappingEntityId, entityId, userLabel, match0, match1, match2, match3, match4, match5, match6, match7);
	}

	public QueueMappingCOSTrafficDescriptorBuilder(String entityId, String queueMappingEntityId, String userLabel, int... matchedValues) {
		super(entityId, MOType.QUEUE_MAPPING, queueMappingEntityId, entityId, userLabel, matchedValues);
	}

}
