/*
 * Tests TL1EventCommand, which sends a command and then hands the NE's later autonomous messages
 * to an event handler until that handler reports the command complete. The device answers COMMAND
 * with COMPLD and then emits the listed messages. The handler parses the condition of each alarm
 * with a TL1EventDefinition and completes on ACOCLR. An anonymous subclass records the descriptors
 * that handleEvent returns, one per message delivered. The second case sets a timeout and sends no
 * completing event, so the command fails.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static com.cyvovex.adapter.base.agent.api.base.TL1CommandTest.HEADER;
import static com.cyvovex.adapter.base.agent.api.base.TL1CommandTest.compld;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.event.AgentEventContext;
import com.cyvovex.adapter.api.agent.event.CommandEventDescriptorInterface;
import com.cyvovex.adapter.api.agent.event.ProtocolEvent;
import com.cyvovex.adapter.api.agent.event.RawEventInterface;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.standin.StandInTL1Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** TL1EventCommand sent from a handler to a stand-in TL1 NE that then sends autonomous messages. */
public class TL1EventCommandTest {

	static final String COMMAND = "OPR-ACO-ALL:::5;";

	static String alarm(String atag, String line) {
		// With a one-digit atag such as "2", the header time becomes 12:00:02 and the message line
		// reads "*C 2 REPT ALM EQPT".
		return HEADER.replace("12:00:00", "12:00:0" + atag) + "*C " + atag + " REPT ALM EQPT\r\n   " + line + "\r\n;";
	}

	/**
	 * An event whose name is not in the command's list of event names.
	 */
	static final String STATUS = HEADER + "A  4 REPT EVT SESSION\r\n   \"NE1:ACO\"\r\n;";

	private final StandInTL1Device ne = new StandInTL1Device("NE1");
	/**
	 * Position (1, 1) named COND takes the condition field; from "SLOT-2:CR,EQPTFAIL,SA" that is
	 * EQPTFAIL.
	 */
	private final TL1EventDefinition alarmDefinition = new TL1EventDefinition("REPT ALM EQPT",
			Arrays.asList(new TL1Position(1, 1, "COND")));
	private final List<String> conditions = new ArrayList<String>();

	/** Completes, successfully, when the ACO-cleared condition comes. */
	private final TL1EventCommandEventHandler handler = event -> {
		// processEvent gives one map per body line, and only the first is read.
		String cond = alarmDefinition.processEvent((RawEventInterface) event).get(0).get("COND");
		conditions.add(cond);
		// Any other condition keeps the command waiting for more events.
		return cond.equals("ACOCLR") ? TL1EventCommandEventHandlerResult.COMPLETED_SUCCESSFULLY
				: TL1EventCommandEventHandlerResult.NOT_COMPLETED;
	};

	@Test
	public void theHandlerGetsTheMatchingEventsUntilOneCompletesTheCommand() {
		ne.answer(COMMAND, compld("5"));
		// Alarm 3 comes after the completing alarm 2 and never reaches the handler, so conditions
		// stops at two entries.
		ne.events(COMMAND, alarm("1", "\"SLOT-2:CR,EQPTFAIL,SA\""), STATUS, alarm("2", "\"NE1:NA,ACOCLR,NSA\""),
				alarm("3", "\"SLOT-3:MN,EQPTFAIL,NSA\""));
		List<CommandEventDescriptorInterface> descriptors = new ArrayList<CommandEventDescriptorInterface>();

		AdapterResponse<RawTextResponseData> response = execute(ne, h -> {
			TL1EventCommand command = new TL1EventCommand(h, COMMAND, Arrays.asList("REPT ALM EQPT"), handler) {
				@Override
				public List<? extends CommandEventDescriptorInterface> handleEvent(ProtocolEvent event,
						AgentEventContext context) {
					// Keeps the normal handling and only records the descriptors it returns.
					List<? extends CommandEventDescriptorInterface> returned = super.handleEvent(event, context);
					descriptors.addAll(returned);
					return returned;
				}
			};
			return new RawTextResponseData(command.sendEventCommand());
		});

		assertTrue(response.isSuccess());
		assertEquals(compld("5"), response.getAdapterResponseData().getText());
		assertEquals(Arrays.asList("EQPTFAIL", "ACOCLR"), conditions);
		// Three descriptors: alarm 1, the status event and alarm 2; the status event is not
		// processed because its name is not in the list.
		assertEquals(3, descriptors.size());
		assertEquals("REPT EVT SESSION", descriptors.get(1).getEventName());
		assertFalse(descriptors.get(1).isEventProcessed());
		assertTrue(descriptors.get(0).isEventProcessed());
		assertFalse(descriptors.get(0).isCommandCompleted());
		// Only the ACOCLR alarm completes the command, and it does so successfully.
		assertTrue(descriptors.get(2).isCommandCompleted());
		assertTrue(descriptors.get(2).isCommandSuccessful());
	}

	@Test
	public void aCommandWhoseCompletingEventNeverComesFails() {
		ne.answer(COMMAND, compld("5"));
		ne.events(COMMAND, alarm("1", "\"SLOT-2:CR,EQPTFAIL,SA\""));
		AdapterResponse<RawTextResponseData> response = execute(ne, h -> new RawTextResponseData(
				new TL1EventCommand(h, COMMAND, Collections.singletonList("REPT ALM EQPT"), handler, 2000).sendEventCommand()));
		assertFalse(response.isSuccess());
		assertEquals(Arrays.asList("EQPTFAIL"), conditions);
		// The timeout failure goes through the TL1 error path, with the timeout text in place of a
		// TL1 error code.
		assertTrue(response.getResponseErrorSummaryString(), response.getResponseErrorSummaryString()
				.startsWith("Command " + COMMAND + " failed. TL1 error code: The event command failed or timed out. "
						+ "Original timeout was 2 seconds."));
	}
}
