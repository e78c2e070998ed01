/*
 * Binds the simple marker base to create-marker arguments; all behaviour is inherited and the
 * constructor just forwards the request.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateMarkerRequestArguments;

public class CreateSimpleMarkerRequestArgsInterpreter
	extends SimpleMarkerRequestArgsInterpreter<CreateMarkerRequestArguments> {

    public CreateSimpleMarkerRequestArgsInterpreter(CreateMarkerRequestArguments args) {
	super(args);
    }

}
