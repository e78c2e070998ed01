/*
 * Produces a bandwidth profile id by pairing MOType.BANDWIDTH_PROFILE with the entity type string
 * that BandwidthProfileBuilder writes into its InventoryId.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class BandwidthProfileIdBuilder extends QosEntityIdBuilder
{
    public BandwidthProfileIdBuilder(final String entityId)
    {
        super(MOType.BANDWIDTH_PROFILE, entityId, BandwidthProfileBuilder.BANDWIDTH_PROFILE_ENTITY_TYPE);
    }


}
