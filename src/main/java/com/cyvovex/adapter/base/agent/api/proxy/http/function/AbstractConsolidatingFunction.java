/*
 * Holds back pieces of HTTP data in the request context until they are ready to send, then
 * releases them as a single object. apply checks a skip flag, then either starts a consolidating
 * object or appends to the one already stored. Once data is ready, the skip flag is set so that
 * every later piece passes through unchanged. Subclasses supply how the consolidating object is
 * created and appended to, and may redefine readiness.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function;

import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpData;
import com.cyvovex.adapter.base.agent.api.proxy.http.HttpRequestContext;

import java.util.Objects;

// generic function that consolidates HTTP data in the request context until it is ready to send
public abstract class AbstractConsolidatingFunction<I extends HttpData, C extends I> {

    /**
     * Both keys include the concrete class name, so different subclasses sharing one context keep
     * separate state. Two instances of the same class on one context share it.
     */
    protected final String CONSOLIDATED_OBJECT_KEY = "CONSOLIDATED_KEY_" + this.getClass().getName();
    protected final String SKIP_CONSOLIDATION_KEY = "SKIP_CONSOLIDATION_KEY_" + this.getClass().getName();

    private final HttpRequestContext httpRequestContext;

    protected AbstractConsolidatingFunction(HttpRequestContext httpRequestContext) {
        Objects.requireNonNull(httpRequestContext, "HttpRequestContext must be provided");
        this.httpRequestContext = httpRequestContext;
    }

    /**
     * Worked example: piece one is incomplete, so it is stored and null is returned. Piece two
     * completes it, so it is appended, the skip flag is set, the stored object is removed and
     * returned. Piece three is then returned unchanged.
     */
    public final I apply(I httpData) {

        if (isSkip()) {
            return httpData;
        }

        @SuppressWarnings("unchecked")
        C consolidated = (C) httpRequestContext.get(CONSOLIDATED_OBJECT_KEY);

        if (consolidated == null) {
            // first one
            return sendImmediateOrStartConsolidating(httpData);
        } else {
            // extension of consolidated
            return addToConsolidatingAndSendIfReady(httpData, consolidated);
        }
    }

    private void setSkip() {
        httpRequestContext.put(SKIP_CONSOLIDATION_KEY, Boolean.TRUE);
    }

    private boolean isSkip() {
        return (httpRequestContext.get(SKIP_CONSOLIDATION_KEY) != null);
    }

    /**
     * Hook run once on the ready data just before it is returned; by default it returns the data
     * unchanged.
     */
    protected I doApplyOnReadyData(I readyHttpData) {
        return readyHttpData;
    }

    private I sendImmediateOrStartConsolidating(I httpData) {
        if (isReadyToSend(httpRequestContext, httpData)) {
            setSkip();
            return doApplyOnReadyData(httpData);
        } else {
            // The first piece is wrapped rather than returned; null tells callers to stop
            // processing until more data arrives.
            httpRequestContext.put(CONSOLIDATED_OBJECT_KEY, createConsolidatingObject(httpData));
            return null;
        }
    }

    private I addToConsolidatingAndSendIfReady(I httpData, C consolidated) {
        appendToConsolidatingObject(consolidated, httpData);
        if (isReadyToSend(httpRequestContext, consolidated)) {
            setSkip();
            // Removing the stored object and setting skip together ensure the consolidated data is
            // released only once.
            httpRequestContext.remove(CONSOLIDATED_OBJECT_KEY);
            return doApplyOnReadyData(consolidated);
        } else {
            return null;
        }
    }

    protected abstract void appendToConsolidatingObject(C consolidated, I httpData);

    protected abstract C createConsolidatingObject(I httpData);

    /**
     * By default data is ready only when complete; subclasses may release it earlier.
     */
    protected boolean isReadyToSend(HttpRequestContext httpRequestContext, I httpData) {
        return httpData.isComplete();
    }

}
