/*
 * Describes the DeleteTrapCommunityString_REQ request with TrapCommunityStringArguments, the same
 * type as the trap create descriptor. A new EmptyResponseData is passed with the name and
 * arguments to RequestDescriptor.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.TrapCommunityStringArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteTrapCommunityStringRequestDescriptor extends RequestDescriptor<TrapCommunityStringArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "DeleteTrapCommunityString_REQ";
    
    public DeleteTrapCommunityStringRequestDescriptor(TrapCommunityStringArguments arguments) {
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }
}
