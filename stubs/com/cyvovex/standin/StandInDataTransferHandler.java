// Stand-in for the host agent's data transfer handler (not part of the SDK): one open session to
// an NE, as the agent hands it to an authentication strategy for login and logout, with its
// management protocol and its session log, which keeps what is logged.
package com.cyvovex.standin;

import com.cyvovex.oss.communication.common.IDataTransferHandler;
import com.cyvovex.oss.communication.util.Logger;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * A session over a management protocol. Its session logger is a {@link SessionLog} unless
 * {@link #setSessionLogger(Logger) set} otherwise (null too).
 */
public class StandInDataTransferHandler implements IDataTransferHandler {

	/** A session log that keeps the messages logged. */
	public static class SessionLog implements Logger {

		private final List<String> errors = new ArrayList<String>();

		@Override
		public synchronized void error(String message) {
			errors.add(message);
		}

		/** @return the error messages logged, in order */
		public synchronized List<String> getErrors() {
			return new ArrayList<String>(errors);
		}
	}

	private final ManagementProtocol managementProtocol;
	private final SessionLog log = new SessionLog();
	private Logger sessionLogger = log;

	/** @param managementProtocol the session's management protocol */
	public StandInDataTransferHandler(ManagementProtocol managementProtocol) {
		this.managementProtocol = managementProtocol;
	}

	/** Sets what {@link #getSessionLogger()} returns (by default this session's {@link SessionLog}). */
	public void setSessionLogger(Logger sessionLogger) {
		this.sessionLogger = sessionLogger;
	}

	/** @return the error messages logged to this session's own {@link SessionLog}, in order */
	public List<String> getErrors() {
		return log.getErrors();
	}

	@Override
	public ManagementProtocol getManagementProtocol() {
		return managementProtocol;
	}

	@Override
	public Logger getSessionLogger() {
		return sessionLogger;
	}

	@Override
	public String toString() {
		return "StandInDataTransferHandler[" + managementProtocol + "]";
	}
}
