/*
 * Port variant of the shared retrieve-raw-attributes descriptor, pairing a fixed request name with
 * the caller's retrieve arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

public class RetrievePortRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RetrievePortRawAttrs_REQ";

    /**
     * Delegates to the superclass with REQUEST_NAME and the arguments, and does nothing else.
     */
    public RetrievePortRawAttrsRequestDescriptor(InventoryRetrieveRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
