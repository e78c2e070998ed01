/*
 * Fixed facility QoS mapping that carries only its identity, its direction and its selection
 * settings.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;

public class FixedFacilityQosMappingBuilder extends FacilityQosMappingBuilder
{
    public FixedFacilityQosMappingBuilder(final String entityId, final FacilityIdBuilder facilityId,
        final String userLabel, final boolean ingress, final Integer selectionGroupIndex,
        final Integer selectionPriority, final String capabilitiesName)
    {
        // All twelve mapping-part arguments are null, canModify and canDelete are false, and fixed
        // is true.
        super(entityId, facilityId, userLabel, null, null, null, null, null, null, null, null, null, null, null, null,
            ingress, selectionGroupIndex, selectionPriority, false, false, true, capabilitiesName);
    }
}
