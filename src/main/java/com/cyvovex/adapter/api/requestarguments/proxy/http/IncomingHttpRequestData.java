package com.cyvovex.adapter.api.requestarguments.proxy.http;

/**
 * An interface which represents an HTTP request received by the HTTP proxy framework, with the
 * local and remote ends of the connection it came on.
 */
public interface IncomingHttpRequestData extends HttpRequestData {

	/**
	 * @return the IP address of the interface the request was received on.
	 */
	String getLocalAddr();

	/**
	 * @return the host name of the interface the request was received on.
	 */
	String getLocalName();

	/**
	 * @return the port the request was received on.
	 */
	int getLocalPort();

	/**
	 * @return the IP address of the client that sent the request.
	 */
	String getRemoteAddr();

	/**
	 * @return the host name of the client that sent the request.
	 */
	String getRemoteHost();

	/**
	 * @return the port of the client that sent the request.
	 */
	int getRemotePort();
}
