/*
 * Mutable holder for an HTTP response: each getter returns the last value given to the matching
 * setter, and an unset field reads as null or false. Equality and hash code cover all seven
 * fields, so two holders set to the same values compare equal.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseStatus;

import java.io.InputStream;
import java.util.List;

/**
 * The class is concrete and can be created directly with every field at its default.
 */
public class AbstractSimpleHttpResponseData
        implements HttpResponseData {

    private boolean complete;
    /**
     * Held by reference only; this holder neither reads nor closes the stream, so whoever consumes
     * the body is responsible for it.
     */
    private InputStream inputStream;
    private List<HTTPHeader> headers;
    private boolean sessionTerminated;
    private boolean timeout;
    private Throwable caughtThrowable;
    private HttpResponseStatus status;

    @Override
    public HttpResponseStatus getStatus() {
        return status;
    }

    @Override
    public Throwable getCaughtThrowable() {
        return caughtThrowable;
    }

    @Override
    public boolean isTimeout() {
        return timeout;
    }

    @Override
    public boolean isSessionTerminated() {
        return sessionTerminated;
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

    public void setSessionTerminated(boolean sessionTerminated) {
        this.sessionTerminated = sessionTerminated;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public void setCaughtThrowable(Throwable caughtThrowable) {
        this.caughtThrowable = caughtThrowable;
    }

    public void setStatus(HttpResponseStatus status) {
        this.status = status;
    }

    /**
     * Folds every field with the usual multiplier of 31, using 0 for null and 1231 or 1237 for
     * booleans as Boolean.hashCode does. Every setter changes a hashed field, so changing a holder
     * after it is stored in a hash-based set or map leaves it under the wrong hash there.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((caughtThrowable == null) ? 0 : caughtThrowable.hashCode());
        result = prime * result + (complete ? 1231 : 1237);
        result = prime * result + ((headers == null) ? 0 : headers.hashCode());
        // For stream classes that keep Object's equals and hashCode, this term depends on which
        // stream object is held, not on its bytes.
        result = prime * result
                + ((inputStream == null) ? 0 : inputStream.hashCode());
        result = prime * result + (sessionTerminated ? 1231 : 1237);
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + (timeout ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance never equals a plain instance even
        // with identical fields, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        AbstractSimpleHttpResponseData other = (AbstractSimpleHttpResponseData) obj;
        if (caughtThrowable == null) {
            if (other.caughtThrowable != null)
                return false;
        } else if (!caughtThrowable.equals(other.caughtThrowable))
            return false;
        if (complete != other.complete)
            return false;
        if (headers == null) {
            if (other.headers != null)
                return false;
        } else if (!headers.equals(other.headers))
            return false;
        // With identity-based stream equality, two holders whose streams are different objects
        // carrying the same content compare unequal.
        if (inputStream == null) {
            if (other.inputStream != null)
                return false;
        } else if (!inputStream.equals(other.inputStream))
            return false;
        if (sessionTerminated != other.sessionTerminated)
            return false;
        if (status == null) {
            if (other.status != null)
                return false;
        } else if (!status.equals(other.status))
            return false;
        if (timeout != other.timeout)
            return false;
        return true;
    }
}
