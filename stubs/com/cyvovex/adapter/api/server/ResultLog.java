// Stand-in for the host server's result log (not part of the SDK): the caller passes an empty
// one to a BTFileManagementService call, which adds what happened; toString gives it all.
package com.cyvovex.adapter.api.server;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one file management operation.
 */
public class ResultLog {

	private final List<String> entries = new ArrayList<String>();

	public ResultLog() {
	}

	/**
	 * Adds one message to the log.
	 */
	public synchronized void add(String message) {
		entries.add(message);
	}

	@Override
	public synchronized String toString() {
		return String.join("; ", entries);
	}
}
