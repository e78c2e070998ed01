/*
 * Builds ids for OCH endpoints, passing the same "OCH" type that OCHEndpoint gives its own
 * InventoryId.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceEndpointIdBuilder;

public class OCHEndpointIdBuilder extends ServiceEndpointIdBuilder
{
    public OCHEndpointIdBuilder(String entityId)
    {
        super(entityId, "OCH");
    }
}
