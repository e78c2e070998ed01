/*
 * Bridges responses the same way: an IncomingHttpResponseData is shown through the
 * OutgoingHttpResponseData interface. Status, headers, body stream, completion and the error,
 * timeout and session-terminated flags are all read live from the wrapped object. No value is
 * copied, so later changes to the incoming response show through.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.HttpResponseStatus;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.OutgoingHttpResponseData;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class BridgingOutgoingHttpResponseData
        implements OutgoingHttpResponseData {

    private final IncomingHttpResponseData incoming;

    public BridgingOutgoingHttpResponseData(final IncomingHttpResponseData incoming) {
        // Fails fast with NullPointerException and a message when no incoming response is given.
        Objects.requireNonNull(incoming, "No IncomingHttpResponseData supplied");

        this.incoming = incoming;
    }

    @Override
    public HttpResponseStatus getStatus() {
        return incoming.getStatus();
    }

    @Override
    public List<HTTPHeader> getHeaders() {
        return incoming.getHeaders();
    }

    @Override
    public InputStream getInputStream() {
        return incoming.getInputStream();
    }

    @Override
    public boolean isComplete() {
        return incoming.isComplete();
    }

    /**
     * Carried across so the outgoing side can still tell a failed or timed-out exchange from a
     * normal one.
     */
    @Override
    public Throwable getCaughtThrowable() {
        return incoming.getCaughtThrowable();
    }

    @Override
    public boolean isTimeout() {
        return incoming.isTimeout();
    }

    @Override
    public boolean isSessionTerminated() {
        return incoming.isSessionTerminated();
    }

}
