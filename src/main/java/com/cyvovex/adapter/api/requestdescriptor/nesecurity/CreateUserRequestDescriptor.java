/*
 * Binds CreateUserArguments to the CreateUser_REQ request name with an EmptyResponseData reply,
 * all passed to RequestDescriptor in a single constructor call.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.CreateUserArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class CreateUserRequestDescriptor extends RequestDescriptor<CreateUserArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "CreateUser_REQ";
    
    public CreateUserRequestDescriptor(CreateUserArguments arguments) {
        // false matches the other descriptors that call RequestDescriptor directly.
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
