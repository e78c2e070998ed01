/*
 * Response consolidation that gathers pieces into a ConsolidatingIncomingHttpResponseData and, by
 * inherited default, waits until the data reports complete.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.ConsolidatingIncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

public class ConsolidatingHttpResponseDataFunction extends AbstractConsolidatingFunction<IncomingHttpResponseData, ConsolidatingIncomingHttpResponseData> implements HttpResponseDataFunction{
     public ConsolidatingHttpResponseDataFunction(HttpRequestContext httpRequestContext) {
        super(httpRequestContext);
    }

    /**
     * Each later piece is appended in arrival order to the object made from the first piece.
     */
    @Override
    protected void appendToConsolidatingObject(ConsolidatingIncomingHttpResponseData consolidated, IncomingHttpResponseData originalHttpResponseData) {
        consolidated.append(originalHttpResponseData);
    }

    /**
     * Called only for the first piece of data that is not yet ready.
     */
    @Override
    protected ConsolidatingIncomingHttpResponseData createConsolidatingObject(IncomingHttpResponseData originalHttpResponseData) {
        return new ConsolidatingIncomingHttpResponseData(originalHttpResponseData);
    }
}
