/*
 * Serves the login request: handleRequest accepts only the Login_REQ name, passes the arguments
 * and the current management and connection protocols to the subclass's doLogin, and returns its
 * result. A RequestFailure from doLogin is not passed on but turned into an
 * AuthenticationResponseData that carries the failure text, so a wrong request name is the only
 * path that throws.
 */
package com.cyvovex.adapter.base.agent.api.associationmgmt;

import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;

public abstract class LoginStrategyBase extends AgentBaseStrategy<AuthenticationArguments, AuthenticationResponseData> {

    protected static final String LOGIN_REQUEST = "Login_REQ";

    @Override
    protected AuthenticationResponseData handleRequest(AuthenticationArguments args) throws RequestFailure {
        final String reqName = getRequestName();

        if (reqName.equals(LOGIN_REQUEST)) {
            AuthenticationResponseData response = null;
            try {
                // A null returned by doLogin is passed back to the caller as it is.
                response = doLogin(args, getManagementProtocol(), getConnectionProtocol());
            } catch (RequestFailure e) {
                // Builds the failure text. For example, message "timeout" with error log "no
                // route" gives "timeout; errorLog: no route"; without an error log only the
                // message is kept.
                String message = e.getMessage();
                if (e.getErrorLog() != null) {
                    message += "; errorLog: " + e.getErrorLog();
                }

                response = new AuthenticationResponseData(message);
            }
            return response;
        }

        throw new RequestFailure(RequestError.OPERATION_FAILED, "LoginStrategyBase called for wrong request: " + reqName);
    }

    public abstract AuthenticationResponseData doLogin(AuthenticationArguments arguments,
                                                       ManagementProtocol managementProtocol, ConnectionProtocol connectionProtocol) throws RequestFailure;

}
