package com.cyvovex.adapter.api.agent.event;

public interface ProtocolEvent {

    /**
     * Name of event (can be used in vPSM where v{Device}{Event Name} where {Device} is name of device and {Event Name} is this Event Name)
     * @return
     */
    String getEventName();

    /**
     * The event's bytes with no decoding. Use getEventDisplayString for text meant for display.
     */
    byte[] getRawEvent();

    /**
     * Return human readable display string of event
     * @return
     */
    String getEventDisplayString();
}
