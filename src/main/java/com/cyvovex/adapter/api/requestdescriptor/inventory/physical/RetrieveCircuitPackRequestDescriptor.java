/*
 * Describes the typed circuit-pack retrieval request: a fixed request name, plus the circuit-pack
 * response data type as the generic argument of the shared retrieve-entity descriptor.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveEntityRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;

public class RetrieveCircuitPackRequestDescriptor extends AbstractRetrieveEntityRequestDescriptor<CircuitPackResponseData> {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RetrieveCircuitPack_REQ";

    /**
     * Passes only the name and arguments to the superclass; the response type is fixed by the type
     * argument on the class, not by a constructor value.
     */
    public RetrieveCircuitPackRequestDescriptor(InventoryRetrieveRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
