/*
 * Holds the full id of the cross-connect targeted by an edit request, taken from the arguments'
 * XCon id without any check.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.io.Serializable;

/**
 * <p>
 * Abstract XConEditServiceRequestArgsInterpreter class.
 * </p>
 * 
 * 
 */
public abstract class XConEditServiceRequestArgsInterpreter implements Serializable {
    private static final long serialVersionUID = 1L;

    protected InventoryFullId xconId;

    /**
     * <p>
     * Constructor for XConEditServiceRequestArgsInterpreter.
     * </p>
     * 
     * @param changedXConService
     *        a
     *        {@link com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments}
     *        object.
     */
    public XConEditServiceRequestArgsInterpreter(EditXConServiceRequestArguments changedXConService) {
        // Subclass field initializers build their id interpreters from xconId, which works because
        // this assignment runs before them; a null id here makes them fail.
        this.xconId = changedXConService.getXConId();
    }

}
