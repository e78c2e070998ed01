/*
 * Request arguments that name a resource and a command to run on it, plus an optional resource
 * subtype, each stored under a string key. The two-argument constructor goes through the checking
 * setters, so a null resource id or command throws IllegalArgumentException.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import org.apache.commons.lang.Validate;

public class CommandResourceRequestArguments extends RequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String RESOURCE_ID = "resourceId";
    protected static final String COMMAND = "command";
    protected static final String RESOURCE_SUBTYPE = "resourceSubtype";
    
    
    public CommandResourceRequestArguments()
    {
        super();
    }
    
    
    public CommandResourceRequestArguments( ResourceId resourceId,
                                            String command )
    {
        super();
        setResourceId( resourceId );
        setCommand( command );
    }
    
    
    /**
     * Replaces any stored id. Null is rejected before put runs.
     */
    public void setResourceId( ResourceId resourceId )
    {
        Validate.notNull( resourceId );
        put( RESOURCE_ID, resourceId );
    }
    
    
    public void setCommand( String command )
    {
        Validate.notNull( command );
        put( COMMAND, command );
    }
    
    
    public ResourceId getResourceId()
    {
        return get( RESOURCE_ID, null );
    }
    
    
    public String getCommand()
    {
        return get( COMMAND, null );
    }
    
    
    /**
     * The subtype is set only through setResourceSubtype, which does no null check. The getter
     * passes null as its default.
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
