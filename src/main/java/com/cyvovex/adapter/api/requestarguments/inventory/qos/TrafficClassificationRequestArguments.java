/*
 * Abstract base for QoS traffic classification request arguments. The full constructor checks the
 * capabilities name, then stores the user label, match type, shareable flag, capabilities name and
 * traffic descriptors under string keys. The getters read each entry back with a cast. Descriptors
 * are stored as a nested adapter-data list and returned as a set.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

public abstract class TrafficClassificationRequestArguments extends QosRequestArguments
{
    /**
     * These keys are shared with subclasses. SHAREABLE and CAPABILITIES_NAME are written only as
     * inline literals in this class.
     */
    protected static final String USER_LABEL = "USER_LABEL";
    protected static final String MATCH_TYPE = "MATCH_TYPE";
    protected static final String TRAFFIC_DESCRIPTORS = "TRAFFIC_DESCRIPTORS";
    
    
    public TrafficClassificationRequestArguments()
    {
        super();
    }
    
    
    public TrafficClassificationRequestArguments( String userLabel,
                                                  TrafficClassificationMatchType matchType,
                                                  Collection< TrafficDescriptorRequestArguments > trafficDescriptors,
                                                  boolean shareable,
                                                  String capabilitiesName )
    {
        super();
        // Only capabilitiesName is checked. The user label, match type and descriptor collection
        // are stored as given.
        Validate.notNull( capabilitiesName, "capabilitiesName is null" );
        put( USER_LABEL, userLabel );
        put( MATCH_TYPE, matchType );
        put( "SHAREABLE", shareable );
        put( "CAPABILITIES_NAME", capabilitiesName );
        // The descriptor collection goes through CollectionFactory.newArrayList because the nested
        // adapter-data storage takes a list.
        putNestedAdapterDataList( TRAFFIC_DESCRIPTORS, CollectionFactory.newArrayList( trafficDescriptors ) );
    }
    
    
    public String getCapabilitiesName()
    {
        return (String)get( "CAPABILITIES_NAME" );
    }
    
    
    public TrafficClassificationMatchType getMatchType()
    {
        return (TrafficClassificationMatchType)get( MATCH_TYPE );
    }
    
    
    @SuppressWarnings( "unchecked" )
    public Set< TrafficDescriptorRequestArguments > getTrafficDescriptors()
    {
        // A new set is built on every call, and each list element is cast to
        // TrafficDescriptorRequestArguments. Equal descriptors collapse into one entry, so a
        // stored list of three with two equal elements yields a set of two.
        List< AdapterData > l = getNestedAdapterDataList( TRAFFIC_DESCRIPTORS );
        Set< TrafficDescriptorRequestArguments > ret = CollectionFactory.newHashSet( l.size() );
        for( AdapterData ad : l )
        {
            ret.add( (TrafficDescriptorRequestArguments)ad );
        }
        return ret;
    }
    
    
    public String getUserLabel()
    {
        return (String)get( USER_LABEL );
    }
    
    
    public boolean isShareable()
    {
        // Unboxing throws NullPointerException if the stored flag is null.
        return (Boolean)get( "SHAREABLE" );
    }
}
