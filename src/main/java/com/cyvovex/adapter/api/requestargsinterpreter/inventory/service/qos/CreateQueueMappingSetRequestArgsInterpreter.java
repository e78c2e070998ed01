/*
 * Binds the queue mapping set base to create-request arguments; all accessors are inherited and
 * the constructor only forwards the request.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQueueMappingSetRequestArguments;

public class CreateQueueMappingSetRequestArgsInterpreter
	extends QueueMappingSetRequestArgsInterpreter<CreateQueueMappingSetRequestArguments> {

    public CreateQueueMappingSetRequestArgsInterpreter(CreateQueueMappingSetRequestArguments args) {
	super(args);
    }

}
