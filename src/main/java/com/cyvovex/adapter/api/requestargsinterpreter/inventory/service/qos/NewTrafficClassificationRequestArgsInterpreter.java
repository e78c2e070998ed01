/*
 * Traffic classification interpreter for new-request arguments; it adds no members of its own.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewTrafficClassificationRequestArguments;

public class NewTrafficClassificationRequestArgsInterpreter
        extends TrafficClassificationRequestArgsInterpreter<NewTrafficClassificationRequestArguments> {

    public NewTrafficClassificationRequestArgsInterpreter(NewTrafficClassificationRequestArguments args) {
        super(args);
    }
}
