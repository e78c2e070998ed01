/*
 * Shared base for bulk raw-attribute requests. It holds a map from each resource id to that
 * resource's attribute name/value pairs under one string key.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.Map;

import org.apache.commons.lang.Validate;

public class ResourcesRawAttributesRequestArguments extends RequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String RESOURCES_RAW_ATTRIBUTES = "resourcesRawAttributes";
    
    
    public ResourcesRawAttributesRequestArguments()
    {
        super();
    }
    
    
    public ResourcesRawAttributesRequestArguments( Map< ResourceId, Map< String, String >> resourcesRawAttributes )
    {
        super();
        setResourcesRawAttributes( resourcesRawAttributes );
    }
    
    
    @SuppressWarnings( "unchecked" )
    public Map< ResourceId, Map< String, String >> getResourcesRawAttributes()
    {
        // The cast is unchecked, so a wrongly typed stored value only fails later, when a caller
        // uses the map's keys or values.
        return (Map< ResourceId, Map< String, String >>)get( RESOURCES_RAW_ATTRIBUTES, null );
    }
    
    
    public void setResourcesRawAttributes( Map< ResourceId, Map< String, String >> rawAttributes )
    {
        // Validate.notEmpty rejects both null and an empty map with IllegalArgumentException, so
        // the map constructor fails when given zero entries. The no-argument constructor skips
        // this check and leaves the key unset.
        Validate.notEmpty( rawAttributes );
        put( RESOURCES_RAW_ATTRIBUTES, rawAttributes );
    }
}
