/*
 * Declares the DeleteQosMapping_REQ request, whose response type EmptyResponseData differs from
 * the id payload of the create and edit counterparts.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteQosMappingRequestDescriptor extends RequestDescriptor<DeleteQosMappingRequestArguments, EmptyResponseData> {

    public static final String REQUEST_NAME = "DeleteQosMapping_REQ";

    public DeleteQosMappingRequestDescriptor( final DeleteQosMappingRequestArguments arguments )
    {
        // Each descriptor gets its own newly created EmptyResponseData; false matches the
        // siblings.
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }
}
