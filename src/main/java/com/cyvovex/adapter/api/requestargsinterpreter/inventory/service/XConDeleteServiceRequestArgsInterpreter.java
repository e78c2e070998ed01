/*
 * Extracts the full id of the cross-connect named in a delete request. It takes the first XCon in
 * the request's service objects and rejects a request that lists none.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;

import java.io.Serializable;

/**
 * <p>
 * Abstract XConDeleteServiceRequestArgsInterpreter class.
 * </p>
 * 
 * 
 */
public abstract class XConDeleteServiceRequestArgsInterpreter implements Serializable {
    private static final long serialVersionUID = 1L;

    protected InventoryFullId xconId;

    /**
     * <p>
     * Constructor for XConDeleteServiceRequestArgsInterpreter.
     * </p>
     * 
     * @param deletedXConService
     *        a
     *        {@link com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments}
     *        object.
     */
    public XConDeleteServiceRequestArgsInterpreter(DeleteXConServiceRequestArguments deletedXConService) {
        if (deletedXConService.getServiceObjs().getXCons().isEmpty()) {
            throw new IllegalArgumentException("Could not find XCon in XCon delete request");
        }
        // Only the first entry is used, and it must be an XConResponseData or the cast throws.
        // Subclasses read xconId in their field initializers, which run after this constructor has
        // set it.
        this.xconId = ((XConResponseData) deletedXConService.getServiceObjs().getXCons().get(0)).getFullId();
    }

}
