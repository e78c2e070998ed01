/*
 * Forwarding base for IncomingHttpResponseData: each getter returns what the wrapped response
 * returns, so subclasses override only the parts of a response they need to change, such as
 * headers, status or the body stream.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseStatus;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public abstract class AbstractDelegatingIncomingHttpResponseData implements IncomingHttpResponseData {

    private final IncomingHttpResponseData delegate;

    protected AbstractDelegatingIncomingHttpResponseData(final IncomingHttpResponseData delegate) {
        // Rejects null up front with NullPointerException, so the getters never need their own
        // null check.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public List<HTTPHeader> getHeaders() {
        return delegate.getHeaders();
    }

    @Override
    public InputStream getInputStream() {
        return delegate.getInputStream();
    }

    @Override
    public HttpResponseStatus getStatus() {
        return delegate.getStatus();
    }

    /**
     * The error, timeout and session flags pass through as well, so a wrapper that only rewrites
     * headers still reports how the exchange ended.
     */
    @Override
    public Throwable getCaughtThrowable() {
        return delegate.getCaughtThrowable();
    }

    @Override
    public boolean isComplete() {
        return delegate.isComplete();
    }

    @Override
    public boolean isTimeout() {
        return delegate.isTimeout();
    }

    @Override
    public boolean isSessionTerminated() {
        return delegate.isSessionTerminated();
    }
}
