/*
 * Describes the Authentication_REQ request, which takes AuthenticationArguments and, unlike the
 * login and logout requests using the same arguments, expects no result data.
 */
package com.cyvovex.adapter.api.requestdescriptor.sessionmanagement;

import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class AuthenticationRequestDescriptor extends RequestDescriptor<AuthenticationArguments, EmptyResponseData> {

    public static final String REQUEST_NAME = "Authentication_REQ";

    /**
     * A new EmptyResponseData is attached, so nothing from the reply is captured for the caller.
     */
    public AuthenticationRequestDescriptor(AuthenticationArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }

}
