package com.cyvovex.adapter.api.shared.event;

import com.cyvovex.adapter.api.agent.event.RawEventInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * An event processed by an adapter from a raw NE event, sent to the agent's event manager.
 * It carries its type, the raw event it came from and a map of attributes (e.g. the event data).
 */
public class AdapterEvent {

    private final AdapterEventType adapterEventType;
    private final RawEventInterface rawEvent;
    /**
     * Mutable; getAttributeMap returns this map itself.
     */
    private final Map<String, Object> attributeMap = new HashMap<String, Object>();

    public AdapterEvent(AdapterEventType adapterEventType, RawEventInterface rawEvent) {
        this.adapterEventType = adapterEventType;
        this.rawEvent = rawEvent;
    }

    public AdapterEventType getAdapterEventType() {
        return adapterEventType;
    }

    public RawEventInterface getRawEvent() {
        return rawEvent;
    }

    /**
     * Adds all the given attributes to this event; an attribute already present is replaced.
     * 
     * @param attributes the attributes to add
     */
    public void addAttributeMap(Map<String, ?> attributes) {
        // A null map throws NullPointerException.
        attributeMap.putAll(attributes);
    }

    /**
     * @return the attributes of this event
     */
    public Map<String, Object> getAttributeMap() {
        return attributeMap;
    }

    @Override
    public String toString() {
        // The raw event is left out of the text.
        return "AdapterEvent[" + adapterEventType + ", " + attributeMap + "]";
    }
}
