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

    private boolean complete;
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

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (complete ? 1231 : 1237);
        result = prime * result + ((headers == null) ? 0 : headers.hashCode());
        result = prime * result
                + ((inputStream == null) ? 0 : inputStream.hashCode());
        result = prime * result + ((method == null) ? 0 : method.hashCode());
        result = prime * result + ((protocol == null) ? 0 : protocol.hashCode());
        result = prime * result
                + ((requestURI == null) ? 0 : requestURI.hashCode());
        result = prime * result + ((scheme == null) ? 0 : scheme.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AbstractSimpleHttpRequestData other = (AbstractSimpleHttpRequestData) obj;
        if (complete != other.complete)
            return false;
        if (headers == null) {
            if (other.headers != null)
                return false;
        } else if (!headers.equals(other.headers))
            return false;
        if (inputStream == null) {
            if (other.inputStream != null)
                return false;
        } else if (!inputStream.equals(other.inputStream))
            return false;
        if (method == null) {
            if (other.method != null)
                return false;
        } else if (!method.equals(other.method))
            return false;
        if (protocol == null) {
            if (other.protocol != null)
                return false;
        } else if (!protocol.equals(other.protocol))
            return false;
        if (requestURI == null) {
            if (other.requestURI != null)
                return false;
        } else if (!requestURI.equals(other.requestURI))
            return false;
        if (scheme == null) {
            if (other.scheme != null)
                return false;
        } else if (!scheme.equals(other.scheme))
            return false;
        return true;
    }
}
