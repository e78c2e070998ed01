package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ServiceIdInterpreter;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

/**
 * <p>
 * DWDMOCHXConServiceIdInterpreter class.
 * </p>
 * 
 * 
 */
public class DWDMOCHXConServiceIdInterpreter extends ServiceIdInterpreter {
    /**
     * Adds no behaviour of its own. It gives DWDM OCH XCon ids a distinct type over
     * ServiceIdInterpreter.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Constructor for DWDMOCHXConServiceIdInterpreter.
     * </p>
     * 
     * @param serviceId
     *        a {@link com.cyvovex.adapter.api.type.inventory.common.InventoryId} object.
     */
    public DWDMOCHXConServiceIdInterpreter(InventoryId serviceId) {
        super(serviceId);
    }

}
