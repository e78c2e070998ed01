/*
 * Control protocol processing entry attached to a facility. The facility id builder supplies the
 * parent id, and the entity id doubles as the instance id.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

public class FacilityControlProtocolProcessingBuilder extends ControlProtocolProcessingBuilder
{
    /**
     * Evaluates to the prefix followed by "ForFacility".
     * FacilityControlProtocolProcessingIdBuilder uses this same constant, so both builders produce
     * matching ids.
     */
    public static final String FACILITY_CPP_ENTITY_TYPE = CPP_ENTITY_TYPE_PREFIX + "ForFacility";

    public FacilityControlProtocolProcessingBuilder(final String entityId, final FacilityIdBuilder facilityId,
        final String userLabel, final String protocol, final ControlProtocolProcessingType action,
        final boolean canModify, final boolean canDelete, final String capabilitiesName)
    {
        // facilityId must not be null, because it is dereferenced while the arguments for the
        // parent constructor are evaluated.
        super(entityId, FACILITY_CPP_ENTITY_TYPE, facilityId.toInventoryMinimalId(), entityId, userLabel, protocol, action,
            canModify, canDelete, capabilitiesName);
    }

}
