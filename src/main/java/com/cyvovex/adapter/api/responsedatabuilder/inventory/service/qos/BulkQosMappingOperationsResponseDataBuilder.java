/*
 * Turns the ids of QoS mappings created and edited by a bulk operation into one
 * BulkQosMappingOperationsResponseData. The constructor converts both lists in input order through
 * toInventoryIdResponseData and builds the result once. getResponseData returns that same object.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BulkQosMappingOperationsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.List;

public class BulkQosMappingOperationsResponseDataBuilder extends ResponseDataBuilder
{
    protected RawAttrsResponseData rawAttrs;

    private BulkQosMappingOperationsResponseData responseData;

    public BulkQosMappingOperationsResponseDataBuilder(final List<QosMappingIdBuilder> createdQosMappingsIDs,
        final List<QosMappingIdBuilder> editedQosMappingsIDs)
    {
        List<InventoryIdResponseData> created = CollectionFactory.newArrayList();
        // A null input list is treated as empty, so both lists handed to the response data are new
        // lists and never null. For example, two created ids and a null edited list give lists of
        // size 2 and 0.
        if (createdQosMappingsIDs != null)
        {
            for (QosMappingIdBuilder b : createdQosMappingsIDs)
            {
                created.add(b.toInventoryIdResponseData());
            }
        }
        List<InventoryIdResponseData> edited = CollectionFactory.newArrayList();
        if (editedQosMappingsIDs != null)
        {
            for (QosMappingIdBuilder b : editedQosMappingsIDs)
            {
                edited.add(b.toInventoryIdResponseData());
            }
        }

        // Built once here; later changes to the input lists do not reach it, because the converted
        // copies were made above.
        responseData = new BulkQosMappingOperationsResponseData(created, edited);
    }

    public BulkQosMappingOperationsResponseData getResponseData()
    {
        return responseData;
    }

}
