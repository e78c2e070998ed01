/*
 * Queue mapping set interpreter for new-request arguments, built by the queue mapping set builder.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQueueMappingSetRequestArguments;

public class NewQueueMappingSetRequestArgsInterpreter extends
        QueueMappingSetRequestArgsInterpreter<NewQueueMappingSetRequestArguments> {

    public NewQueueMappingSetRequestArgsInterpreter(NewQueueMappingSetRequestArguments args) {
        super(args);
    }
}
