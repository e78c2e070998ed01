/*
 * Declares the EditMarker_REQ request, whose response uses the same inventory id payload type as
 * the matching create request.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditMarkerRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class EditMarkerRequestDescriptor extends RequestDescriptor<EditMarkerRequestArguments, InventoryIdResponseData> {

    public static final String REQUEST_NAME = "EditMarker_REQ";

    public EditMarkerRequestDescriptor( final EditMarkerRequestArguments arguments ) {
        // A new InventoryIdResponseData is created per descriptor, so instances never share one.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }

}
