/*
 * Serves the keepalive request: handleRequest accepts only the Keepalive_REQ request name and
 * hands the current management and connection protocols to the subclass's doKeepalive. When that
 * call returns normally, it answers with an empty response.
 */
package com.cyvovex.adapter.base.agent.api.associationmgmt;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;

public abstract class KeepaliveStrategyBase extends AgentBaseStrategy<EmptyArguments, EmptyResponseData> {

    protected final static String KEEPALIVE_REQUEST = "Keepalive_REQ";

    @Override
    protected EmptyResponseData handleRequest(EmptyArguments args) throws RequestFailure {
        final String reqName = getRequestName();

        if (reqName.equals(KEEPALIVE_REQUEST)) {
            // A RequestFailure from doKeepalive is not caught here, so it reaches the caller in
            // place of the empty response.
            doKeepalive(getManagementProtocol(), getConnectionProtocol());
            return new EmptyResponseData();
        }

        // Any other request name ends in an OPERATION_FAILED failure that quotes the name.
        throw new RequestFailure(RequestError.OPERATION_FAILED, "KeepaliveStrategyBase called for wrong request: " + reqName);
    }

    public abstract void doKeepalive(ManagementProtocol managementProtocol, ConnectionProtocol connectionProtocol) throws RequestFailure;

}
