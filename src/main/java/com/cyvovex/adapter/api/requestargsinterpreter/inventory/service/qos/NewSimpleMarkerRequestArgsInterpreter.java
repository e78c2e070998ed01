/*
 * Binds the simple marker interpreter base to new-marker arguments, adding nothing further.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewMarkerRequestArguments;

public class NewSimpleMarkerRequestArgsInterpreter extends SimpleMarkerRequestArgsInterpreter<NewMarkerRequestArguments> {

    public NewSimpleMarkerRequestArgsInterpreter(NewMarkerRequestArguments args) {
        super(args);
    }
}
