/*
 * String keys naming HTTP request data and a logged-in flag.
 */
package com.cyvovex.adapter.api.requestarguments.proxy.http;

public class HttpProxyKeepaliveConstants {

	public static final String HTTP_REQUEST_DATA_KEY = "HTTP_REQUEST_DATA_KEY";
	public static final String IS_LOGGED_IN_KEY = "IS_LOGGED_IN_KEY";
}
