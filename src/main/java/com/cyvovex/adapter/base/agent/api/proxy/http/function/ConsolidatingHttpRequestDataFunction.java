/*
 * Request consolidation that gathers pieces into a ConsolidatingIncomingHttpRequestData and, by
 * inherited default, waits until the data reports complete.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.ConsolidatingIncomingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

public class ConsolidatingHttpRequestDataFunction extends AbstractConsolidatingFunction<IncomingHttpRequestData, ConsolidatingIncomingHttpRequestData> implements HttpRequestDataFunction{
    public ConsolidatingHttpRequestDataFunction(HttpRequestContext httpRequestContext) {
        super(httpRequestContext);
    }

    /**
     * Each later piece is appended in arrival order to the object made from the first piece.
     */
    @Override
    protected void appendToConsolidatingObject(ConsolidatingIncomingHttpRequestData consolidated, IncomingHttpRequestData originalHttpRequestData) {
        consolidated.append(originalHttpRequestData);
    }

    /**
     * Called only for the first piece of data that is not yet ready.
     */
    @Override
    protected ConsolidatingIncomingHttpRequestData createConsolidatingObject(IncomingHttpRequestData originalHttpRequestData) {
        return new ConsolidatingIncomingHttpRequestData(originalHttpRequestData);
    }
}
