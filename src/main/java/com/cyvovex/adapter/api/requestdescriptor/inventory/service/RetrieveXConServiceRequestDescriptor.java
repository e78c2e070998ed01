/*
 * Describes the RetrieveXConService_REQ request. Its reply is typed as
 * ServiceInventoryContainerResponseData, not the InventoryIdResponseData used by the create and
 * edit descriptors, and the constructor gives RequestDescriptor a new container instance.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;

public class RetrieveXConServiceRequestDescriptor extends RequestDescriptor<RetrieveXConServiceRequestArguments, ServiceInventoryContainerResponseData> {
    
    public static final String REQUEST_NAME = "RetrieveXConService_REQ";
    
    public RetrieveXConServiceRequestDescriptor(RetrieveXConServiceRequestArguments arguments) {
        // The caller supplies only the arguments; the name, the false flag and the empty reply
        // container are fixed here.
        super(REQUEST_NAME, false, arguments, new ServiceInventoryContainerResponseData());
    }

}
