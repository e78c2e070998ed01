/*
 * Shared singleton that builds queue mapping set interpreters for new and edit requests. Unlike
 * the mapping marker builder it applies no filter on the arguments and never returns null.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQueueMappingSetRequestArguments;

class QueueMappingSetRequestArgsInterpreterBuilder implements
        NewRequestArgsInterpreterBuilder<NewQueueMappingSetRequestArguments, NewQueueMappingSetRequestArgsInterpreter>,
        EditRequestArgsInterpreterBuilder<EditQueueMappingSetRequestArguments, EditQueueMappingSetRequestArgsInterpreter> {

    /**
     * Eagerly created; the private constructor blocks other instances, so onlyInstance always
     * returns this object.
     */
    private static QueueMappingSetRequestArgsInterpreterBuilder onlyInstance =
            new QueueMappingSetRequestArgsInterpreterBuilder();

    static final QueueMappingSetRequestArgsInterpreterBuilder onlyInstance() {
        return onlyInstance;
    }

    private QueueMappingSetRequestArgsInterpreterBuilder() {}

    @Override
    public NewQueueMappingSetRequestArgsInterpreter buildNewRequestArgsInterpreter(NewQueueMappingSetRequestArguments reqArgs) {
        // A null reqArgs reaches the base constructor's Validate check and raises
        // IllegalArgumentException.
        return new NewQueueMappingSetRequestArgsInterpreter(reqArgs);
    }

    @Override
    public EditQueueMappingSetRequestArgsInterpreter buildEditRequestArgsInterpreter(EditQueueMappingSetRequestArguments reqArgs) {
        return new EditQueueMappingSetRequestArgsInterpreter(reqArgs);
    }
}
