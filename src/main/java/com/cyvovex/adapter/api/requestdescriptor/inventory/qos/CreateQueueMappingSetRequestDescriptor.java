/*
 * Declares the CreateQueueMappingSet_REQ request, whose response is typed as an inventory id
 * payload.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class CreateQueueMappingSetRequestDescriptor extends RequestDescriptor<CreateQueueMappingSetRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "CreateQueueMappingSet_REQ";

    public CreateQueueMappingSetRequestDescriptor( final CreateQueueMappingSetRequestArguments arguments )
    {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object; false matches every sibling QoS descriptor here.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }
}
