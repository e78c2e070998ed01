/*
 * Interprets a SONET path cross-connect delete request, adding a SONET-specific id interpreter,
 * built over the deleted cross-connect's inventory id, to the generic delete interpreter.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;

public class SONETPathXConDeleteServiceRequestArgsInterpreter extends XConDeleteServiceRequestArgsInterpreter {

    private static final long serialVersionUID = 1L;

    /**
     * Field initializers run after the superclass constructor returns, so this reads xconId as
     * that constructor left it.
     */
    protected SONETPathXConServiceIdInterpreter sonetXConId = new SONETPathXConServiceIdInterpreter(xconId.getInventoryId());

    public SONETPathXConDeleteServiceRequestArgsInterpreter(DeleteXConServiceRequestArguments deletedXConService) {
        super(deletedXConService);
    }

    public SONETPathXConServiceIdInterpreter getXConId() {
        return sonetXConId;
    }
}
