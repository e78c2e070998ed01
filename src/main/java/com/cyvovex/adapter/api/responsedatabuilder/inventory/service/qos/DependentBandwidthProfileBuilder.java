/*
 * Bandwidth profile owned by one QoS mapping, so its parent is that mapping's entity id under
 * MOType.QOS_MAPPING.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class DependentBandwidthProfileBuilder extends BandwidthProfileBuilder
{
    public DependentBandwidthProfileBuilder(final String entityId, final String qosMappingEntityId,
        final String userLabel, final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue cir,
        final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue eir, final Long cbs,
        final Long ebs, final com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue averageRate,
        final boolean canModify, final boolean canDelete, final String capabilitiesName)
    {
        // aggregatePolicing and shareable are forced to false, and null is passed where the fixed
        // referencing mappings would go.
        super(entityId, MOType.QOS_MAPPING, qosMappingEntityId, userLabel, cir, eir, cbs, ebs, averageRate, false,
            false, canModify, canDelete, null, capabilitiesName);
    }
}
