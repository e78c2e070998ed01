/*
 * Mapping-marker interpreter for new-marker arguments, created by the mapping marker builder.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewMarkerRequestArguments;

public class NewMappingMarkerRequestArgsInterpreter extends MappingMarkerRequestArgsInterpreter<NewMarkerRequestArguments> {

    public NewMappingMarkerRequestArgsInterpreter(NewMarkerRequestArguments args) {
        super(args);
    }

}
