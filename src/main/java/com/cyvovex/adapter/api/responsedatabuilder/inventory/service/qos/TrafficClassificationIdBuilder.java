/*
 * Builds an id reference to a traffic classification, pairing MOType.TRAFFIC_CLASSIFICATION with
 * the entity type string that TrafficClassificationBuilder uses.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class TrafficClassificationIdBuilder extends QosEntityIdBuilder {

    public TrafficClassificationIdBuilder(String entityId) {
        super(MOType.TRAFFIC_CLASSIFICATION, entityId, TrafficClassificationBuilder.TRAFFIC_CLASSIFICATION_ENTITY_TYPE);
    }
}
