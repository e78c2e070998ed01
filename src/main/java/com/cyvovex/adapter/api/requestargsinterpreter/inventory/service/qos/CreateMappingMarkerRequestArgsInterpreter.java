/*
 * Binds the mapping marker base to create-marker arguments; all behaviour is inherited and the
 * constructor just forwards the request.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateMarkerRequestArguments;

public class CreateMappingMarkerRequestArgsInterpreter
	extends MappingMarkerRequestArgsInterpreter<CreateMarkerRequestArguments> {

	public CreateMappingMarkerRequestArgsInterpreter(CreateMarkerRequestArguments args) {
		super(args);
	}
}
