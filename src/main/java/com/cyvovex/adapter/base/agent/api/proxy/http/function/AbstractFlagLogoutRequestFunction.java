/*
 * Request function whose apply returns null for every input.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;

public class AbstractFlagLogoutRequestFunction implements HttpRequestDataFunction {

    @Override
    public IncomingHttpRequestData apply(IncomingHttpRequestData originalHttpRequestData) {

        return null;
    }

}
