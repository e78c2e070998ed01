/*
 * Single shared builder that wraps marker arguments in mapping-marker interpreters for both new
 * and edit requests. Each build method first checks the arguments' mapping-marker flag and returns
 * null when it is false, so callers must check the result for null before using it.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditMarkerRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewMarkerRequestArguments;

class MappingMarkerRequestArgsInterpreterBuilder implements
        NewRequestArgsInterpreterBuilder<NewMarkerRequestArguments, NewMappingMarkerRequestArgsInterpreter>,
        EditRequestArgsInterpreterBuilder<EditMarkerRequestArguments, EditMappingMarkerRequestArgsInterpreter> {

    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static MappingMarkerRequestArgsInterpreterBuilder onlyInstance =
            new MappingMarkerRequestArgsInterpreterBuilder();

    static final MappingMarkerRequestArgsInterpreterBuilder onlyInstance() {
        return onlyInstance;
    }

    private MappingMarkerRequestArgsInterpreterBuilder() {}

    @Override
    public NewMappingMarkerRequestArgsInterpreter buildNewRequestArgsInterpreter(NewMarkerRequestArguments reqArgs) {
        // A null reqArgs throws NullPointerException here, before the interpreter's own null check
        // runs.
        if (!reqArgs.isMappingMarker()) {
            return null;
        }
        return new NewMappingMarkerRequestArgsInterpreter(reqArgs);
    }

    @Override
    public EditMappingMarkerRequestArgsInterpreter buildEditRequestArgsInterpreter(EditMarkerRequestArguments reqArgs) {
        if (!reqArgs.isMappingMarker()) {
            return null;
        }
        return new EditMappingMarkerRequestArgsInterpreter(reqArgs);
    }
}
