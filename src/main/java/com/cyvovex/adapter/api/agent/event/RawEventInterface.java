package com.cyvovex.adapter.api.agent.event;

import java.util.List;
import java.util.Map;

/**
 * An event as received from an NE, before the adapter processes it.
 */
public interface RawEventInterface {

    /**
     * @return the name of the event
     */
    public String getEventName();

    /**
     * @return the identifier of the NE that sent the event
     */
    public String getNEIdentifier();

    /**
     * Translates the event message with the given event definition.
     * 
     * @param eventDefinition the name of the definition to translate with
     * @return one map of parameter names to values per row of the event
     */
    public List<Map<String, String>> translateEvent(String eventDefinition);

}
