/*
 * Declares the EditControlProtocolProcessing_REQ request, whose response uses the same inventory
 * id payload type as the matching create request.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class EditControlProtocolProcessingRequestDescriptor extends RequestDescriptor<EditControlProtocolProcessingRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "EditControlProtocolProcessing_REQ";

    public EditControlProtocolProcessingRequestDescriptor( final EditControlProtocolProcessingRequestArguments arguments ) {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object; false matches the siblings.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }

}
