package com.cyvovex.adapter.api.agent.event;

/**
 * Strategy the agent notifies of each raw event received from an NE (legacy event handling).
 */
public abstract class RawEventStrategy {

    /**
     * Called by the agent for each raw event received.
     * 
     * @param neIdentifier the identifier of the NE that sent the event
     * @param rawEvent the event received
     */
    public abstract void eventNotify(String neIdentifier, RawEventInterface rawEvent);

}
