/*
 * Describes the DeleteXConService_REQ request. The base RequestDescriptor receives the fixed name,
 * the caller's delete arguments and a reply typed as EmptyResponseData.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteXConServiceRequestDescriptor extends RequestDescriptor<DeleteXConServiceRequestArguments, EmptyResponseData> {
    
    public static final String REQUEST_NAME = "DeleteXConService_REQ";
    
    public DeleteXConServiceRequestDescriptor(DeleteXConServiceRequestArguments arguments) {
        // The second argument is false here, as in the create and edit XCon descriptors.
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
