/*
 * Describes the DeleteWriteCommunityString_REQ request. It shares CommunityStringArguments with
 * the read and write create and delete descriptors and differs from the read delete only in
 * REQUEST_NAME.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.CommunityStringArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteWriteCommunityStringRequestDescriptor extends RequestDescriptor<CommunityStringArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "DeleteWriteCommunityString_REQ";
    
    public DeleteWriteCommunityStringRequestDescriptor(CommunityStringArguments arguments) {
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }
}
