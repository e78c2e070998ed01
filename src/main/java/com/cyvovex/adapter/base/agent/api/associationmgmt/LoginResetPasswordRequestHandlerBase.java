/*
 * Handles a login that also changes the password: handleRequest unpacks the username, old password
 * and new password from the arguments and passes them, with the current management and connection
 * protocols, to the subclass's doLoginResetPassword, then returns whatever it gives back. It never
 * looks at the request name, and this class does not read LOGIN_REQUEST.
 */
package com.cyvovex.adapter.base.agent.api.associationmgmt;

import com.cyvovex.adapter.api.requestarguments.sessionmanagement.LoginResetPasswordArguments;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;

public abstract class LoginResetPasswordRequestHandlerBase extends AgentBaseStrategy<LoginResetPasswordArguments, AuthenticationResponseData> {

    protected final static String LOGIN_REQUEST = "Login_REQ";

    @Override
    protected AuthenticationResponseData handleRequest(LoginResetPasswordArguments args) throws RequestFailure {
        AuthenticationResponseData response = null;
        try {
            // Whatever doLoginResetPassword returns, null included, goes back to the caller
            // unchanged.
            response = doLoginResetPassword(args.getUsername(), args.getOldPassword(), args.getNewPassword(),
                    getManagementProtocol(), getConnectionProtocol());
            return response;
        } catch (RequestFailure e) {
            String message = e.getMessage();
            if (e.getErrorLog() != null) {
                message += "; errorLog: " + e.getErrorLog();
            }

            response = new AuthenticationResponseData(e.getRequestError() + ": " + message);
            // The caught RequestFailure is rethrown as it is, so callers see the failure and not
            // an authentication response.
            throw e;
        }
    }

    public abstract AuthenticationResponseData doLoginResetPassword(String username, String oldPassword, String newPassword,
                                                                    ManagementProtocol managementProtocol, ConnectionProtocol connectionProtocol) throws RequestFailure;

}
