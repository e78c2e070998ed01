/*
 * Wraps traffic classification edit arguments, exposing the edited classification's entity id plus
 * flags saying whether user label, match type or traffic descriptors changed.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditTrafficClassificationRequestArguments;

public class EditTrafficClassificationRequestArgsInterpreter
        extends TrafficClassificationRequestArgsInterpreter<EditTrafficClassificationRequestArguments> {

    public EditTrafficClassificationRequestArgsInterpreter(EditTrafficClassificationRequestArguments args) {
        super(args);
    }

    public String getTrafficClassificationEntityId() {

        // Same id chain as the marker editor; any null step throws NullPointerException.
        return getArgs().getTrafficClassificationId().getInventoryId().getEntityId();
    }

    public boolean isUserLabelModified() {

        return getArgs().isUserLabelModified();
    }

    /**
     * Flags pass through untouched; no defaults are applied here.
     */
    public boolean isMatchTypeModified() {

        return getArgs().isMatchTypeModified();
    }

    public boolean isTrafficDescriptorsModified() {

        return getArgs().isTrafficDescriptorsModified();
    }
}
