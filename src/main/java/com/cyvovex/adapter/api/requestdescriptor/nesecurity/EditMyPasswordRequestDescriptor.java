/*
 * Builds the EditMyPassword_REQ request from EditMyPasswordArguments. It pairs them with a fresh
 * EmptyResponseData, so the caller gets back no typed reply fields from this descriptor.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditMyPasswordArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class EditMyPasswordRequestDescriptor extends RequestDescriptor<EditMyPasswordArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "EditMyPassword_REQ";
    
    public EditMyPasswordRequestDescriptor(EditMyPasswordArguments arguments) {
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
