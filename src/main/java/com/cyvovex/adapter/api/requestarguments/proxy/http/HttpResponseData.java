package com.cyvovex.adapter.api.requestarguments.proxy.http;

/**
 * An interface which represents an HTTP response provided to an HTTP request provided through the
 * HTTP proxy framework.
 */
public interface HttpResponseData extends HttpData {
	
	/**
	 * Get the HTTP response status.  Must not be null.
	 * @return the HTTP response status.
	 */
	HttpResponseStatus getStatus();
	
	/**
	 * Get the {@code Throwable} that prevents generating a response
	 * @return the {@code Throwable}
	 */
	Throwable getCaughtThrowable();
	
	/**
	 * Returns if the request/response timed out
	 * @return {@code true} if the request/response timed out
	 */
	boolean isTimeout();

	/**
	 * Like getCaughtThrowable and isTimeout, this is left to subclasses of
	 * AbstractConsolidatingHttpResponseData rather than merged.
	 */
	boolean isSessionTerminated();
}
