/*
 * Declares the RetrieveRemoteSlotRawAttrs_REQ request by adding only a name to the shared
 * raw-attributes retrieve base class.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

@Deprecated
public class RetrieveRemoteSlotRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {

    /* REQUEST NAME */
    public static final String REQUEST_NAME = "RetrieveRemoteSlotRawAttrs_REQ";

    @Deprecated
    public RetrieveRemoteSlotRawAttrsRequestDescriptor( InventoryRetrieveRequestArguments arguments ) {
        super( REQUEST_NAME, arguments );
    }

}
