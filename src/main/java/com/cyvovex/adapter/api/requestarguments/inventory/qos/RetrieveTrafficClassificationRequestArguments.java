/*
 * Request arguments that identify one traffic classification entity to retrieve. They hold an
 * InventoryFullId through the shared QoS entity base, either given directly or built from a bare
 * InventoryId.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class RetrieveTrafficClassificationRequestArguments extends RetrieveQosEntityRequestArguments
{
    private static final long serialVersionUID = 1L;
    
    
    public RetrieveTrafficClassificationRequestArguments()
    {
        super();
    }
    
    
    public RetrieveTrafficClassificationRequestArguments( InventoryFullId id )
    {
        super( id );
    }
    
    
    /**
     * Tags the bare id with MOType.TRAFFIC_CLASSIFICATION and delegates to the full-id
     * constructor, so the parent's null check applies to the wrapped id.
     */
    public RetrieveTrafficClassificationRequestArguments( InventoryId id )
    {
        this( new InventoryFullId( MOType.TRAFFIC_CLASSIFICATION, id ) );
    }
    
}
