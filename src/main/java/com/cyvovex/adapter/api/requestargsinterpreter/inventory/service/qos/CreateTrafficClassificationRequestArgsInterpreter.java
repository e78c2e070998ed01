/*
 * Binds the traffic classification base to create-request arguments; every accessor is inherited,
 * and the constructor only passes the request on.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateTrafficClassificationRequestArguments;

public class CreateTrafficClassificationRequestArgsInterpreter
	extends TrafficClassificationRequestArgsInterpreter<CreateTrafficClassificationRequestArguments> {

	public CreateTrafficClassificationRequestArgsInterpreter(CreateTrafficClassificationRequestArguments args) {
		super(args);
	}
}
