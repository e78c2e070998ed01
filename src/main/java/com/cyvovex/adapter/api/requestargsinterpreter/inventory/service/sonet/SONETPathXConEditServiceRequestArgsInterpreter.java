/*
 * Interprets a SONET path cross-connect edit request, keeping a SONET-specific id interpreter for
 * the edited cross-connect and the user label that the request asks to set.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;

public class SONETPathXConEditServiceRequestArgsInterpreter extends XConEditServiceRequestArgsInterpreter {

    private static final long serialVersionUID = 1L;

    /**
     * Runs after the superclass constructor, so it sees the xconId set there; newUserLabel is
     * assigned later, in the constructor body.
     */
    protected SONETPathXConServiceIdInterpreter sonetXConId = new SONETPathXConServiceIdInterpreter(xconId.getInventoryId());
    protected String newUserLabel;

    public SONETPathXConEditServiceRequestArgsInterpreter(EditXConServiceRequestArguments changedXConService) {
        super(changedXConService);
        newUserLabel = changedXConService.getUserLabel();
    }

    public SONETPathXConServiceIdInterpreter getXConId() {
        return sonetXConId;
    }

    public String getNewUserLabel() {
        return newUserLabel;
    }
}
