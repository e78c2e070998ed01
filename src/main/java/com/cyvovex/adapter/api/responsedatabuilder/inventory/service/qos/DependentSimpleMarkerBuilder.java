/*
 * Simple marker owned by one QoS mapping, with that mapping's entity id as its parent under
 * MOType.QOS_MAPPING.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class DependentSimpleMarkerBuilder extends SimpleMarkerBuilder
{
    public DependentSimpleMarkerBuilder(final String entityId, final String qosMappingEntityId,
        final String userLabel, final String field, final String value, final boolean canModify,
        final boolean canDelete, final String capabilitiesName)
    {
        // entityId is passed twice, as the entity id and again as the instance id.
        super(entityId, MOType.QOS_MAPPING, qosMappingEntityId, entityId, userLabel, field, value, false, canModify,
            canDelete, null, null, null, capabilitiesName);
    }
}
