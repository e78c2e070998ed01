/*
 * Wraps an AuthenticationResponseData that is built by one of two static factories, since the
 * constructor is private. The success factory stores the outgoing HTTP response in the data's
 * adapter map under a fixed key. The failure factory passes the error text and failure type to the
 * data's constructor. Callers then read the result through the getter.
 */
package com.cyvovex.adapter.api.responsedatabuilder.sessionmanagement.proxy.http;

import com.cyvovex.adapter.api.requestarguments.proxy.http.OutgoingHttpResponseData;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationFailureType;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;

public class HttpProxyAuthenticationResponseDataBuilder {

    private final AuthenticationResponseData responseData;

    private HttpProxyAuthenticationResponseDataBuilder(final AuthenticationResponseData responseData) {
        super();
        this.responseData = responseData;
    }

    public AuthenticationResponseData getAuthenticationResponseData() {
        return this.responseData;
    }

    public static final HttpProxyAuthenticationResponseDataBuilder buildForSuccess(final OutgoingHttpResponseData httpResponse) {
        final AuthenticationResponseData responseData = new AuthenticationResponseData();
        // The response can be read back only under this exact key string, and the stored reference
        // is the caller's own object.
        responseData.getAdapterDataMap().put("HTTP_RESPONSE_DATA_KEY", httpResponse);
        return new HttpProxyAuthenticationResponseDataBuilder(responseData);
    }

    public static final HttpProxyAuthenticationResponseDataBuilder buildForFailure(final String authenticationError, final AuthenticationFailureType failureType) {
        final AuthenticationResponseData responseData = new AuthenticationResponseData(authenticationError, failureType);
        return new HttpProxyAuthenticationResponseDataBuilder(responseData);
    }
}
