/*
 * Consolidates request data only until headers are usable, not until the whole request has
 * arrived.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

public class ConsolidateRequestHeadersFunction extends ConsolidatingHttpRequestDataFunction {

    public ConsolidateRequestHeadersFunction(HttpRequestContext httpRequestContext) {
        super(httpRequestContext);
    }

    /**
     * Ready when complete or when an input stream is present, so streamed bodies are released once
     * the headers exist instead of waiting for the end.
     */
    @Override
    protected boolean isReadyToSend(HttpRequestContext httpRequestContext, IncomingHttpRequestData httpData) {
        return httpData.isComplete() || (httpData.getInputStream() != null);
    }

}
