/*
 * Declares the EditQueueMappingSet_REQ request, whose response uses the same inventory id payload
 * type as the matching create request.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class EditQueueMappingSetRequestDescriptor extends RequestDescriptor<EditQueueMappingSetRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "EditQueueMappingSet_REQ";

    public EditQueueMappingSetRequestDescriptor( final EditQueueMappingSetRequestArguments arguments )
    {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object; false matches the siblings.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }
}
