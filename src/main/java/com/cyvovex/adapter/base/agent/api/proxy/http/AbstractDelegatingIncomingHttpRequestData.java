/*
 * Wraps another IncomingHttpRequestData and answers every interface method by calling the same
 * method on it. A subclass can override just the getters it wants to alter and inherit the rest.
 * Nothing is cached: each call reaches the delegate at that moment, so later changes in the
 * wrapped request show through.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public abstract class AbstractDelegatingIncomingHttpRequestData implements IncomingHttpRequestData {

    /**
     * Set once at construction and never replaced; every getter below reads through it.
     */
    private final IncomingHttpRequestData delegate;

    protected AbstractDelegatingIncomingHttpRequestData(final IncomingHttpRequestData delegate) {
        // A null delegate fails here with NullPointerException rather than on the first getter
        // call later.
        Objects.requireNonNull(delegate);

        this.delegate = delegate;
    }

    @Override
    public String getLocalAddr() {
        return delegate.getLocalAddr();
    }

    @Override
    public List<HTTPHeader> getHeaders() {
        return delegate.getHeaders();
    }

    @Override
    public String getLocalName() {
        return delegate.getLocalName();
    }

    @Override
    public InputStream getInputStream() {
        return delegate.getInputStream();
    }

    @Override
    public String getMethod() {
        return delegate.getMethod();
    }

    @Override
    public int getLocalPort() {
        return delegate.getLocalPort();
    }

    @Override
    public String getRequestURI() {
        return delegate.getRequestURI();
    }

    @Override
    public boolean isComplete() {
        return delegate.isComplete();
    }

    @Override
    public String getRemoteAddr() {
        return delegate.getRemoteAddr();
    }

    @Override
    public String getRemoteHost() {
        return delegate.getRemoteHost();
    }

    @Override
    public String getProtocol() {
        return delegate.getProtocol();
    }

    @Override
    public int getRemotePort() {
        return delegate.getRemotePort();
    }

    @Override
    public String getScheme() {
        return delegate.getScheme();
    }
}
