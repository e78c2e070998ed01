/*
 * Declares the DeleteBandwidthProfile_REQ request, whose response type EmptyResponseData differs
 * from the id payload of the create and edit counterparts.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteBandwidthProfileRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteBandwidthProfileRequestDescriptor extends RequestDescriptor<DeleteBandwidthProfileRequestArguments, EmptyResponseData> {

    public static final String REQUEST_NAME = "DeleteBandwidthProfile_REQ";

    public DeleteBandwidthProfileRequestDescriptor( final DeleteBandwidthProfileRequestArguments arguments ) {
        // Each descriptor gets its own newly created EmptyResponseData; false matches the sibling
        // descriptors.
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
