package com.cyvovex.adapter.api.requestarguments.nesecurity;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

/**
 * Arguments of a request to terminate a session on the NE.
 */
public class TerminateSessionArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	/**
	 * The request carries no arguments, so the no-argument constructor is all it needs.
	 */
	public TerminateSessionArguments() {
	}
}
