/*
 * Describes the Logout_REQ request, which takes the same AuthenticationArguments as login and also
 * returns an AuthenticationResponseData.
 */
package com.cyvovex.adapter.api.requestdescriptor.sessionmanagement;

import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;

public class LogoutRequestDescriptor extends RequestDescriptor<AuthenticationArguments, AuthenticationResponseData> {

    public static final String REQUEST_NAME = "Logout_REQ";

    /**
     * The constructor shape is identical to LoginRequestDescriptor's, so only the request name
     * separates a logout from a login.
     */
    public LogoutRequestDescriptor(AuthenticationArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new AuthenticationResponseData());
    }

}
