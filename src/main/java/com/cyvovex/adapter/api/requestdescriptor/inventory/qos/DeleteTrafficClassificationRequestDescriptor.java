/*
 * Declares the DeleteTrafficClassification_REQ request, whose response type EmptyResponseData
 * differs from the id payload of the create and edit counterparts.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteTrafficClassificationRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteTrafficClassificationRequestDescriptor extends RequestDescriptor<DeleteTrafficClassificationRequestArguments, EmptyResponseData> {

    public static final String REQUEST_NAME = "DeleteTrafficClassification_REQ";

    public DeleteTrafficClassificationRequestDescriptor( final DeleteTrafficClassificationRequestArguments arguments ) {
        // Each descriptor gets its own newly created EmptyResponseData; false matches the sibling
        // QoS descriptors.
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
