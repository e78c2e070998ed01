/*
 * Builds the QueueMappingSetResponseData once, in whichever constructor is used, and exposes it
 * through the getters. Embedded sets name their parent by MO type and entity id, while independent
 * sets always use InventoryMinimalId.MANAGED_ELEMENT_ID. Both collect each queue mapping's
 * response data in the caller's order and convert the fixed QoS mappings through
 * convertFixedQosMappings.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.QueueMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QueueMappingSetResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.Set;

public abstract class QueueMappingSetBuilder extends QosBuilder {

	public static final String QUEUE_MAPPING_SET_ENTITY_TYPE = "QueueMappingSet";
	
	private QueueMappingSetResponseData queueMappingSet;

	// constructor for embedded QueueMappingSets
	protected QueueMappingSetBuilder(String entityId, MOType parentMOType, String parentEntityId, String userLabel, Collection<QueueMappingBuilder> queueMappings, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedQosMappings, String capabilitiesName) {
		// queueMappings must not be null because it is iterated without a check. The fixed
		// mappings, by contrast, may be null and become an empty set.
		Collection<QueueMappingResponseData> qms = CollectionFactory.newArrayList();
		for (QueueMappingBuilder b : queueMappings) {
			qms.add(b.getQueueMappingResponseData());
		}
		// entityId fills both the InventoryId and the argument after the parent id, the same
		// layout the marker builders use.
		queueMappingSet = new QueueMappingSetResponseData(new InventoryId(entityId, QUEUE_MAPPING_SET_ENTITY_TYPE), new InventoryMinimalId(parentMOType, parentEntityId), entityId, userLabel, qms, shareable, canModify, canDelete, convertFixedQosMappings(fixedQosMappings), capabilitiesName);
	}

	// constructor for independent QueueMappingSets
	protected QueueMappingSetBuilder(String entityId, String userLabel, Collection<QueueMappingBuilder> queueMappings, boolean shareable, boolean canModify, boolean canDelete, Set<QosMappingBuilder> fixedQosMappings, String capabilitiesName) {
		Collection<QueueMappingResponseData> qms = CollectionFactory.newArrayList();
		for (QueueMappingBuilder b : queueMappings) {
			qms.add(b.getQueueMappingResponseData());
		}
		// Same as the embedded case apart from the parent id.
		queueMappingSet = new QueueMappingSetResponseData(new InventoryId(entityId, QUEUE_MAPPING_SET_ENTITY_TYPE), InventoryMinimalId.MANAGED_ELEMENT_ID, entityId, userLabel, qms, shareable, canModify, canDelete, convertFixedQosMappings(fixedQosMappings), capabilitiesName);
	}

	public QueueMappingSetResponseData getQueueMappingSetResponseData() {
		return queueMappingSet;
	}

	public String getQueueMappingSetEntityId() {
		return queueMappingSet.getEntityId();
	}

}
