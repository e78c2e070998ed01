/*
 * Id builder for facility control protocol processing entries, using the entity type shared with
 * FacilityControlProtocolProcessingBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

public class FacilityControlProtocolProcessingIdBuilder extends ControlProtocolProcessingIdBuilder
{

    public FacilityControlProtocolProcessingIdBuilder(final String entityId)
    {
        super(entityId, FacilityControlProtocolProcessingBuilder.FACILITY_CPP_ENTITY_TYPE);
    }

}
