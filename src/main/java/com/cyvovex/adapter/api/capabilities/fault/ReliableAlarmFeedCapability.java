package com.cyvovex.adapter.api.capabilities.fault;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.AdapterCapability;

/**
 * Capability used by adapter to indicate that the alarm feed from this device is reliable or unreliable.
 *
 */
public class ReliableAlarmFeedCapability extends AdapterCapability
{

    private static final long serialVersionUID = 1L;

    /** Name of this capability **/
    private static final String CAPABILITY_NAME = ReliableAlarmFeedCapability.class.getName();

    // Capability attributes
    // true if Alarm feed is reliable, false otherwise
    private static final String RELIABLE_ALARM_FIELD_ATTRIBUTE = "reliableFeed";
    
    /**
     * Returned by hasReliableAlarmFeed when the attribute was never set, so an unset feed reads as
     * reliable.
     */
    private static final boolean DEFAULT_ALARM_FEED_RELIABLITY = true;
    /**
     * {@inheritDoc} Obtains the name of the {@link ReliableAlarmFeedCapability} capability
     */
    @Override
    public String getCapabilityName()
    {
        return CAPABILITY_NAME;
    }

    /**
     * {@inheritDoc} Validates the attribute
     */
    @Override
    public void validateData() throws InvalidDataException
    {
        // Rejects a capability whose reliability was never set, even though the getter would fall
        // back to the default.
        notNull(RELIABLE_ALARM_FIELD_ATTRIBUTE);
    }
    private final void notNull(String attributeName) 
    {
        if (get(attributeName) == null) {
            String msg = "Null attribute value: " + attributeName;
            throw createInvalidDataException(msg);
        }
    }
    private final InvalidDataException createInvalidDataException(String msg) 
    {
        return new InvalidDataException(msg, getAdapterDataMap());
    }

    /**
     * This method identifies if the alarm feed received from adapter is reliable
     * 
     * @return true if Alarm feed is reliable or false otherwise
     */
    public boolean hasReliableAlarmFeed()
    {
    	 // The value stored by setReliableAlarmFeed is the autoboxed Boolean of the primitive
    	 // argument.
    	 Boolean reliableFeed=(Boolean) get(RELIABLE_ALARM_FIELD_ATTRIBUTE);
    	 if(reliableFeed== null)
    		 return DEFAULT_ALARM_FEED_RELIABLITY;
        return (Boolean) reliableFeed;
    }

    /**
     * This method sets if the alarm feed received from adapter is reliable
     * 
     * @param hasReliableFeed
     *            true if Alarm feed is reliable or false otherwise
     */
    public void setReliableAlarmFeed(boolean hasReliableFeed)
    {
        put(RELIABLE_ALARM_FIELD_ATTRIBUTE,hasReliableFeed);
    }
}
