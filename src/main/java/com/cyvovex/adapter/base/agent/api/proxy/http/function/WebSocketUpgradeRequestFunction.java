/*
 * Detects WebSocket upgrade requests and sends them to the device through the proxy callback
 * instead of down the normal chain. Request pieces are first consolidated until headers are ready.
 * If the headers ask for a WebSocket upgrade, a flag is set on the request context and null is
 * returned to stop the chain. Otherwise the instance switches to bypass, and every later piece is
 * returned unchanged without further checks.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpProxyCallback;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.BridgingOutgoingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.HttpHeaders;
import com.cyvovex.oss.shared.util.Trace;

import java.util.Objects;

public class WebSocketUpgradeRequestFunction implements HttpRequestDataFunction {
    private static final Trace log = new Trace(WebSocketUpgradeRequestFunction.class);

    private final ConsolidateRequestHeadersFunction consolidateHeadersFunction;
    private final HttpRequestContext httpRequestContext;
    private final HttpProxyCallback proxyCallback;
    /**
     * Set once the headers prove the request is not an upgrade; it is volatile so that a change
     * made on one thread is seen by others calling apply.
     */
    private volatile boolean bypass = false;

    public WebSocketUpgradeRequestFunction(HttpRequestContext httpRequestContext, HttpProxyCallback proxyCallback) {
        Objects.requireNonNull(httpRequestContext, "HttpRequestContext must be provided");
        Objects.requireNonNull(proxyCallback, "proxyCallback must be provided");

        this.httpRequestContext = httpRequestContext;
        this.proxyCallback = proxyCallback;
        this.consolidateHeadersFunction = new ConsolidateRequestHeadersFunction(httpRequestContext);
    }

    @Override
    public IncomingHttpRequestData apply(IncomingHttpRequestData requestData) {
        if (bypass) {
            return requestData;
        }

        // Returns null while headers are still being gathered, and in that case the upgrade check
        // is deferred.
        requestData = this.consolidateHeadersFunction.apply(requestData);

        if (requestData != null) {
            return maybeUpgrade(requestData);
        } else {
            return null;
        }
    }

    private IncomingHttpRequestData maybeUpgrade(IncomingHttpRequestData requestData) {
        if (hasWebSocketUpgradeHeaders(requestData)) {
            sendWebSocketUpgradeRequest(requestData);
            // Null stops the normal chain, because the upgrade request has already gone to the
            // device.
            return null;
        } else {
            bypass = true;
            return requestData;
        }
    }

    private void sendWebSocketUpgradeRequest(IncomingHttpRequestData requestData) {
        if (log.isDebugEnabled()) {
            log.debug("WebSocket Upgrade request: " + requestData);
        }

        // The flag is set before sending, so WebSocketUpgradeResponseFunction on the same context
        // handles the reply as an upgrade response.
        httpRequestContext.setWebSocketUpgradeFlag();

        proxyCallback.sendWebSocketUpgradeRequestToDevice(new BridgingOutgoingHttpRequestData(requestData));
    }

    private boolean hasWebSocketUpgradeHeaders(IncomingHttpRequestData requestData) {
        return (hasConnectionUpgradeHeader(requestData) && hasUpgradeToWebsocketHeader(requestData));
    }

    private boolean hasConnectionUpgradeHeader(IncomingHttpRequestData requestData) {
        HTTPHeader header = HttpHeaders.getHeader(requestData, "Connection");
        // Matches a substring of the lowercased joined values, so a header of "keep-alive,
        // Upgrade" passes.
        return (header != null && header.getValuesString().toLowerCase().contains("upgrade"));
    }

    private boolean hasUpgradeToWebsocketHeader(IncomingHttpRequestData requestData) {
        HTTPHeader header = HttpHeaders.getHeader(requestData, "Upgrade");
        // Only the first Upgrade value is checked, ignoring case, so "WebSocket" passes but "h2c,
        // websocket" does not.
        return (header != null && header.getFirstValue().equalsIgnoreCase("websocket"));
    }
}
