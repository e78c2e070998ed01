/*
 * Holds an HTTP request's values for reading through HttpRequestData: each getter returns exactly
 * what its setter last stored, with no checks or conversion. Until a setter runs, its getter
 * returns null, or false for isComplete. Subclasses fill the values in before the request is read.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpRequestData;

import java.io.InputStream;
import java.util.List;

/**
 * Mutable {@link HttpRequestData} whose values are set one by one; request counterpart of
 * {@link AbstractSimpleHttpResponseData}.
 */
public abstract class AbstractSimpleHttpRequestData
        implements HttpRequestData {

    /**
     * Starts false and changes only through setComplete.
     */
    private boolean complete;
    /**
     * The stream is kept as given, so reads through getInputStream consume the caller's stream.
     */
    private InputStream inputStream;
    private List<HTTPHeader> headers;
    private String method;
    private String requestURI;
    private String protocol;
    private String scheme;

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public String getRequestURI() {
        return requestURI;
    }

    @Override
    public String getProtocol() {
        return protocol;
    }

    @Override
    public String getScheme() {
        return scheme;
    }

    @Override
    public List<HTTPHeader> getHeaders() {
        return headers;
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    public void setComplete(final boolean complete) {
        this.complete = complete;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show through
     * getHeaders.
     */
    public void setHeaders(List<HTTPHeader> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRequestURI(String requestURI) {
        this.requestURI = requestURI;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
