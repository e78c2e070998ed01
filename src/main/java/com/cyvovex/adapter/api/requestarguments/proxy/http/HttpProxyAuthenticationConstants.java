/*
 * String keys naming the HTTP request and response data entries.
 */
package com.cyvovex.adapter.api.requestarguments.proxy.http;

public final class HttpProxyAuthenticationConstants {

	public static final String HTTP_REQUEST_DATA_KEY = "HTTP_REQUEST_DATA_KEY";
	public static final String HTTP_RESPONSE_DATA_KEY = "HTTP_RESPONSE_DATA_KEY";
}
