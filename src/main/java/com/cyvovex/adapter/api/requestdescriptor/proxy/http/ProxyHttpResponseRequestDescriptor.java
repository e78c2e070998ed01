/*
 * Describes the ProxyHttpResponse_REQ request, the response-side counterpart of the proxied HTTP
 * request descriptor, carrying received HTTP response data and expecting no result data.
 */
package com.cyvovex.adapter.api.requestdescriptor.proxy.http;

import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseDataReceivedArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class ProxyHttpResponseRequestDescriptor  extends RequestDescriptor<HttpResponseDataReceivedArguments,EmptyResponseData>{

	private static final long serialVersionUID = 1L;
    public static final String REQUEST_NAME = "ProxyHttpResponse_REQ";

    /**
     * Differs from ProxyHttpRequestRequestDescriptor only in its request name and argument type;
     * both attach a new empty response.
     */
    public ProxyHttpResponseRequestDescriptor(HttpResponseDataReceivedArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }

}
