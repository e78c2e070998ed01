/*
 * Traffic descriptor that matches on the "DSCP" field. It passes the listed code points to the
 * inherited getValues with the range 0 to 63.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public abstract class DSCPTrafficDescriptorBuilder extends TrafficDescriptorBuilder
{
    DSCPTrafficDescriptorBuilder(final String entityId, final MOType parentMOType, final String parentEntityId,
        final String instanceId, final String userLabel, final int... matchedValues)
    {
        super(entityId, parentMOType, parentEntityId, instanceId, userLabel, "DSCP", getValues(0, 63, matchedValues));
    }
}
