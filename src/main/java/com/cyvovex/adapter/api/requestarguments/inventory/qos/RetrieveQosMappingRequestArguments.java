/*
 * Request arguments that identify one QoS mapping entity to retrieve. They hold an InventoryFullId
 * through the shared QoS entity base, either given directly or built from a bare InventoryId.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class RetrieveQosMappingRequestArguments extends RetrieveQosEntityRequestArguments
{
    private static final long serialVersionUID = 1L;
    
    
    public RetrieveQosMappingRequestArguments()
    {
        super();
    }
    
    
    public RetrieveQosMappingRequestArguments( InventoryFullId id )
    {
        super( id );
    }
    
    
    /**
     * Tags the bare id with MOType.QOS_MAPPING and delegates to the full-id constructor, so the
     * parent's null check covers the wrapped id.
     */
    public RetrieveQosMappingRequestArguments( InventoryId id )
    {
        this( new InventoryFullId( MOType.QOS_MAPPING, id ) );
    }
    
}
