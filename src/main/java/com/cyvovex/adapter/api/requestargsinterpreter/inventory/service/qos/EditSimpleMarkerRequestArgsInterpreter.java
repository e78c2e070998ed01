/*
 * Exposes marker edit arguments: the target marker's entity id and the request's flags for whether
 * the value and the user label changed.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditMarkerRequestArguments;

public class EditSimpleMarkerRequestArgsInterpreter extends SimpleMarkerRequestArgsInterpreter<EditMarkerRequestArguments> {

    public EditSimpleMarkerRequestArgsInterpreter(EditMarkerRequestArguments args) {
        super(args);
    }

    public String getMarkerEntityId() {

        // Walks marker id, then inventory id, then entity id; a null link anywhere in that chain
        // throws NullPointerException.
        return getArgs().getMarkerId().getInventoryId().getEntityId();
    }

    public boolean isValueModified() {
        return getArgs().isSimpleMarkerValueModified();
    }

    public boolean isUserLabelModified() {
        return getArgs().isUserLabelModified();
    }
}
