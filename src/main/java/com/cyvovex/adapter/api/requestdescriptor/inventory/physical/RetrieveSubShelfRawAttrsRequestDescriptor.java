/*
 * Declares the RetrieveSubShelfRawAttrs_REQ request on the shared raw-attributes retrieve base,
 * with a constructor that only forwards the caller's inventory retrieve arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

public class RetrieveSubShelfRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {

    /**
     * Explicit serialization version; changing it stops previously serialized instances from being
     * read back.
     */
    private static final long serialVersionUID = 1L;

    /* REQUEST NAME */
    public static final String REQUEST_NAME = "RetrieveSubShelfRawAttrs_REQ";

    public RetrieveSubShelfRawAttrsRequestDescriptor( InventoryRetrieveRequestArguments arguments ) {
        super( REQUEST_NAME, arguments );
    }
}
