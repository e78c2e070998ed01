/*
 * Describes the typed port retrieval, binding the shared retrieve-entity descriptor to the port
 * response data type under a fixed request name.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveEntityRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PortResponseData;

public class RetrievePortRequestDescriptor extends AbstractRetrieveEntityRequestDescriptor<PortResponseData> {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RetrievePort_REQ";

    /**
     * Takes the same retrieve arguments as the port raw-attributes request; the name and the
     * response type are the only differences.
     */
    public RetrievePortRequestDescriptor(InventoryRetrieveRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
