/*
 * Declares the DeleteControlProtocolProcessing_REQ request, whose response type EmptyResponseData
 * differs from the id payload of the create and edit counterparts.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteControlProtocolProcessingRequestDescriptor extends RequestDescriptor<DeleteControlProtocolProcessingRequestArguments, EmptyResponseData> {

    public static final String REQUEST_NAME = "DeleteControlProtocolProcessing_REQ";

    public DeleteControlProtocolProcessingRequestDescriptor( final DeleteControlProtocolProcessingRequestArguments arguments ) {
        // Each descriptor gets its own newly created EmptyResponseData; false matches the sibling
        // QoS descriptors.
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
