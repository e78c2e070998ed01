/*
 * Creates IP TOS traffic descriptors whose parent is a traffic classification, fixing the parent
 * type and reusing entityId as the instance id.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class TrafficClassificationTOSTrafficDescriptorBuilder extends TOSTrafficDescriptorBuilder {

    /**
     * Each true flag selects the TOS value of its index; all false gives an empty match set.
     */
    public TrafficClassificationTOSTrafficDescriptorBuilder(String entityId,
                                                            String trafficClassificationEntityId,
                                                            String userLabel, boolean match0, boolean match1,
                                                            boolean match2, boolean match3, boolean match4,
                                                            boolean match5, boolean match6, boolean match7) {
        super(entityId, MOType.TRAFFIC_CLASSIFICATION, trafficClassificationEntityId, entityId, userLabel, match0,
                      match1, match2, match3, match4, match5, match6, match7);
    }

    /**
     * Values must lie in 0 to 7, or TOSTrafficDescriptorBuilder throws IllegalArgumentException;
     * repeated values collapse into one entry.
     */
    public TrafficClassificationTOSTrafficDescriptorBuilder(String entityId,
                                                            String trafficClassificationEntityId,
                                                            String userLabel,
                                                            int... matchedValues) {
        super(entityId, MOType.TRAFFIC_CLASSIFICATION, trafficClassificationEntityId, entityId, userLabel,
                      matchedValues);
    }
}
