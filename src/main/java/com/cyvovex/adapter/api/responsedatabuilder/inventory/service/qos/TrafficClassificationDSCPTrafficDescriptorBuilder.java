/*
 * Creates DSCP traffic descriptors under a traffic classification, fixing the parent type to
 * MOType.TRAFFIC_CLASSIFICATION and reusing entityId as the instance id. It accepts only integer
 * match values and leaves any validation to DSCPTrafficDescriptorBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class TrafficClassificationDSCPTrafficDescriptorBuilder extends DSCPTrafficDescriptorBuilder {

    public TrafficClassificationDSCPTrafficDescriptorBuilder(String entityId,
                                                             String trafficClassificationEntityId,
                                                             String userLabel,
                                                             int... matchedValues) {
        super(entityId, MOType.TRAFFIC_CLASSIFICATION, trafficClassificationEntityId, entityId, userLabel,
                      matchedValues);
    }
}
