/*
 * Describes the Login_REQ request, which sends AuthenticationArguments and collects the reply in
 * an AuthenticationResponseData.
 */
package com.cyvovex.adapter.api.requestdescriptor.sessionmanagement;

import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;

public class LoginRequestDescriptor extends RequestDescriptor<AuthenticationArguments, AuthenticationResponseData> {
    public static final String REQUEST_NAME = "Login_REQ";

    /**
     * The response type matches the logout and password-reset login requests, so the same handling
     * applies to the replies of all three.
     */
    public LoginRequestDescriptor(AuthenticationArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new AuthenticationResponseData());
    }

}
