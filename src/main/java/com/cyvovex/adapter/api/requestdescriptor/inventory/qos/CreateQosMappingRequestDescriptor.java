/*
 * Declares the CreateQosMapping_REQ request, whose response is typed as an inventory id payload.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class CreateQosMappingRequestDescriptor extends RequestDescriptor<CreateQosMappingRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "CreateQosMapping_REQ";

    public CreateQosMappingRequestDescriptor( final CreateQosMappingRequestArguments arguments )
    {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object; false matches every sibling QoS descriptor.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }
}
