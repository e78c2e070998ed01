package com.cyvovex.adapter.api.requestarguments.proxy.http;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;

import java.util.Map;
import java.util.Objects;

/**
 * Abstract implementation holding a {@link HttpProxyCallback}.
 */
public abstract class AbstractHttpProxyArguments extends RequestArguments {

	/**
	 * An explicit value keeps the serialized form independent of compiler-generated defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * These are keys in the inherited argument store; subclasses must use different key strings to
	 * avoid overwriting these entries.
	 */
	private static final String PROXIED_HTTP_REQUEST_CONTEXT = "PROXIED_HTTP_REQUEST_CONTEXT";
	private static final String HTTP_PROXY_CALLBACK = "HTTP_PROXY_CALLBACK";	

	/**
	 * Instantiate a new, empty {@link #AbstractHttpProxyArguments}.
	 */
	protected AbstractHttpProxyArguments() {
	}

	/**
	 * Instantiate a new {@link #AbstractHttpProxyArguments} with the specified {@link HttpProxyCallback}.
	 * @param httpProxyCallback is used to send {@link OutgoingHttpRequestData} and receive {@link OutgoingHttpResponseData}.
	 * @param proxiedHttpRequestContext the context of the proxied HTTP request
	 */
	protected AbstractHttpProxyArguments(HttpProxyCallback httpProxyCallback, Map<String, Object> proxiedHttpRequestContext) {
		// Both are checked before either is stored, so a null argument leaves no partial entries.
		Objects.requireNonNull(httpProxyCallback, "HttpProxyCallback must be supplied");
		Objects.requireNonNull(proxiedHttpRequestContext, "proxiedHttpRequestContext must be supplied");
		put(HTTP_PROXY_CALLBACK, httpProxyCallback);
		put(PROXIED_HTTP_REQUEST_CONTEXT, proxiedHttpRequestContext);
	}

	/**
	 * Return the {@link HttpProxyCallback} associated with the incoming HTTP request.
	 * Clients must call methods on the returned object to return outgoing data, or errors, back to the Ignition Edge.
	 * @return the callback.
	 */
	public HttpProxyCallback getHttpProxyCallback() {
		// The no-argument constructor stores neither this entry nor the context.
		return get(HTTP_PROXY_CALLBACK, null);
	}
	
	/**
	 * Return the {@code Map<String, Object>} holding the context of the proxied HTTP request.
	 * @return the context.
	 */
	public Map<String, Object> getProxiedHttpRequestContext() {
		return get(PROXIED_HTTP_REQUEST_CONTEXT, null);
	}
}
