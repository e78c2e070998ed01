/*
 * Declares the CreateTrafficClassification_REQ request, whose response is typed as an inventory id
 * payload.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateTrafficClassificationRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class CreateTrafficClassificationRequestDescriptor extends RequestDescriptor<CreateTrafficClassificationRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "CreateTrafficClassification_REQ";

    public CreateTrafficClassificationRequestDescriptor( final CreateTrafficClassificationRequestArguments arguments ) {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object; false matches every sibling QoS descriptor in this package.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }

}
