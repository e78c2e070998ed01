/*
 * Describes the EditReadCommunityString_REQ request. Its argument type,
 * EditCommunityStringArguments, differs from the create and delete type and is shared with the
 * write edit descriptor, while the trap edit has its own type.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditCommunityStringArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class EditReadCommunityStringRequestDescriptor extends RequestDescriptor<EditCommunityStringArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "EditReadCommunityString_REQ";
    
    public EditReadCommunityStringRequestDescriptor(EditCommunityStringArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
