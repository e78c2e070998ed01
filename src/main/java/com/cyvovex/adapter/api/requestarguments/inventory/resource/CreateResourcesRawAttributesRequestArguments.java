/*
 * Arguments for creating raw attributes on several resources, with each resource id mapped to its
 * attribute name/value pairs. All storage, and the rejection of a null or empty map, come from the
 * parent class.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import java.util.Map;

public class CreateResourcesRawAttributesRequestArguments extends ResourcesRawAttributesRequestArguments
{
    private static final long serialVersionUID = 1L;
    
    
    public CreateResourcesRawAttributesRequestArguments()
    {
        super();
    }
    
    
    public CreateResourcesRawAttributesRequestArguments( Map< ResourceId, Map< String, String >> resourcesRawAttributes )
    {
        super( resourcesRawAttributes );
    }
}
