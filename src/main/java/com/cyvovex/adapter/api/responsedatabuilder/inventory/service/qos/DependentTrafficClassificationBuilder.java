/*
 * Traffic classification owned by one QoS mapping, with that mapping's entity id as its parent
 * under MOType.QOS_MAPPING.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Collection;

public class DependentTrafficClassificationBuilder extends TrafficClassificationBuilder
{
    public DependentTrafficClassificationBuilder(final String entityId, final String qosMappingEntityId,
        final String userLabel, final TrafficClassificationMatchType matchType,
        final Collection<TrafficDescriptorBuilder> trafficDescriptors, final boolean canModify, final boolean canDelete,
        final String capabilitiesName)
    {
        // entityId also serves as the instance id. The remaining options are fixed as false and
        // null.
        super(entityId, MOType.QOS_MAPPING, qosMappingEntityId, entityId, userLabel, matchType, trafficDescriptors,
            false, canModify, canDelete, null, capabilitiesName);
    }
}
