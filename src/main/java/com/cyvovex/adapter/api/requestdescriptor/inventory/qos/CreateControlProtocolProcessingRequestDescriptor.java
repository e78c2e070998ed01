/*
 * Declares the CreateControlProtocolProcessing_REQ request, whose response is typed as an
 * inventory id payload.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class CreateControlProtocolProcessingRequestDescriptor extends RequestDescriptor<CreateControlProtocolProcessingRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "CreateControlProtocolProcessing_REQ";

    public CreateControlProtocolProcessingRequestDescriptor( final CreateControlProtocolProcessingRequestArguments arguments ) {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object; false matches every sibling QoS descriptor, including the edit and
        // delete ones.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }

}
