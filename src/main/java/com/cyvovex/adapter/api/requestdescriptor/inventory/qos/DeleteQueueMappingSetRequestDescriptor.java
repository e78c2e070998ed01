/*
 * Declares the DeleteQueueMappingSet_REQ request, whose response type EmptyResponseData differs
 * from the id payload of the create and edit counterparts.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteQueueMappingSetRequestDescriptor extends RequestDescriptor<DeleteQueueMappingSetRequestArguments, EmptyResponseData> {

    public static final String REQUEST_NAME = "DeleteQueueMappingSet_REQ";

    public DeleteQueueMappingSetRequestDescriptor( final DeleteQueueMappingSetRequestArguments arguments )
    {
        // Each descriptor gets its own newly created EmptyResponseData; false matches the sibling
        // descriptors.
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }
}
