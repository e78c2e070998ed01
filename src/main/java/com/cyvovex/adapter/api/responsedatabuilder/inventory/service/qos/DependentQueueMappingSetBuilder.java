/*
 * Queue mapping set owned by one QoS mapping, whose entity id becomes the parent under
 * MOType.QOS_MAPPING.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.Collection;

public class DependentQueueMappingSetBuilder extends QueueMappingSetBuilder
{
    public DependentQueueMappingSetBuilder(final String entityId, final String qosMappingEntityId,
        final String userLabel, final Collection<QueueMappingBuilder> queueMappings, final boolean canModify,
        final boolean canDelete, final String capabilitiesName)
    {
        // The caller's queue mappings and permission flags are passed on. The other options are
        // fixed as false and null.
        super(entityId, MOType.QOS_MAPPING, qosMappingEntityId, userLabel, queueMappings, false, canModify, canDelete,
            null, capabilitiesName);
    }
}
