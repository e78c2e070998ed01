package com.cyvovex.adapter.api.requestarguments.proxy.http;

/**
 * Data sent from a {@link com.cyvovex.adapter.api.proxy.http.HttpProxyService} implementation to an Ignition Edge client.
 */
public interface OutgoingHttpResponseData extends HttpResponseData {
}
