/*
 * Describes the EditTrapCommunityString_REQ request using EditTrapCommunityStringArguments, a type
 * separate from the read and write edit arguments. The reply is typed as EmptyResponseData and is
 * created in the constructor.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditTrapCommunityStringArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class EditTrapCommunityStringRequestDescriptor extends RequestDescriptor<EditTrapCommunityStringArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "EditTrapCommunityString_REQ";
    
    public EditTrapCommunityStringRequestDescriptor(EditTrapCommunityStringArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
