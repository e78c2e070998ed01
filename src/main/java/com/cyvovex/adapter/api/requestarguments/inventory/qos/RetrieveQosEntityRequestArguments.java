/*
 * Abstract base for the QoS entity retrieval arguments. A subclass constructor stores one
 * InventoryFullId under the INVENTORY_FULL_ID key, and the getters read that entry back and cast
 * it.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import org.apache.commons.lang.Validate;

public abstract class RetrieveQosEntityRequestArguments extends QosRequestArguments
{
    protected RetrieveQosEntityRequestArguments()
    {
        super();
    }
    
    
    protected RetrieveQosEntityRequestArguments( InventoryFullId qosEntityId )
    {
        // A null id throws IllegalArgumentException before anything is stored.
        Validate.notNull( qosEntityId );
        put( "INVENTORY_FULL_ID", qosEntityId );
    }
    
    
    public InventoryFullId getFullId()
    {
        return (InventoryFullId)get( "INVENTORY_FULL_ID" );
    }
    
    
    /**
     * Dereferences the result of getFullId, so it throws NullPointerException whenever that
     * returns null.
     */
    public String getEntityId()
    {
        return getFullId().getEntityId();
    }
    
}
