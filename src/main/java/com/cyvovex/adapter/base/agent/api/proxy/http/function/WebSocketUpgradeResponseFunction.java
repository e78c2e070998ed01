/*
 * Routes responses to upgrade requests around the normal chain. When the request context carries
 * the WebSocket upgrade flag, pieces are consolidated until the data reports complete, and the
 * result is sent with sendWebSocketUpgradeResponseToClient. Every flagged piece returns null,
 * including the one that is sent, so the normal chain stops. Without the flag, data passes through
 * unchanged.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpProxyCallback;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.BridgingOutgoingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

import java.util.Objects;

public class WebSocketUpgradeResponseFunction implements HttpResponseDataFunction {
    
    private final ConsolidatingHttpResponseDataFunction consolidateResponseFunction;
    private final HttpRequestContext httpRequestContext;
    private final HttpProxyCallback proxyCallback;

    public WebSocketUpgradeResponseFunction(HttpRequestContext httpRequestContext, HttpProxyCallback proxyCallback) {
        Objects.requireNonNull(httpRequestContext, "HttpRequestContext must be provided");
        Objects.requireNonNull(proxyCallback, "proxyCallback must be provided");

        this.httpRequestContext = httpRequestContext;
        this.proxyCallback = proxyCallback;
        this.consolidateResponseFunction = new ConsolidatingHttpResponseDataFunction(httpRequestContext);
    }

    @Override
    public IncomingHttpResponseData apply(IncomingHttpResponseData requestData) {
        // The flag is set by WebSocketUpgradeRequestFunction when it forwards an upgrade request
        // on the same context.
        if (httpRequestContext.isWebSocketUpgradeFlag()) {
            requestData = this.consolidateResponseFunction.apply(requestData);
            if (requestData != null) {
                proxyCallback.sendWebSocketUpgradeResponseToClient(new BridgingOutgoingHttpResponseData(requestData));
            } 
            // Null also for the sent piece, so the normal chain does not send the upgrade response
            // a second time.
            return null;
        }
        return requestData;
    }
}
