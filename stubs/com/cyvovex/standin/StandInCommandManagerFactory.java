// Stand-in for the host agent's command manager factory (not part of the SDK): what the agent
// gives an authentication strategy to get a command manager on the session being logged in or
// out. It hands out the command manager (e.g. a stand-in device) registered for the session's
// management protocol, set by whoever plays the host, and keeps the calls.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.oss.communication.common.CommandManagerFactory;
import com.cyvovex.oss.communication.common.IDataTransferHandler;
import com.cyvovex.oss.communication.util.Logger;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A factory handing out, for each management protocol, the command manager registered for it
 * with {@link #register(ManagementProtocol, CommandManager)} (null if none).
 */
public class StandInCommandManagerFactory implements CommandManagerFactory {

	/** A call received: its arguments as given. */
	public record Call(IDataTransferHandler dataTransferHandler, ManagementProtocol protocol, Logger log) {
	}

	private final Map<ManagementProtocol, CommandManager> managers = new HashMap<ManagementProtocol, CommandManager>();
	private final List<Call> calls = new ArrayList<Call>();

	/** Registers the command manager handed out for the protocol, replacing any other. @return this factory */
	public synchronized StandInCommandManagerFactory register(ManagementProtocol protocol, CommandManager manager) {
		managers.put(protocol, manager);
		return this;
	}

	/** @return the calls received, in order */
	public synchronized List<Call> getCalls() {
		return new ArrayList<Call>(calls);
	}

	/** @return the command manager registered for the protocol, or null if none */
	@Override
	public synchronized CommandManager buildCommandManager(IDataTransferHandler dataTransferHandler,
			ManagementProtocol protocol, Logger log) {
		calls.add(new Call(dataTransferHandler, protocol, log));
		return managers.get(protocol);
	}
}
