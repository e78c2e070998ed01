/*
 * Builds ids for LAG service CTPs using the type string LAGServiceBuilder gives those CTPs, so the
 * ids match.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;

public class LAGServiceEndpointIdBuilder extends ServiceEndpointIdBuilder
{
    public LAGServiceEndpointIdBuilder(String entityId)
    {
        super(entityId, LAGServiceBuilder.LAG_CTP_TYPE_PREFIX);
    }
}
