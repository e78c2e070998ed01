// Stand-in for the host agent's command manager factory (not part of the SDK): the agent gives
// one to an authentication strategy, which asks it for a command manager on the session being
// logged in or out.
package com.cyvovex.oss.communication.common;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.oss.communication.util.Logger;
import com.cyvovex.oss.shared.type.ManagementProtocol;

/**
 * Makes command managers that talk over an agent session.
 */
public interface CommandManagerFactory {

	/**
	 * @return a command manager sending over the handler with the given protocol and logging to log
	 */
	CommandManager buildCommandManager(IDataTransferHandler dataTransferHandler, ManagementProtocol protocol,
			Logger log);
}
