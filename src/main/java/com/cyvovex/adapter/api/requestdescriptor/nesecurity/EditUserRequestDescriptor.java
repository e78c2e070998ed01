/*
 * Binds EditUserArguments to the EditUser_REQ request name. It passes them, the false flag and a
 * fresh EmptyResponseData straight to RequestDescriptor.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditUserArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class EditUserRequestDescriptor extends RequestDescriptor<EditUserArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "EditUser_REQ";
    
    public EditUserRequestDescriptor(EditUserArguments arguments) {
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
