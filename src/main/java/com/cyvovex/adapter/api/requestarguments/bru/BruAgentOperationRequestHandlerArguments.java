package com.cyvovex.adapter.api.requestarguments.bru;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

import java.util.Map;

/**
 * Arguments of a BRU agent operation: the operation name under {@link #OPERATION_KEY}
 * plus the operation's own arguments, all in the one arguments map.
 */
public class BruAgentOperationRequestHandlerArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	/** Key of the operation name in the arguments map. */
	public static final String OPERATION_KEY = "BruAgentOperationRequestHandlerArguments.OPERATION_KEY";

	public BruAgentOperationRequestHandlerArguments() {
	}

	/**
	 * @param operation the operation to perform in the agent request handler
	 * @param args the arguments of the operation; may be null
	 */
	@SuppressWarnings("unchecked")
	public BruAgentOperationRequestHandlerArguments(String operation, Map args) {
		// A null args map leaves only the operation name in the arguments.
		if (args != null) {
			// The cast is unchecked because args is a raw map, so its keys are taken to be
			// strings.
			super.putAll((Map<String, Object>) args);
		}
		// The operation name is put after the operation's arguments, so an OPERATION_KEY entry
		// inside args cannot replace it.
		super.put(OPERATION_KEY, operation);
	}
}
