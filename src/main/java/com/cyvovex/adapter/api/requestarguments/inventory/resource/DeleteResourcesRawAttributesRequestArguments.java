/*
 * Request arguments for deleting raw attributes from several resources. A single map, stored under
 * one string key, pairs each resource id with the set of attribute names to remove.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.Map;
import java.util.Set;

public class DeleteResourcesRawAttributesRequestArguments extends RequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String RESOURCES_RAW_ATTRIBUTES = "resourcesRawAttributes";
    
    
    public DeleteResourcesRawAttributesRequestArguments()
    {
        super();
    }
    
    
    public DeleteResourcesRawAttributesRequestArguments( Map< ResourceId, Set< String >> resourcesRawAttributes )
    {
        super();
        setResourcesRawAttributes( resourcesRawAttributes );
    }
    
    
    @SuppressWarnings( "unchecked" )
    public Map< ResourceId, Set< String >> getResourcesRawAttributes()
    {
        return get( RESOURCES_RAW_ATTRIBUTES, null );
    }
    
    
    /**
     * Nothing is validated here, unlike the create and edit variants whose parent rejects a null
     * or empty map, so any map, null included, is passed to put.
     */
    public void setResourcesRawAttributes( Map< ResourceId, Set< String >> rawAttributes )
    {
        put( RESOURCES_RAW_ATTRIBUTES, rawAttributes );
    }
}
