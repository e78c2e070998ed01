// Stand-in for the host agent's session logger (not part of the SDK): the log of one agent
// session, given by IDataTransferHandler.getSessionLogger.
package com.cyvovex.oss.communication.util;

/**
 * The log of an agent session.
 */
public interface Logger {

	void error(String message);
}
