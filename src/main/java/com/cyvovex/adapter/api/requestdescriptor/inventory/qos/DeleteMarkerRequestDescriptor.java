/*
 * Declares the DeleteMarker_REQ request, whose response type EmptyResponseData differs from the id
 * payload of the create and edit counterparts.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteMarkerRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteMarkerRequestDescriptor extends RequestDescriptor<DeleteMarkerRequestArguments, EmptyResponseData> {

    public static final String REQUEST_NAME = "DeleteMarker_REQ";

    public DeleteMarkerRequestDescriptor( final DeleteMarkerRequestArguments arguments ) {
        // Each descriptor gets its own newly created EmptyResponseData instance.
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
