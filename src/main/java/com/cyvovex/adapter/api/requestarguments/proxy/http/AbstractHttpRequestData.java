/*
 * Holds a request's method, URI, protocol, scheme, headers and completion flag as given to the
 * constructor, with no checks or copying. Nulls and the caller's own header list come back
 * unchanged from the getters. Subclasses supply the body stream.
 */
package com.cyvovex.adapter.api.requestarguments.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;

import java.util.List;

public abstract class AbstractHttpRequestData implements HttpRequestData {
	private final String method;
	private final String requestURI;
	private final String protocol;
	private final String scheme;
	private final List<HTTPHeader> headers;
	/**
	 * Fixed at construction, so a piece marked complete stays complete.
	 */
	private final boolean complete;

	protected AbstractHttpRequestData(String method, String requestURI, String protocol,String scheme, List<HTTPHeader> headers, boolean complete) {
		this.method = method;
		this.requestURI = requestURI;
		this.protocol = protocol;
		this.scheme = scheme;
		this.headers = headers;
		this.complete = complete;
	}

	public String getMethod() {
		return method;
	}

	public String getRequestURI() {
		return requestURI;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getScheme() {
		return scheme;
	}

	public List<HTTPHeader> getHeaders() {
		return headers;
	}

	public boolean isComplete() {
		return complete;
	}
}
