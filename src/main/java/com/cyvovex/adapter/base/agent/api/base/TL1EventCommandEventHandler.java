package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.event.ProtocolEvent;

/**
 * Interface that handles the processing of events received by the TL1EventCommand
 * object.
 */
public interface TL1EventCommandEventHandler {

	/**
	 * The returned result tells whether processing of this event has completed and, if so, whether
	 * it succeeded.
	 */
	public TL1EventCommandEventHandlerResult processEvent(ProtocolEvent eventToProcess);

}
