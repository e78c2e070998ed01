/*
 * Wraps EditXConServiceRequestArguments into the EditXConService_REQ request. Like the create
 * descriptor, it expects an InventoryIdResponseData reply, created in the constructor and passed
 * to RequestDescriptor.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class EditXConServiceRequestDescriptor extends RequestDescriptor<EditXConServiceRequestArguments, InventoryIdResponseData> {
    
    public static final String REQUEST_NAME = "EditXConService_REQ";
    
    public EditXConServiceRequestDescriptor(EditXConServiceRequestArguments arguments) {
        // Only the request name and the argument type differ from
        // CreateXConServiceRequestDescriptor. The flag and the response type are the same.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }

}
