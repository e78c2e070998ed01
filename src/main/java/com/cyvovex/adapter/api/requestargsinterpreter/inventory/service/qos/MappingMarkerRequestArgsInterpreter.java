/*
 * Shared base for new and edit mapping-marker interpreters: reads the mappings, the matched and
 * modified fields, the user label and shareability from marker arguments.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.MarkerRequestArguments;

import java.util.Map;

public abstract class MappingMarkerRequestArgsInterpreter<RequestArgs extends MarkerRequestArguments> extends
        MarkerRequestArgsInterpreter<RequestArgs> {

    protected MappingMarkerRequestArgsInterpreter(RequestArgs args) {
        super(args);
    }

    /**
     * Returns the map the arguments hand back; no copy is made here, and a null passes straight
     * through.
     */
    public Map<String, String> getMappings() {

        return getArgs().getMappingMarkerMappings();
    }

    public String getMatchedField() {
        return getArgs().getMappingMarkerMatchedField();
    }

    public String getModifiedField() {
        return getArgs().getMappingMarkerModifiedField();
    }

    public String getUserLabel() {

        return getArgs().getUserLabel();
    }

    public boolean isShareable() {
        return getArgs().isShareable();
    }

}
