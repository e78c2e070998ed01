/*
 * Base id builder for control protocol processing entries: the MO type is fixed, and each subclass
 * supplies its own entity type string.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public abstract class ControlProtocolProcessingIdBuilder extends QosEntityIdBuilder
{
    protected ControlProtocolProcessingIdBuilder(final String entityId, final String entityType)
    {
        super(MOType.CONTROL_PROTOCOL_PROCESSING, entityId, entityType);
    }
}
