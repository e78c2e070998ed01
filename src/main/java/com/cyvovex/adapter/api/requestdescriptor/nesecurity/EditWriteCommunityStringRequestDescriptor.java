/*
 * Describes the EditWriteCommunityString_REQ request. It shares EditCommunityStringArguments with
 * the read edit descriptor, so REQUEST_NAME is the only value that separates the two.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditCommunityStringArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class EditWriteCommunityStringRequestDescriptor extends RequestDescriptor<EditCommunityStringArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "EditWriteCommunityString_REQ";
    
    public EditWriteCommunityStringRequestDescriptor(EditCommunityStringArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
