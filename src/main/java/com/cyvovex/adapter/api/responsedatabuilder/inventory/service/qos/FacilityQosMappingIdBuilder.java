/*
 * Id builder for facility QoS mappings; its entity type literal must match the one in
 * FacilityQosMappingBuilder.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

public class FacilityQosMappingIdBuilder extends QosMappingIdBuilder
{
    public FacilityQosMappingIdBuilder(final String entityId)
    {
        super(entityId, "QosMappingForFacility");
    }
}
