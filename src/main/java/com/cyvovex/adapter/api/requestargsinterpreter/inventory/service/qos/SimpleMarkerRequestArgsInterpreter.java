package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.MarkerRequestArguments;

/**
 * Typed view over the arguments of a simple marker, i.e. a marker setting one field to one value.
 */
public abstract class SimpleMarkerRequestArgsInterpreter<RequestArgs extends MarkerRequestArguments> extends
        MarkerRequestArgsInterpreter<RequestArgs> {

    protected SimpleMarkerRequestArgsInterpreter(RequestArgs args) {
        super(args);
    }

    /**
     * The builder creates the simple-marker subclasses only when the arguments report
     * isSimpleMarker. Field and value are read from the arguments on every call.
     */
    public String getField() {
        return getArgs().getSimpleMarkerField();
    }

    public String getValue() {
        return getArgs().getSimpleMarkerValue();
    }

    public String getUserLabel() {
        return getArgs().getUserLabel();
    }

    public boolean isShareable() {
        return getArgs().isShareable();
    }

}
