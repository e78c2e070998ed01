/*
 * Builds the response data for one queue mapping once, in the constructor, and the getter returns
 * it. The data holds an id of entity type QueueMapping, a parent id naming the queue mapping set
 * by the given entity id, the queue name, a match type and each traffic descriptor's response
 * data.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.QueueMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.TrafficDescriptorResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Collection;

public class QueueMappingBuilder extends QosBuilder {

	public static final String QUEUE_MAPPING_ENTITY_TYPE = "QueueMapping";
	
	private QueueMappingResponseData queueMapping;

	public QueueMappingBuilder(String entityId, String queueMappingSetEntityId, String queueName, TrafficClassificationMatchType matchType, Collection<TrafficDescriptorBuilder> trafficDescriptors) {
		Collection<TrafficDescriptorResponseData> tds = CollectionFactory.newArrayList();
		// A null descriptor collection yields an empty list; the list keeps the caller's order and
		// duplicates.
		if (trafficDescriptors != null) {
			for (TrafficDescriptorBuilder b : trafficDescriptors) {
				tds.add(b.getTrafficDescriptorResponseData());
			}
		}
		// queueName is passed twice, filling both arguments after the parent id.
		queueMapping = new QueueMappingResponseData(new InventoryId(entityId, QUEUE_MAPPING_ENTITY_TYPE), new InventoryMinimalId(MOType.QUEUE_MAPPING_SET, queueMappingSetEntityId), queueName, queueName, matchType, tds);
	}

	public QueueMappingResponseData getQueueMappingResponseData() {
		return queueMapping;
	}

}
