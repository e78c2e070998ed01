/*
 * One step in a chain over request data, where a null result stops the chain.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;

public interface HttpRequestDataFunction {

    IncomingHttpRequestData apply(IncomingHttpRequestData originalHttpRequestData);

}
