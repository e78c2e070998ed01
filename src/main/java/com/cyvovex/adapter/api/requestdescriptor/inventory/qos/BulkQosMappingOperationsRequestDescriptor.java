/*
 * Pairs the BulkQosMappingOperations_REQ name with its own bulk argument and response types, both
 * fixed through the RequestDescriptor type parameters.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.BulkQosMappingOperationsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BulkQosMappingOperationsResponseData;

public class BulkQosMappingOperationsRequestDescriptor extends RequestDescriptor<BulkQosMappingOperationsRequestArguments,BulkQosMappingOperationsResponseData> {

    public static final String REQUEST_NAME = "BulkQosMappingOperations_REQ";

    public BulkQosMappingOperationsRequestDescriptor( final BulkQosMappingOperationsRequestArguments arguments ) {
        // Each descriptor gets a newly created response object, so no two instances share one;
        // false matches what every QoS descriptor here passes.
        super(REQUEST_NAME, false, arguments, new BulkQosMappingOperationsResponseData());
    }

}
