/*
 * Keeps one non-null control protocol processing request and forwards the capabilities name,
 * action, protocol and user label getters to it. Subclasses reach the raw request through
 * getRequestArgs.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.ControlProtocolProcessingRequestArguments;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import org.apache.commons.lang.Validate;

/**
 * Abstract base interpreter for a control protocol processing request (either
 * creation or edit)
 *
 * @param <RequestArgs> The request type
 */
public abstract class ControlProtocolProcessingRequestArgsInterpreter<RequestArgs extends ControlProtocolProcessingRequestArguments> {

	private RequestArgs args;

	protected ControlProtocolProcessingRequestArgsInterpreter(RequestArgs args) {
		// Validate throws IllegalArgumentException on null, so no getter needs its own null check
		// on args.
		Validate.notNull(args, "args is null");
		this.args = args;
	}

	protected RequestArgs getRequestArgs() {
		return args;
	}

	public String getCapabilitiesName() {
		return args.getCapabilitiesName();
	}

	public ControlProtocolProcessingType getAction() {
		return args.getAction();
	}

	public String getProtocol() {
		return args.getProtocol();
	}

	public String getUserLabel() {
		return args.getUserLabel();
	}

}
