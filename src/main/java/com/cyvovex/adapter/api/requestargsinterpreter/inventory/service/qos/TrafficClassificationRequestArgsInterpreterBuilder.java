/*
 * Turns new and edited traffic classification arguments into their typed interpreters through one
 * shared instance. Unlike the simple marker builder, it does no filtering: every argument object
 * gets an interpreter, and a null result is never returned.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditTrafficClassificationRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewTrafficClassificationRequestArguments;

class TrafficClassificationRequestArgsInterpreterBuilder implements
        NewRequestArgsInterpreterBuilder<NewTrafficClassificationRequestArguments, NewTrafficClassificationRequestArgsInterpreter>,
        EditRequestArgsInterpreterBuilder<EditTrafficClassificationRequestArguments, EditTrafficClassificationRequestArgsInterpreter> {

    /**
     * Created once when the class loads; the private constructor stops any other instance, and
     * with no per-call state the one instance can be shared.
     */
    private static TrafficClassificationRequestArgsInterpreterBuilder onlyInstance =
            new TrafficClassificationRequestArgsInterpreterBuilder();

    static final TrafficClassificationRequestArgsInterpreterBuilder onlyInstance() {
        return onlyInstance;
    }

    private TrafficClassificationRequestArgsInterpreterBuilder() {}

    @Override
    public NewTrafficClassificationRequestArgsInterpreter buildNewRequestArgsInterpreter(NewTrafficClassificationRequestArguments reqArgs) {
        // No kind check is made here: every new traffic classification is interpreted.
        return new NewTrafficClassificationRequestArgsInterpreter(reqArgs);
    }

    @Override
    public EditTrafficClassificationRequestArgsInterpreter buildEditRequestArgsInterpreter(EditTrafficClassificationRequestArguments reqArgs) {
        return new EditTrafficClassificationRequestArgsInterpreter(reqArgs);
    }
}
