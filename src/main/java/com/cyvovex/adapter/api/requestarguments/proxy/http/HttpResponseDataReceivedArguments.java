package com.cyvovex.adapter.api.requestarguments.proxy.http;

import java.util.Map;
import java.util.Objects;

/**
 * An implementation of {@link com.cyvovex.adapter.api.requestarguments.RequestArguments} which provides
 * an {@link com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData} object.
 */
public class HttpResponseDataReceivedArguments extends AbstractHttpProxyArguments {

	/**
	 * An explicit value keeps the serialized form independent of compiler-generated defaults.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Distinct from the base class keys, so it never overwrites the callback or context entry.
	 */
	private static final String INCOMING_HTTP_RESPONSE_DATA = "INCOMING_HTTP_RESPONSE_DATA";

	/**
	 * Instantiate a new {@link #HttpResponseDataReceivedArguments}
	 */
	public HttpResponseDataReceivedArguments() {
	}

	/**
	 * Instantiate a new {@link #HttpResponseDataReceivedArguments} with the specified {@link IncomingHttpResponseData}
	 * and {@link HttpProxyCallback}
	 * @param incomingHttpResponseData the {@link IncomingHttpResponseData} object to proxy.
	 * @param httpProxyCallback is used to send {@link OutgoingHttpRequestData} and receive {@link OutgoingHttpResponseData}.
	 * @param proxiedHttpRequestContext the context of the proxied HTTP request
	 */
	public HttpResponseDataReceivedArguments(IncomingHttpResponseData incomingHttpResponseData, HttpProxyCallback httpProxyCallback, Map<String, Object> proxiedHttpRequestContext) {
		// Callback and context are checked first; a null response then fails after they are
		// stored.
		super(httpProxyCallback, proxiedHttpRequestContext);
		Objects.requireNonNull(incomingHttpResponseData, "IncomingHttpResponseData must be provided");
		put(INCOMING_HTTP_RESPONSE_DATA, incomingHttpResponseData);
	}

	/**
	 * Return the {@link IncomingHttpResponseData} associated with the incoming HTTP response.
	 * @return the response data.
	 */
	public IncomingHttpResponseData getIncomingHttpResponseData() {
		// No entry exists when built with the no-argument constructor.
		return get(INCOMING_HTTP_RESPONSE_DATA, null);
	}
}
