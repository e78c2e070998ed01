/*
 * Remote-shelf variant of the shared retrieve-raw-attributes descriptor, pairing a fixed request
 * name with caller retrieve arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

public class RetrieveRemoteShelfRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RetrieveRemoteShelfRawAttrs_REQ";

    /**
     * Forwards REQUEST_NAME and the retrieve arguments unchanged to the superclass constructor,
     * with no checks of its own.
     */
    public RetrieveRemoteShelfRawAttrsRequestDescriptor(InventoryRetrieveRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
