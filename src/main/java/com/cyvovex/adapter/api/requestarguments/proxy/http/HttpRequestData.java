package com.cyvovex.adapter.api.requestarguments.proxy.http;

/**
 * An interface which provides the details of an HTTP request to be proxied to an Ignition Edge installation.
 */
public interface HttpRequestData extends HttpData {

	/**
	 * Get the HTTP method, e.g. GET, POST. Must not be null.
	 *
	 * @return the HTTP method.
	 */
	String getMethod();

	/**
	 * Get the URI path portion of the HTTP request.
	 *
	 * @return the URI path.
	 */
	String getRequestURI();

	/**
	 * Get the HTTP protocol executed by the HTTP request
	 *
	 * @return the HTTP protocol.
	 */
	String getProtocol();

	/**
	 * Get scheme of the HTTP request
	 *
	 * @return the HTTP scheme.
	 */
	String getScheme();

}
