/*
 * Describes the LoginResetPassword_REQ request, which sends its own password-reset login arguments
 * but collects its reply in the same AuthenticationResponseData type as login.
 */
package com.cyvovex.adapter.api.requestdescriptor.sessionmanagement;

import com.cyvovex.adapter.api.requestarguments.sessionmanagement.LoginResetPasswordArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;

public class LoginResetPasswordRequestDescriptor
    extends RequestDescriptor<LoginResetPasswordArguments, AuthenticationResponseData> {

    public static final String REQUEST_NAME = "LoginResetPassword_REQ";

    /**
     * The caller supplies the reset arguments; a new AuthenticationResponseData is attached for
     * every descriptor.
     */
    public LoginResetPasswordRequestDescriptor(LoginResetPasswordArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new AuthenticationResponseData());
    }

}
