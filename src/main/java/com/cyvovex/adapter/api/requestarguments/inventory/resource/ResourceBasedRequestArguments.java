/*
 * Base request arguments that carry one resource id. The id is split into its entity id, entity
 * type and resource type, stored under separate keys, and rebuilt into a ResourceId on read.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

public class ResourceBasedRequestArguments extends RequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String ENTITY_ID = "entityID";
    protected static final String ENTITY_TYPE = "entityType";
    protected static final String RESOURCE_TYPE = "resourceType";
    
    
    public ResourceBasedRequestArguments()
    {
        super();
    }
    
    
    public ResourceBasedRequestArguments( ResourceId resourceId )
    {
        super();
        setResourceId( resourceId );
    }
    
    
    public ResourceId getResourceId()
    {
        // A new ResourceId is built on every call. Only the entity id decides presence, so if it
        // is unset the result is null even when the type keys hold values.
        String entityId = get( ENTITY_ID, null );
        String entityType = get( ENTITY_TYPE, null );
        String resourceType = get( RESOURCE_TYPE, null );
        return entityId == null ? null : new ResourceId( entityId, entityType, resourceType );
    }
    
    
    public void setResourceId( ResourceId resourceId )
    {
        // A null id is ignored, so any parts stored earlier stay in place rather than being
        // cleared.
        if( resourceId != null )
        {
            put( ENTITY_ID, resourceId.getEntityId() );
            put( ENTITY_TYPE, resourceId.getEntityType() );
            put( RESOURCE_TYPE, resourceId.getResourceType() );
        }
    }
    
}
