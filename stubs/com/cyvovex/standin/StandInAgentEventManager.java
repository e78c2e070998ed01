// Stand-in for the host agent's event manager (not part of the SDK): the part of the agent that
// takes the events adapters build from an NE's autonomous messages and passes them on to the
// server. Here it keeps them, in the order sent, for whoever plays the host to read.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.AgentEventManager;
import com.cyvovex.adapter.api.shared.event.AdapterEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * An event manager that keeps every event sent to it. Install it with
 * {@code AgentServiceLocator.onlyInstance().setAgentEventManager(...)} (and put back what was
 * there afterwards).
 */
public class StandInAgentEventManager implements AgentEventManager {

	private final List<AdapterEvent> events = new ArrayList<AdapterEvent>();

	@Override
	public synchronized void sendEvent(AdapterEvent event) {
		events.add(event);
	}

	/** @return the events sent so far, in order */
	public synchronized List<AdapterEvent> getEvents() {
		return new ArrayList<AdapterEvent>(events);
	}
}
