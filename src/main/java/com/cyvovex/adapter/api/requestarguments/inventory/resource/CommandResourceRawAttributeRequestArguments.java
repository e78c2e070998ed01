/*
 * Request arguments for running a command against one raw attribute of a resource. The resource
 * id, attribute name, attribute value, command and an optional resource subtype are each stored
 * under a string key by a setter and read back by the matching getter. The full constructor goes
 * through those setters, so their null checks apply. The no-argument constructor leaves every key
 * unset.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.resource;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

import org.apache.commons.lang.Validate;

public class CommandResourceRawAttributeRequestArguments extends RequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String RESOURCE_ID = "resourceId";
    protected static final String ATTRIBUTE_NAME = "attributeName";
    protected static final String ATTRIBUTE_VALUE = "attribtueValue";
    protected static final String COMMAND = "command";
    protected static final String RESOURCE_SUBTYPE = "resourceSubtype";
    
    
    public CommandResourceRawAttributeRequestArguments()
    {
        super();
    }
    
    
    public CommandResourceRawAttributeRequestArguments( ResourceId resourceId,
                                                        String attributeName,
                                                        String attribtueValue,
                                                        String command )
    {
        // A null resource id, attribute name or command throws IllegalArgumentException from its
        // setter and aborts construction. A null attribute value is accepted.
        super();
        setResourceId( resourceId );
        setAttributeName( attributeName );
        setAttribtueValue( attribtueValue );
        setCommand( command );
    }
    
    
    public void setResourceId( ResourceId resourceId )
    {
        Validate.notNull( resourceId );
        put( RESOURCE_ID, resourceId );
    }
    
    
    public void setAttributeName( String attributeName )
    {
        Validate.notNull( attributeName );
        put( ATTRIBUTE_NAME, attributeName );
    }
    
    
    /**
     * Unlike the other setters, this one has no null check, so a null value is passed straight to
     * put.
     */
    public void setAttribtueValue( String attribtueValue )
    {
        put( ATTRIBUTE_VALUE, attribtueValue );
    }
    
    
    public void setCommand( String command )
    {
        Validate.notNull( command );
        put( COMMAND, command );
    }
    
    
    /**
     * Each getter reads through get with a null default, so a key that was never set reads as
     * null.
     */
    public ResourceId getResourceId()
    {
        return get( RESOURCE_ID, null );
    }
    
    
    public String getAttributeName()
    {
        return get( ATTRIBUTE_NAME, null );
    }
    
    
    public String getAttribtueValue()
    {
        return get( ATTRIBUTE_VALUE, null );
    }
    
    
    public String getCommand()
    {
        return get( COMMAND, null );
    }
    
    
    /**
     * No constructor sets the subtype. It is present only after setResourceSubtype, which also
     * accepts null without a check.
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
