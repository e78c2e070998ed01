/*
 * Request arguments that identify one queue mapping set to retrieve. They hold an InventoryFullId
 * through the shared QoS entity base, either given directly or built from a bare InventoryId.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class RetrieveQueueMappingSetRequestArguments extends RetrieveQosEntityRequestArguments
{
    private static final long serialVersionUID = 1L;
    
    
    public RetrieveQueueMappingSetRequestArguments()
    {
        super();
    }
    
    
    public RetrieveQueueMappingSetRequestArguments( InventoryFullId id )
    {
        super( id );
    }
    
    
    /**
     * The type tag used is MOType.QUEUE_MAPPING. Delegating through this() means the parent's null
     * check applies to the wrapped full id.
     */
    public RetrieveQueueMappingSetRequestArguments( InventoryId id )
    {
        this( new InventoryFullId( MOType.QUEUE_MAPPING, id ) );
    }
    
}
