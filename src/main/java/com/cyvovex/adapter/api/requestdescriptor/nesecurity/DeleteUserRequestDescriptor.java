/*
 * Binds DeleteUserArguments to the DeleteUser_REQ request name. Its reply is typed as
 * EmptyResponseData, and the constructor passes the same false flag as the user create and edit
 * descriptors.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.DeleteUserArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class DeleteUserRequestDescriptor extends RequestDescriptor<DeleteUserArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "DeleteUser_REQ";
    
    public DeleteUserRequestDescriptor(DeleteUserArguments arguments) {
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
