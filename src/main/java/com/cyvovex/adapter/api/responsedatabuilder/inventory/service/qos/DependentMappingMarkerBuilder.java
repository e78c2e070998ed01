/*
 * Mapping marker owned by a single QoS mapping, with that mapping's entity id as its parent under
 * MOType.QOS_MAPPING.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.Map;

public class DependentMappingMarkerBuilder extends MappingMarkerBuilder
{
    public DependentMappingMarkerBuilder(final String entityId, final String qosMappingEntityId,
        final String userLabel, final String matchedField, final String modifiedField,
        final Map<String, String> mappings, final boolean canModify, final boolean canDelete,
        final String capabilitiesName)
    {
        // The remaining options are fixed as false and three nulls; only the permission flags come
        // from the caller.
        super(entityId, MOType.QOS_MAPPING, qosMappingEntityId, userLabel, matchedField, modifiedField, mappings, false,
            canModify, canDelete, null, null, null, capabilitiesName);
    }
}
