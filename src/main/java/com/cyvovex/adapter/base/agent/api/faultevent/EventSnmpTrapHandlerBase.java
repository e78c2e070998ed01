package com.cyvovex.adapter.base.agent.api.faultevent;

import com.cyvovex.adapter.api.agent.event.AgentAdapterEventHandlerInterface;
import com.cyvovex.adapter.api.agent.event.AgentEventContext;
import com.cyvovex.adapter.api.agent.event.snmp.SnmpProtocolEvent;
import com.cyvovex.adapter.api.eventdescriptor.EventDescriptorInterface;
import com.cyvovex.adapter.api.responsedatabuilder.faultevent.EventDescriptorDataBuilder;
import com.cyvovex.adapter.api.shared.util.Trace;

import java.util.List;

public abstract class EventSnmpTrapHandlerBase implements AgentAdapterEventHandlerInterface<SnmpProtocolEvent> {

	@Override
	public List<? extends EventDescriptorInterface<?>> handleEvent(SnmpProtocolEvent protocolEvent, AgentEventContext context)
	{
		Trace.info(this.getClass(), "handleEvent() called for NE: " + context.getNEIdentifer() + " with SnmpProtocolEvent " + protocolEvent.getEventName() +
				 " EventString: " + protocolEvent.getEventDisplayString());

		EventDescriptorDataBuilder builder = translateEventSnmpTrap(protocolEvent, context);
		// A null builder makes this method return null rather than an empty list, so callers must
		// accept null.
		if (builder != null)
		{
			return builder.getEventDescriptorList();
		}
		return null;
	}

	/**
	 * Translates the SNMP trap into event descriptors.
	 * @param protocolEvent - the received trap
	 * @param context - the event context of the NE
	 * @return the builder holding the event descriptors, or null if there are none
	 */
	public abstract EventDescriptorDataBuilder translateEventSnmpTrap(SnmpProtocolEvent protocolEvent, AgentEventContext context);

	/**
	 * Builds the raw message text of an event from its name and the trap message.
	 * @param eventName
	 * @param trapMsg
	 * @return the formatted message
	 */
	public String formatEventRawMessage(String eventName, String trapMsg) {
		// A null argument is concatenated as "null". For example, ("linkDown", "ifIndex=3") gives
		// "linkDown: ifIndex=3".
		return (eventName + ": " + trapMsg);
	}
}
