/*
 * Arguments for retrieving a QoS mapping's raw attributes, keyed by an InventoryId. The entity
 * type of that id decides whether the mapping counts as facility-based or service-endpoint-based.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

public class RetrieveQosMappingRawAttrsRequestArguments extends InventoryRetrieveRequestArguments
{
    private static final long serialVersionUID = 1L;
    
    
    public RetrieveQosMappingRawAttrsRequestArguments()
    {
        super();
    }
    
    
    public RetrieveQosMappingRawAttrsRequestArguments( InventoryId inventoryId )
    {
        super( inventoryId );
    }
    
    
    public boolean isFacilityBased()
    {
        // Calling equals on the literal means a null entity type gives false instead of throwing.
        return "QosMappingForFacility".equals( getInventoryId().getEntityType() );
    }
    
    
    /**
     * This is the exact complement of isFacilityBased. Any entity type other than
     * QosMappingForFacility, including null, counts as service-endpoint-based.
     */
    public boolean isServiceEndpointBased()
    {
        return !isFacilityBased();
    }
    
}
