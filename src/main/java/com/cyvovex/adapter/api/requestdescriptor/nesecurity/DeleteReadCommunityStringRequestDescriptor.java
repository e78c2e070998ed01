/*
 * Describes the DeleteReadCommunityString_REQ request. It reuses CommunityStringArguments from the
 * create descriptors, so deletion is specified with the same fields as creation, and the reply is
 * typed as EmptyResponseData.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.CommunityStringArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteReadCommunityStringRequestDescriptor extends RequestDescriptor<CommunityStringArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "DeleteReadCommunityString_REQ";
    
    public DeleteReadCommunityStringRequestDescriptor(CommunityStringArguments arguments) {
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }
}
