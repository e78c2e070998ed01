/*
 * Merges response parts, in getList() order, into one view of how the exchange ended. The first
 * non-null throwable wins, and timeout or session termination holds if any part reports it. With
 * no parts, the results are null and false.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.requestarguments.proxy.http.AbstractConsolidatingHttpResponseData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;

public class ConsolidatingIncomingHttpResponseData
        extends AbstractConsolidatingHttpResponseData<IncomingHttpResponseData>
        implements IncomingHttpResponseData {

    public ConsolidatingIncomingHttpResponseData() {
    }

    public ConsolidatingIncomingHttpResponseData(final IncomingHttpResponseData data) {
        super(data);
    }

    @Override
    public Throwable getCaughtThrowable() {
        // Earlier parts take precedence, so an error recorded in a later part is hidden when an
        // earlier part also has one.
        for (IncomingHttpResponseData data : getList()) {
            if (data.getCaughtThrowable() != null) {
                return data.getCaughtThrowable();
            }
        }
        return null;
    }

    @Override
    public boolean isTimeout() {
        for (IncomingHttpResponseData data : getList()) {
            if (data.isTimeout()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSessionTerminated() {
        for (IncomingHttpResponseData data : getList()) {
            if (data.isSessionTerminated()) {
                return true;
            }
        }
        return false;
    }

}
