/*
 * Request arguments that list the resources to delete as a set of resource ids stored under one
 * string key.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.Set;

import org.apache.commons.lang.Validate;

public class DeleteResourcesRequestArguments extends RequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String RESOURCEIDS = "resourceIds";
    
    
    public DeleteResourcesRequestArguments()
    {
        super();
    }
    
    
    public DeleteResourcesRequestArguments( Set< ResourceId > resourceIds )
    {
        super();
        setResourceIds( resourceIds );
    }
    
    
    /**
     * Rejects null with IllegalArgumentException but accepts an empty set, since only notNull is
     * checked.
     */
    public void setResourceIds( Set< ResourceId > resourceIds )
    {
        Validate.notNull( resourceIds );
        put( RESOURCEIDS, resourceIds );
    }
    
    
    @SuppressWarnings( "unchecked" )
    public Set< ResourceId > getResourceIds()
    {
        // Reads as null after the no-argument constructor until setResourceIds runs.
        return get( RESOURCEIDS, null );
    }
    
}
