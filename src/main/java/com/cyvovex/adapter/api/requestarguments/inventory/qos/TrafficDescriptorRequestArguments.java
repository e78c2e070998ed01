/*
 * Request arguments for one traffic descriptor: a field name and the values it matches. The full
 * constructor requires both and stores them under string keys.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.lang.Validate;

public class TrafficDescriptorRequestArguments extends QosRequestArguments
{
    private static final long serialVersionUID = 1L;
    protected static final String MATCHED_FIELD = "MATCHED_FIELD";
    protected static final String MATCHED_VALUES = "MATCHED_VALUES";
    
    
    public TrafficDescriptorRequestArguments( String matchedField, Collection< String > matchedValues )
    {
        super();
        // Both arguments are checked before anything is stored, so a null in either throws
        // IllegalArgumentException and leaves the object unbuilt.
        Validate.notNull( matchedField, "matchedField is null" );
        Validate.notNull( matchedValues, "matchedValues is null" );
        put( MATCHED_FIELD, matchedField );
        // The values are stored as a set, which is what getMatchedValues casts back to. Repeated
        // input values therefore appear once; for example, [a, a, b] becomes {a, b}.
        put( MATCHED_VALUES, CollectionFactory.newHashSet( matchedValues ) );
    }
    
    
    public TrafficDescriptorRequestArguments()
    {
        super();
    }
    
    
    public String getMatchedField()
    {
        return (String)get( MATCHED_FIELD );
    }
    
    
    @SuppressWarnings( "unchecked" )
    public Set< String > getMatchedValues()
    {
        return (Set< String >)get( MATCHED_VALUES );
    }
    
}
