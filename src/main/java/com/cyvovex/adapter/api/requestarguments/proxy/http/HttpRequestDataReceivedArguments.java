package com.cyvovex.adapter.api.requestarguments.proxy.http;

import java.util.Map;
import java.util.Objects;

/**
 * An implementation of {@link com.cyvovex.adapter.api.requestarguments.RequestArguments} which provides
 * an {@link com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData} object.
 */
public class HttpRequestDataReceivedArguments extends AbstractHttpProxyArguments {

	/**
	 * An explicit value keeps the serialized form independent of compiler-generated defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Distinct from the base class keys, so it never overwrites the callback or context entry.
	 */
	private static final String INCOMING_HTTP_REQUEST_DATA = "INCOMING_HTTP_REQUEST_DATA";

	/**
	 * Instantiate a new {@link #HttpRequestDataReceivedArguments}
	 */
	public HttpRequestDataReceivedArguments() {
	}

	/**
	 * Instantiate a new {@link #HttpRequestDataReceivedArguments} with the specified {@link IncomingHttpRequestData}
	 * and {@link HttpProxyCallback}
	 * @param incomingHttpRequestData the {@link IncomingHttpRequestData} object to proxy.
	 * @param httpProxyCallback is used to send {@link OutgoingHttpRequestData} and receive {@link OutgoingHttpResponseData}.
	 * @param proxiedHttpRequestContext the context of the proxied HTTP request
	 */
	public HttpRequestDataReceivedArguments(IncomingHttpRequestData incomingHttpRequestData, HttpProxyCallback httpProxyCallback, Map<String, Object> proxiedHttpRequestContext) {
		// Callback and context are checked first; the request data is checked only after they are
		// stored.
		super(httpProxyCallback, proxiedHttpRequestContext);
		Objects.requireNonNull(incomingHttpRequestData, "IncomingHttpRequestData must be provided");
		put(INCOMING_HTTP_REQUEST_DATA, incomingHttpRequestData);
	}

	/**
	 * Return the {@link IncomingHttpRequestData} associated with the incoming HTTP request.
	 * Clients should generate {@link OutgoingHttpResponseData} to return back to the Ignition Edge.
	 * @return the request data.
	 */
	public IncomingHttpRequestData getIncomingHttpRequestData() {
		// No entry exists when built with the no-argument constructor.
		return get(INCOMING_HTTP_REQUEST_DATA, null);
	}
}
