package com.cyvovex.adapter.api.requestarguments.proxy.http;

/**
 * Request data sent to an Ignition Edge device through the {@link HttpProxyCallback}.
 */
public interface OutgoingHttpRequestData extends HttpRequestData {
}
