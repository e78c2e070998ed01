/*
 * Pairs the BulkRetrieveQosMappings_REQ name with its own bulk argument and response types, both
 * fixed through the RequestDescriptor type parameters.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.BulkRetrieveQosMappingsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BulkRetrieveQosMappingsResponseData;

public class BulkRetrieveQosMappingsRequestDescriptor extends RequestDescriptor<BulkRetrieveQosMappingsRequestArguments,BulkRetrieveQosMappingsResponseData> {

    public static final String REQUEST_NAME = "BulkRetrieveQosMappings_REQ";

    public BulkRetrieveQosMappingsRequestDescriptor( final BulkRetrieveQosMappingsRequestArguments arguments ) {
        // Each descriptor gets a newly created response object, so no two instances share one;
        // false matches the other QoS descriptors.
        super(REQUEST_NAME, false, arguments, new BulkRetrieveQosMappingsResponseData());
    }

}
