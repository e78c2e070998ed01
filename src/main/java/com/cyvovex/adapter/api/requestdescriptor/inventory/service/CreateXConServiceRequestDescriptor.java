/*
 * Builds the CreateXConService_REQ request by handing the caller's create arguments and a new
 * InventoryIdResponseData to RequestDescriptor, which holds them as the request's input and its
 * expected reply.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

public class CreateXConServiceRequestDescriptor extends RequestDescriptor<CreateXConServiceRequestArguments, InventoryIdResponseData> {
    
    public static final String REQUEST_NAME = "CreateXConService_REQ";
    
    public CreateXConServiceRequestDescriptor(CreateXConServiceRequestArguments arguments) {
        // A fresh response object is made for each descriptor, so two requests never share reply
        // state.
        super(REQUEST_NAME, false, arguments, new InventoryIdResponseData());
    }

}
