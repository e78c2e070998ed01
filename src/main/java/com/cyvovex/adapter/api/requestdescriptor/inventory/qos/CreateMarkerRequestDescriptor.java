/*
 * Declares the CreateMarker_REQ request, whose response is typed as an inventory id payload.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateMarkerRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class CreateMarkerRequestDescriptor extends RequestDescriptor<CreateMarkerRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "CreateMarker_REQ";

    public CreateMarkerRequestDescriptor( final CreateMarkerRequestArguments arguments ) {
        // A new InventoryIdResponseData is created per descriptor, so instances never share a
        // response object; false matches the sibling descriptors.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }

}
