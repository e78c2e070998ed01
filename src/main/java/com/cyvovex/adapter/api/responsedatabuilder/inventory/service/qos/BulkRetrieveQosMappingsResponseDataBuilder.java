/*
 * Collects the response data of each QoS mapping builder, in list order, into a
 * BulkRetrieveQosMappingsResponseData. That result is built once in the constructor and returned
 * unchanged by getResponseData.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.qos.BulkRetrieveQosMappingsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

public class BulkRetrieveQosMappingsResponseDataBuilder
{
    private BulkRetrieveQosMappingsResponseData responseData;

    public BulkRetrieveQosMappingsResponseDataBuilder(final List<QosMappingBuilder> qosMappings)
    {
        List<QosMappingResponseData> l = CollectionFactory.newArrayList();
        // A null list produces a response that holds an empty list rather than null.
        if (qosMappings != null)
        {
            for (QosMappingBuilder b : qosMappings)
            {
                l.add(b.getQosMappingResponseData());
            }
        }

        responseData = new BulkRetrieveQosMappingsResponseData(l);
    }

    public BulkRetrieveQosMappingsResponseData getResponseData()
    {
        return responseData;
    }
}
