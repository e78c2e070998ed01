package com.cyvovex.oss.shared.proxy;

import com.cyvovex.oss.shared.type.EnumSet;

/**
 * How a command that a user runs on a network element through the session proxy is cancelled.
 */
public class CommandCancellationMechanism extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so instances come only from subclasses or this package.
	 */
	protected CommandCancellationMechanism(int id, String label) {
		super(id, label);
	}
}
