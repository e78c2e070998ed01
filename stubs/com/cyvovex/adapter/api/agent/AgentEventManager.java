// Stand-in for the host agent's event manager (not part of the SDK): takes the events that
// adapters build from raw NE events and passes them on to the server.
package com.cyvovex.adapter.api.agent;

import com.cyvovex.adapter.api.shared.event.AdapterEvent;

/**
 * Sends adapter events from the agent to the server.
 */
public interface AgentEventManager {

	void sendEvent(AdapterEvent event);
}
