package com.cyvovex.adapter.api.agent.event;

/**
 * The three flags are set on their own. The shown implementation enforces no link between
 * processed, completed and successful.
 */
public interface CommandEventDescriptorInterface {

    boolean isEventProcessed();

    boolean isCommandCompleted();

    boolean isCommandSuccessful();

    /**
     * Name of event; e.g. list file download filename
     * @return
     */
    String getEventName();

    /**
     * Event returned by {@link AgentAdapterCommandEventHandlerInterface}
     * @return
     */
    ProtocolEvent getEvent();

}
