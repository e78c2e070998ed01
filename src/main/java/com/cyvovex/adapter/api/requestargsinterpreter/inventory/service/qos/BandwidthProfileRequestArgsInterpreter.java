/*
 * Holds one non-null bandwidth profile request and forwards each getter straight to it. Subclasses
 * only fix the request type and can reach the raw request through getArgs.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.BandwidthProfileRequestArguments;
import com.cyvovex.shared.type.inventory.qos.AbsoluteOrPercentValue;

import org.apache.commons.lang.Validate;

/**
 * Abstract base interpreter for a BandwidthProfile request (either creation or
 * edit)
 *
 * @param <RequestArgs> The request type
 */
public abstract class BandwidthProfileRequestArgsInterpreter<RequestArgs extends BandwidthProfileRequestArguments> {

	/**
	 * Set only in the constructor and never reassigned.
	 */
	private RequestArgs args;

	protected BandwidthProfileRequestArgsInterpreter(RequestArgs args) {
		// Validate throws IllegalArgumentException on null, so the getters can dereference args
		// without their own checks.
		Validate.notNull(args, "args is null");
		this.args = args;
	}

	protected RequestArgs getArgs() {
		return args;
	}

	public String getCapabilitiesName() {
		return args.getCapabilitiesName();
	}

	public AbsoluteOrPercentValue getAverageRate() {
		return args.getAverageRate();
	}

	public Long getCbs() {
		return args.getCbs();
	}

	public AbsoluteOrPercentValue getCir() {
		return args.getCir();
	}

	public Long getEbs() {
		return args.getEbs();
	}

	public AbsoluteOrPercentValue getEir() {
		return args.getEir();
	}

	public String getUserLabel() {
		return args.getUserLabel();
	}

	public boolean isShareable() {
		return args.isShareable();
	}

}
