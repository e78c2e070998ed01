// Stand-in for the host's TL1 command manager and the NE behind it (not part of the SDK): an NE
// that answers each TL1 command with the response text its table holds for it, filled by
// whoever plays the host, and, for an event command, then sends the autonomous messages its
// table holds for that command. No network, no waiting: timeouts are not used.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandResponse;
import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1EventCommandResponse;
import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1Granularity;
import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1RetrieveCommandResponse;
import com.cyvovex.adapter.api.agent.event.AgentAdapterCommandEventHandlerInterface;
import com.cyvovex.adapter.api.agent.event.AgentEventContext;
import com.cyvovex.adapter.api.agent.event.CommandEventDescriptorInterface;
import com.cyvovex.adapter.api.agent.event.ProtocolEvent;
import com.cyvovex.adapter.api.type.AdapterInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A TL1 NE in process. The host fills its table with {@link #answer(String, String)} (the
 * command string as the adapter sends it, e.g. {@code "RTRV-ALM-ALL:NE1:ALL:1;"}, and the whole
 * response text) and {@link #events(String, String...)}.
 * <p>
 * A response is successful when its completion code (third token of header line 2,
 * {@code M ctag CODE}) is {@code COMPLD}. A command with no answer in the table is denied with
 * the error code {@code ICNV} (input, command not valid):
 * {@code M <ctag> DENY / ICNV / comment / ;}.
 * A retrieve response is parsed into one row per quoted line (see {@code TL1Text}): keys
 * {@code Block<b>Position<p>}, {@code HeaderPosition<i>}, {@code CommentPosition0},
 * {@code AllPosition0}, {@code SID}, {@code HeaderDate}, {@code HeaderTime}, {@code AID}.
 */
public class StandInTL1Device implements TL1CommandManager {

	/** Error code in the denial of a command that has no answer in the table. */
	public static final String UNKNOWN_COMMAND_ERROR_CODE = "ICNV";

	private final String sid;
	private final Answers answers = new Answers();
	private final Map<String, List<String>> events = new HashMap<String, List<String>>();
	private final List<String> commands = new ArrayList<String>();
	private final List<String> loggedCommands = new ArrayList<String>();
	private AgentEventContext eventContext = context(null, null, null);

	/**
	 * @param sid the NE's SID, used in the denial of an unknown command
	 */
	public StandInTL1Device(String sid) {
		this.sid = sid;
	}

	/**
	 * Queues a response to the command. Several answers to one command are given in turn, the
	 * last one repeating (e.g. a {@code DENY SARB} response, then a {@code COMPLD} one).
	 *
	 * @return this device
	 */
	public synchronized StandInTL1Device answer(String command, String responseText) {
		answers.add(command, responseText);
		return this;
	}

	/**
	 * Adds autonomous messages (whole TL1 message texts) the NE sends, in order, after answering
	 * the event command with {@code COMPLD}.
	 *
	 * @return this device
	 */
	public synchronized StandInTL1Device events(String command, String... messageTexts) {
		Collections.addAll(events.computeIfAbsent(command, c -> new ArrayList<String>()), messageTexts);
		return this;
	}

	/**
	 * Sets the context given to event handlers with each event (by default one whose NE
	 * identifier, interface name and adapter are null). Its NE identifier is also the events'
	 * {@link StandInTL1Event#getNEIdentifier()}.
	 */
	public synchronized void setEventContext(AgentEventContext eventContext) {
		this.eventContext = eventContext;
	}

	/**
	 * @return an event context with the given values
	 */
	public static AgentEventContext context(final String neIdentifier, final String interfaceName,
			final AdapterInterface adapter) {
		return new AgentEventContext() {
			public String getNEIdentifer() {
				return neIdentifier;
			}

			public String getInterfacename() {
				return interfaceName;
			}

			public AdapterInterface getAdapter() {
				return adapter;
			}
		};
	}

	/** @return the command strings received, in order */
	public synchronized List<String> getCommands() {
		return new ArrayList<String>(commands);
	}

	/**
	 * @return for each command received, the logged form the caller passed (the
	 *         {@code parameters} argument), or null if it passed none
	 */
	public synchronized List<String> getLoggedCommands() {
		return new ArrayList<String>(loggedCommands);
	}

	private synchronized Response receive(String command, String logged) {
		commands.add(command);
		loggedCommands.add(logged);
		String text = answers.next(command);
		if (text == null) {
			text = deny(command);
		}
		return new Response(command, logged, text);
	}

	private String deny(String command) {
		String[] blocks = command.replace(";", "").split(":", -1);
		String ctag = blocks.length > 3 && blocks[3].trim().length() > 0 ? blocks[3].trim() : "0";
		String now = new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date());
		return "\r\n\n   " + sid + " " + now + "\r\nM  " + ctag + " DENY\r\n   " + UNKNOWN_COMMAND_ERROR_CODE
				+ "\r\n   /* Command not in the NE's table */\r\n;";
	}

	// ---- commands

	@Override
	public TL1CommandResponse createAndSendCommand(String commandString, long responseTimeoutMilliseconds) {
		return receive(commandString, null);
	}

	@Override
	public TL1CommandResponse createAndSendCommand(String commandString) {
		return receive(commandString, null);
	}

	@Override
	public TL1CommandResponse createAndSendCommand(String commandString, String parameters,
			long responseTimeoutMilliseconds) {
		return receive(commandString, parameters);
	}

	@Override
	public TL1CommandResponse createAndSendCommand(String commandString, String parameters) {
		return receive(commandString, parameters);
	}

	// ---- retrieve commands (the granularity does not change the parsing: one row per line)

	@Override
	public TL1RetrieveCommandResponse createAndSendRetrieveCommand(String commandString, TL1Granularity granularity,
			long responseTimeoutMilliseconds) {
		return receive(commandString, null);
	}

	@Override
	public TL1RetrieveCommandResponse createAndSendRetrieveCommand(String commandString, TL1Granularity granularity) {
		return receive(commandString, null);
	}

	@Override
	public TL1RetrieveCommandResponse createAndSendRetrieveCommand(String commandString, TL1Granularity granularity,
			String parameters, long responseTimeoutMilliseconds) {
		return receive(commandString, parameters);
	}

	@Override
	public TL1RetrieveCommandResponse createAndSendRetrieveCommand(String commandString, TL1Granularity granularity,
			String parameters) {
		return receive(commandString, parameters);
	}

	// ---- event commands

	/**
	 * Answers the command; if the answer is COMPLD, hands the command's autonomous messages, in
	 * order, to the handler as {@link StandInTL1Event}s, collecting what it returns into
	 * {@link TL1EventCommandResponse#getEvents()}, until a descriptor says the command completed.
	 * The response is successful only if the answer is COMPLD and a descriptor said the command
	 * completed successfully; otherwise (a failed completion, or no completion, as when the host
	 * times out) it is not, and its raw response is the answer text.
	 */
	@Override
	public TL1EventCommandResponse createAndSendEventCommand(String commandString,
			AgentAdapterCommandEventHandlerInterface<ProtocolEvent> eventHandler, String parameters,
			long responseTimeoutMilliseconds) {
		Response response = receive(commandString, parameters);
		List<String> messages;
		AgentEventContext context;
		synchronized (this) {
			List<String> held = events.get(commandString);
			messages = held == null ? new ArrayList<String>() : new ArrayList<String>(held);
			context = eventContext;
		}
		response.eventSuccess = false;
		if (!response.compld) {
			return response;
		}
		for (String message : messages) {
			List<? extends CommandEventDescriptorInterface> descriptors = eventHandler
					.handleEvent(new StandInTL1Event(context.getNEIdentifer(), message), context);
			boolean completed = false;
			if (descriptors != null) {
				for (CommandEventDescriptorInterface descriptor : descriptors) {
					response.events.add(descriptor);
					if (descriptor.isCommandCompleted()) {
						completed = true;
						response.eventSuccess = descriptor.isCommandSuccessful();
					}
				}
			}
			if (completed) {
				break;
			}
		}
		return response;
	}

	/** As {@link #createAndSendEventCommand(String, AgentAdapterCommandEventHandlerInterface, String, long)}. */
	@Override
	public TL1EventCommandResponse createAndSendEventCommand(String commandString,
			AgentAdapterCommandEventHandlerInterface<ProtocolEvent> eventHandler, long responseTimeoutMilliseconds) {
		return createAndSendEventCommand(commandString, eventHandler, null, responseTimeoutMilliseconds);
	}

	/** As {@link #createAndSendEventCommand(String, AgentAdapterCommandEventHandlerInterface, String, long)}. */
	@Override
	public TL1EventCommandResponse createAndSendEventCommand(String commandString,
			AgentAdapterCommandEventHandlerInterface<ProtocolEvent> eventHandler) {
		return createAndSendEventCommand(commandString, eventHandler, null, 0);
	}

	/** As {@link #createAndSendEventCommand(String, AgentAdapterCommandEventHandlerInterface, String, long)}. */
	@Override
	public TL1EventCommandResponse createAndSendEventCommand(String commandString,
			AgentAdapterCommandEventHandlerInterface<ProtocolEvent> eventHandler, String parameters) {
		return createAndSendEventCommand(commandString, eventHandler, parameters, 0);
	}

	/** The NE's answer to one command. */
	private static final class Response implements TL1RetrieveCommandResponse, TL1EventCommandResponse {

		private final String command;
		private final String logged;
		private final String text;
		private final boolean compld;
		private final List<CommandEventDescriptorInterface> events = new ArrayList<CommandEventDescriptorInterface>();
		private Boolean eventSuccess = null;

		Response(String command, String logged, String text) {
			this.command = command;
			this.logged = logged;
			this.text = text;
			this.compld = "COMPLD".equals(TL1Text.completionCode(text));
		}

		public String getOriginalTL1CommandString() {
			return command;
		}

		public String getLoggedOriginalCommandString() {
			return logged != null ? logged : command;
		}

		public String getRawTL1ResponseString() {
			return text;
		}

		public boolean isCommandSuccessful() {
			return compld && (eventSuccess == null || eventSuccess);
		}

		public List<Map<String, String>> getParsedTl1Response() {
			return TL1Text.rows(text);
		}

		public List<? extends CommandEventDescriptorInterface> getEvents() {
			return events;
		}
	}
}
