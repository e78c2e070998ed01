/*
 * Request arguments that set the administrative state of one resource. They reuse the split
 * resource id from ResourceBasedRequestArguments and add the state under its own key.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.oss.shared.type.AdministrativeState;

import org.apache.commons.lang.Validate;

public class SetAdministrativeStateRequestArguments extends ResourceBasedRequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String ADMINISTRATIVE_STATE = "administrativeState";
    
    
    public SetAdministrativeStateRequestArguments()
    {
        super();
    }
    
    
    public SetAdministrativeStateRequestArguments( ResourceId resourceId,
                                                   AdministrativeState administrativeState )
    {
        // The parent silently ignores a null resource id, so only the state is enforced here. A
        // null state throws IllegalArgumentException.
        super( resourceId );
        setAdministrativeState( administrativeState );
    }
    
    
    /**
     * Reads as null after the no-argument constructor until setAdministrativeState stores a value.
     */
    public AdministrativeState getAdministrativeState()
    {
        return get( ADMINISTRATIVE_STATE, null );
    }
    
    
    public void setAdministrativeState( AdministrativeState administrativeState )
    {
        Validate.notNull( administrativeState );
        put( ADMINISTRATIVE_STATE, administrativeState );
    }
}
