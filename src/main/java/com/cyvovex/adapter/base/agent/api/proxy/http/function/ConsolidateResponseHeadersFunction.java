/*
 * Consolidates response data only until headers are usable, not until the whole response has
 * arrived.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

public class ConsolidateResponseHeadersFunction extends ConsolidatingHttpResponseDataFunction {

    public ConsolidateResponseHeadersFunction(HttpRequestContext httpRequestContext) {
        super(httpRequestContext);
    }

    /**
     * Ready when complete or when an input stream is present, so a streamed response body is not
     * held back until it ends.
     */
    @Override
    protected boolean isReadyToSend(HttpRequestContext httpRequestContext, IncomingHttpResponseData httpData) {
        return httpData.isComplete() || (httpData.getInputStream() != null);
    }
}
