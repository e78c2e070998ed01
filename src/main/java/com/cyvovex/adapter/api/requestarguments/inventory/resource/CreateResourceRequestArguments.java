/*
 * Request arguments for creating a resource. They hold a required resource id plus optional raw
 * attributes, a parent resource id and a resource subtype, each stored under a string key and
 * returned by a getter. Only the resource id is checked; every other setter passes its argument to
 * put unchanged, including null.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.Map;

import org.apache.commons.lang.Validate;

public class CreateResourceRequestArguments extends RequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String RESOURCE_ID = "resourceId";
    protected static final String RESOURCE_RAW_ATTRIBUTES = "resourceRawAttributes";
    protected static final String PARENT_RESOURCE_ID = "parentResourceId";
    protected static final String RESOURCE_SUBTYPE = "resourceSubtype";
    
    
    public CreateResourceRequestArguments()
    {
        super();
    }
    
    
    public CreateResourceRequestArguments( ResourceId resourceId )
    {
        super();
        setResourceId( resourceId );
    }
    
    
    /**
     * Works like the one-argument form but also stores the raw attribute map. The map is not
     * checked for null or emptiness.
     */
    public CreateResourceRequestArguments( ResourceId resourceId, Map< String, String > rawAttributes )
    {
        super();
        setResourceId( resourceId );
        setResourceRawAttributes( rawAttributes );
    }
    
    
    public void setResourceId( ResourceId resourceId )
    {
        Validate.notNull( resourceId );
        put( RESOURCE_ID, resourceId );
    }
    
    
    public void setResourceRawAttributes( Map< String, String > rawAttributes )
    {
        put( RESOURCE_RAW_ATTRIBUTES, rawAttributes );
    }
    
    
    /**
     * Neither constructor sets the parent id, and a null argument goes to put without a check.
     */
    public void setParentResourceId( ResourceId parentResourceId )
    {
        put( PARENT_RESOURCE_ID, parentResourceId );
    }
    
    
    public ResourceId getResourceId()
    {
        return get( RESOURCE_ID, null );
    }
    
    
    public Map< String, String > getResourceRawAttributes()
    {
        return get( RESOURCE_RAW_ATTRIBUTES, null );
    }
    
    
    /**
     * Reads as null until setParentResourceId stores a value, because get is given a null default.
     */
    public ResourceId getParentResourceId()
    {
        return get( PARENT_RESOURCE_ID, null );
    }
    
    
    /**
     * The subtype is set only through setResourceSubtype.
     */
    public String getResourceSubtype()
    {
        return get( RESOURCE_SUBTYPE, null );
    }
    
    
    public void setResourceSubtype( String resourceSubtype )
    {
        put( RESOURCE_SUBTYPE, resourceSubtype );
    }
}
