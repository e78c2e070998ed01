/*
 * Declares the EditQosMapping_REQ request, whose response uses the same inventory id payload type
 * as the matching create request.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class EditQosMappingRequestDescriptor extends RequestDescriptor<EditQosMappingRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "EditQosMapping_REQ";

    public EditQosMappingRequestDescriptor( final EditQosMappingRequestArguments arguments )
    {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }
}
