/*
 * Serves the fingerprint request: handleRequest checks that the current request name is
 * Fingerprint_REQ, asks the subclass for the data through getFingerPrintData and returns it, and
 * turns a null result into an OPERATION_FAILED failure.
 */
package com.cyvovex.adapter.base.agent.api.associationmgmt;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.FingerprintResponseData;
import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class FingerprintStrategyBase extends AgentBaseStrategy<EmptyArguments, FingerprintResponseData> {

    /**
     * The only request name this strategy accepts, compared with an exact, case-sensitive equals.
     */
    protected final static String FINGERPRINT_REQUEST = "Fingerprint_REQ";

    @Override
    protected FingerprintResponseData handleRequest(EmptyArguments args) throws RequestFailure {
        final String reqName = getRequestName();

        // Any other name, for example Keepalive_REQ, skips to the OPERATION_FAILED failure below,
        // with the name quoted in the message.
        if (reqName.equals(FINGERPRINT_REQUEST)) {
            FingerprintResponseData fpData = getFingerPrintData();
            // A null result is logged and raised as a failure, so the caller never receives a null
            // response.
            if (fpData == null) {
                Trace.info(getClass(), "Fingerprint Failed - getFingerPrintData returned null! ");
                throw new RequestFailure(RequestError.OPERATION_FAILED, "Fingerprint Failed - the adapter returned null.");
            }
            return fpData;
        }
        throw new RequestFailure(RequestError.OPERATION_FAILED, "FingerprintStrategyBase called for wrong request: " + reqName);
    }

    /**
     * Fetches the fingerprint data on request of the OSS; must not return null.
     *
     * @throws RequestFailure
     */

    public abstract FingerprintResponseData getFingerPrintData() throws RequestFailure;

}
