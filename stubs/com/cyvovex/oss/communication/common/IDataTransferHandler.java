// Stand-in for the host agent's data transfer handler (not part of the SDK): one open session
// to an NE, as handed to an authentication strategy for login and logout.
package com.cyvovex.oss.communication.common;

import com.cyvovex.oss.communication.util.Logger;
import com.cyvovex.oss.shared.type.ManagementProtocol;

/**
 * An agent session to an NE.
 */
public interface IDataTransferHandler {

	ManagementProtocol getManagementProtocol();

	/**
	 * @return the log of this session
	 */
	Logger getSessionLogger();
}
