package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.XConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;

/**
 * <p>
 * DWDMOCHXConDeleteServiceRequestArgsInterpreter class.
 * </p>
 * 
 * 
 */
public class DWDMOCHXConDeleteServiceRequestArgsInterpreter extends XConDeleteServiceRequestArgsInterpreter {
    private static final long serialVersionUID = 1L;

    /**
     * This initializer runs after super() returns, so xconId is already set from the first XCon in
     * the request.
     */
    protected DWDMOCHXConServiceIdInterpreter ochXConId = new DWDMOCHXConServiceIdInterpreter(xconId.getInventoryId());

    /**
     * <p>
     * Constructor for DWDMOCHXConDeleteServiceRequestArgsInterpreter.
     * </p>
     * 
     * @param deletedXConService
     *        a
     *        {@link com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments}
     *        object.
     */
    public DWDMOCHXConDeleteServiceRequestArgsInterpreter(DeleteXConServiceRequestArguments deletedXConService) {
        // If the request holds no XCon, the super constructor throws, so ochXConId is never built.
        super(deletedXConService);
    }

    /**
     * <p>
     * Getter for the field <code>ochXConId</code>.
     * </p>
     * 
     * @return a
     *         {@link com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConServiceIdInterpreter}
     *         object.
     */
    public DWDMOCHXConServiceIdInterpreter getXConId() {
        return ochXConId;
    }

}
