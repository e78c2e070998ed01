package com.cyvovex.adapter.api.agent.event;

import java.util.List;

/**
 * Callers must check for null, which signals the event was not processed.
 */
public interface AgentAdapterCommandEventHandlerInterface<P extends ProtocolEvent> {

    /**
     * Return null if event not processed (data type detection failed)
     * @param protocolEvent
     * @param agentEventContext
     * @return
     */
    public List<? extends CommandEventDescriptorInterface> handleEvent(final P protocolEvent, final AgentEventContext agentEventContext);

}
