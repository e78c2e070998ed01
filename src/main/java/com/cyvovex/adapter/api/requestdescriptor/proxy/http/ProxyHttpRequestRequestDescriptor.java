/*
 * Describes the ProxyHttpRequest_REQ request, which carries data from a received HTTP request in
 * its arguments and expects no result data back.
 */
package com.cyvovex.adapter.api.requestdescriptor.proxy.http;

import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpRequestDataReceivedArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class ProxyHttpRequestRequestDescriptor extends RequestDescriptor<HttpRequestDataReceivedArguments, EmptyResponseData>{

	/**
	 * An explicit version of 1 keeps Java serialization of this descriptor stable across
	 * compatible edits.
	 */
	private static final long serialVersionUID = 1L;
    public static final String REQUEST_NAME = "ProxyHttpRequest_REQ";

    /**
     * The caller supplies the received request data; the response side is always a new
     * EmptyResponseData.
     */
    public ProxyHttpRequestRequestDescriptor(HttpRequestDataReceivedArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
