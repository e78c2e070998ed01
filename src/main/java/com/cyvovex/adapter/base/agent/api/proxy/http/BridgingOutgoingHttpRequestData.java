/*
 * Presents an incoming request as an OutgoingHttpRequestData by reading each outgoing getter
 * straight from the wrapped incoming request. Only the method, URI, protocol, scheme, headers,
 * body stream and completion flag are exposed; the incoming side's local and remote address
 * details are not part of this view.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.OutgoingHttpRequestData;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class BridgingOutgoingHttpRequestData implements OutgoingHttpRequestData {

    private final IncomingHttpRequestData incoming;

    public BridgingOutgoingHttpRequestData(final IncomingHttpRequestData incoming) {
        // A null source fails here with a message naming the missing argument, instead of later
        // inside a getter.
        Objects.requireNonNull(incoming, "No IncomingHttpRequestData supplied");

        this.incoming = incoming;
    }

    @Override
    public String getMethod() {
        return incoming.getMethod();
    }

    @Override
    public String getRequestURI() {
        return incoming.getRequestURI();
    }

    @Override
    public String getProtocol() {
        return incoming.getProtocol();
    }

    @Override
    public String getScheme() {
        return incoming.getScheme();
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

}
