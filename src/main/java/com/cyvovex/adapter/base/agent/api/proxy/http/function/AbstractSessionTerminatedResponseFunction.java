/*
 * Marks response data as ending a session when the subclass check says so; other responses pass
 * through unchanged.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.AbstractDelegatingIncomingHttpResponseData;

public abstract class AbstractSessionTerminatedResponseFunction implements HttpResponseDataFunction {

    @Override
    public IncomingHttpResponseData apply(IncomingHttpResponseData originalHttpResponseData) {
        // The original object is never changed: a match returns a delegating wrapper, otherwise
        // the same instance is returned.
        return isSessionTerminated(originalHttpResponseData) ? wrap(originalHttpResponseData) : originalHttpResponseData;
    }

    private IncomingHttpResponseData wrap(IncomingHttpResponseData originalHttpResponseData) {
        // The anonymous delegate forwards everything to the original except isSessionTerminated,
        // which it forces to true.
        return new AbstractDelegatingIncomingHttpResponseData(originalHttpResponseData) {
            @Override
            public boolean isSessionTerminated() {
                return true;
            }
        };
    }

    /**
     * Subclasses decide from the response data whether it signals session termination.
     */
    protected abstract boolean isSessionTerminated(IncomingHttpResponseData originalHttpResponseData);

}
