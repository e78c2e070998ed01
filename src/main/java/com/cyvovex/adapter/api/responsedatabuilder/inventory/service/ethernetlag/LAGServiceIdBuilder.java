/*
 * Builds ids for LAG services using LAGServiceBuilder's xcon entity type, so they match the
 * cross-connect it creates.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceIdBuilder;

public class LAGServiceIdBuilder extends ServiceIdBuilder
{
    public LAGServiceIdBuilder(String entityId)
    {
        super(entityId, LAGServiceBuilder.LAG_ENTITY_TYPE);
    }
}
