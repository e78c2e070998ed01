/*
 * Builds typed interpreters for both new and edited marker arguments, but only when the arguments
 * describe a simple marker; any other marker yields null, so callers must check the result. A
 * single shared instance serves all callers, which works because the builder has no instance
 * fields.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditMarkerRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewMarkerRequestArguments;

class SimpleMarkerRequestArgsInterpreterBuilder implements
        NewRequestArgsInterpreterBuilder<NewMarkerRequestArguments, NewSimpleMarkerRequestArgsInterpreter>,
        EditRequestArgsInterpreterBuilder<EditMarkerRequestArguments, EditSimpleMarkerRequestArgsInterpreter> {

    /**
     * Created once when the class loads; since the constructor is private, this is the only
     * instance there is.
     */
    private static SimpleMarkerRequestArgsInterpreterBuilder onlyInstance =
            new SimpleMarkerRequestArgsInterpreterBuilder();

    static final SimpleMarkerRequestArgsInterpreterBuilder onlyInstance() {
        return onlyInstance;
    }

    private SimpleMarkerRequestArgsInterpreterBuilder() {}

    @Override
    public NewSimpleMarkerRequestArgsInterpreter buildNewRequestArgsInterpreter(NewMarkerRequestArguments reqArgs) {
        // A null result, rather than an exception, tells the caller these arguments are not a
        // simple marker, so the caller can try another kind.
        if (!reqArgs.isSimpleMarker()) {
            return null;
        }
        return new NewSimpleMarkerRequestArgsInterpreter(reqArgs);
    }

    @Override
    public EditSimpleMarkerRequestArgsInterpreter buildEditRequestArgsInterpreter(EditMarkerRequestArguments reqArgs) {
        // Same rule for edits: only simple markers get an interpreter, any other marker yields
        // null.
        if (!reqArgs.isSimpleMarker()) {
            return null;
        }
        return new EditSimpleMarkerRequestArgsInterpreter(reqArgs);
    }
}
