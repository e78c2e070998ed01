package com.cyvovex.adapter.api.agent.event;

import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;

import java.util.List;

/**
 * @param <P> The interface implementation. Needs to extend <tt>ProtocolEvent</tt>
 */
public interface AgentAdapterEventHandlerInterface<P extends ProtocolEvent> {

    /**
     * Return null if event not processed (data type detection failed)
     * @param protocolEvent
     * @param agentEventContext
     * @return
     */
    public List<? extends EventDescriptorInterface<?>> handleEvent(final P protocolEvent, final AgentEventContext agentEventContext);

}
