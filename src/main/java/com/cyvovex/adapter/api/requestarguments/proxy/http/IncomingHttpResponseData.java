package com.cyvovex.adapter.api.requestarguments.proxy.http;

/**
 * An interface which represents an HTTP response provided to an HTTP request provided through the
 * HTTP proxy framework.
 */
public interface IncomingHttpResponseData extends HttpResponseData {
}
