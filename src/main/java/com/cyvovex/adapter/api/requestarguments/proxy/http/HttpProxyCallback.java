package com.cyvovex.adapter.api.requestarguments.proxy.http;

/**
 * Interface implemented by the Gateway HTTP Proxy framework and
 * sent to the {@link com.cyvovex.adapter.api.proxy.http.HttpProxyService} implementer via {@link com.cyvovex.adapter.api.requestarguments.proxy.http.HttpRequestDataReceivedArguments} or
 * {@link com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseDataReceivedArguments}.
 */
public interface HttpProxyCallback {

	/**
	 * Send an {@link OutgoingHttpRequestData} to Ignition Edge.
	 * @param request the request to send
	 */
	void sendToDevice(OutgoingHttpRequestData request);
	
	/**
	 * Send an {@link OutgoingHttpResponseData} to the client.
	 * @param response the response to send
	 */
	void sendToClient(OutgoingHttpResponseData response);
	
	/**
	 * Send a {@link OutgoingHttpRequestData} to Ignition Edge for a web socket session.
	 * @param request the upgrade request to send
	 */
	void sendWebSocketUpgradeRequestToDevice(OutgoingHttpRequestData request);
	
	/**
	 * Send an {@link OutgoingHttpResponseData} to the client for a web socket session.
	 * @param response the upgrade response to send
	 */
	void sendWebSocketUpgradeResponseToClient(OutgoingHttpResponseData response);
}
