/*
 * Provides one shared, stateless factory that turns new or edit bandwidth profile arguments into
 * their interpreters. Generic code, such as the QoS mapping interpreter, can then build these
 * through the two builder interfaces without naming the concrete classes.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditBandwidthProfileRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewBandwidthProfileRequestArguments;

class BandwidthProfileRequestArgsInterpreterBuilder implements
	NewRequestArgsInterpreterBuilder<NewBandwidthProfileRequestArguments, NewBandwidthProfileRequestArgsInterpreter>,
	EditRequestArgsInterpreterBuilder<EditBandwidthProfileRequestArguments, EditBandwidthProfileRequestArgsInterpreter> {

	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static BandwidthProfileRequestArgsInterpreterBuilder onlyInstance = new BandwidthProfileRequestArgsInterpreterBuilder();

	final static BandwidthProfileRequestArgsInterpreterBuilder onlyInstance() {
		return onlyInstance;
	}

	private BandwidthProfileRequestArgsInterpreterBuilder() {
	}

	@Override
	public NewBandwidthProfileRequestArgsInterpreter buildNewRequestArgsInterpreter(
		NewBandwidthProfileRequestArguments args) {
	    // Each call builds a new interpreter; nothing is cached or reused.
	    return new NewBandwidthProfileRequestArgsInterpreter(args);
	}

	@Override
	public EditBandwidthProfileRequestArgsInterpreter buildEditRequestArgsInterpreter(
		EditBandwidthProfileRequestArguments args) {
	    return new EditBandwidthProfileRequestArgsInterpreter(args);
	}

}
