/*
 * Declares the CreateBandwidthProfile_REQ request, whose response is typed as an inventory id
 * payload.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateBandwidthProfileRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class CreateBandwidthProfileRequestDescriptor extends RequestDescriptor<CreateBandwidthProfileRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "CreateBandwidthProfile_REQ";

    public CreateBandwidthProfileRequestDescriptor( final CreateBandwidthProfileRequestArguments arguments ) {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object; false matches every sibling QoS descriptor.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }

}
