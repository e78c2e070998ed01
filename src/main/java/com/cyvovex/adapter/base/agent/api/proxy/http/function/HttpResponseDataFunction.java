/*
 * One step in a chain over response data, where a null result stops the chain.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;

public interface HttpResponseDataFunction {

    IncomingHttpResponseData apply(IncomingHttpResponseData originalHttpResponseData);

}
