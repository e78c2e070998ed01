/*
 * Describes the typed pluggable-transceiver-module retrieval, binding the shared retrieve-entity
 * descriptor to the transceiver-module response data type under a fixed request name.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveEntityRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PluggableTransceiverModuleResponseData;

public class RetrievePluggableTransceiverModuleRequestDescriptor extends AbstractRetrieveEntityRequestDescriptor<PluggableTransceiverModuleResponseData> {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RetrievePluggableTransceiverModule_REQ";

    /**
     * The caller supplies only retrieve arguments, which go to the superclass with REQUEST_NAME;
     * the response type is set by the class's generic argument, not at runtime.
     */
    public RetrievePluggableTransceiverModuleRequestDescriptor(InventoryRetrieveRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
