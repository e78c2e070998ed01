/*
 * Request arguments that identify one marker entity to retrieve. They hold an InventoryFullId
 * through the shared QoS entity base, either given directly or built from a bare InventoryId.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public class RetrieveMarkerRequestArguments extends RetrieveQosEntityRequestArguments
{
    private static final long serialVersionUID = 1L;
    
    
    public RetrieveMarkerRequestArguments()
    {
        super();
    }
    
    
    public RetrieveMarkerRequestArguments( InventoryFullId id )
    {
        super( id );
    }
    
    
    /**
     * Tags the bare id with MOType.MARKER and then delegates to the full-id constructor, so the
     * parent's null check applies to the wrapped id.
     */
    public RetrieveMarkerRequestArguments( InventoryId id )
    {
        this( new InventoryFullId( MOType.MARKER, id ) );
    }
    
}
