/*
 * Lifts a stream-level function to request and response data functions. Each adapter wraps the
 * incoming data in a delegate whose only override, getInputStream, runs the function on the
 * wrapped data's stream. The work is lazy: nothing happens until getInputStream is called, and it
 * runs again on each call. applyFunction is the shared step that handles null inputs and turns
 * IOException into RuntimeException.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.inputstream;

import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.AbstractDelegatingIncomingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.AbstractDelegatingIncomingHttpResponseData;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpRequestDataFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpResponseDataFunction;

import java.io.IOException;
import java.io.InputStream;

public class HttpInputStreams {
    public static final InputStream applyFunction(HttpInputStreamFunction function, InputStream incomingStream) {
        // A null stream yields null without calling the function; a null function returns the
        // stream unchanged.
        if (incomingStream != null) {
            try {
                return function == null ? incomingStream : function.apply(incomingStream);
            } catch (IOException e) {
                // Rewrapped because getInputStream declares no checked exceptions.
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    public static final HttpRequestDataFunction asHttpRequestDataFunction(final HttpInputStreamFunction function) {
        return new HttpRequestDataFunction() {
            @Override
            public IncomingHttpRequestData apply(IncomingHttpRequestData originalHttpData) {
                return new AbstractDelegatingIncomingHttpRequestData(originalHttpData) {
                    @Override
                    public InputStream getInputStream() {
                        // Runs on every call, on whatever the wrapped request returns then, so
                        // callers that read the body twice get the function applied twice.
                        return HttpInputStreams.applyFunction(function, super.getInputStream());
                    }
                };
            }
        };
    }

    public static final HttpResponseDataFunction asHttpResponseDataFunction(final HttpInputStreamFunction function) {
        return new HttpResponseDataFunction() {
            @Override
            public IncomingHttpResponseData apply(IncomingHttpResponseData originalHttpData) {
                return new AbstractDelegatingIncomingHttpResponseData(originalHttpData) {
                    @Override
                    public InputStream getInputStream() {
                        // Same lazy wrapping as for requests; only the response body stream is
                        // replaced here.
                        return HttpInputStreams.applyFunction(function, super.getInputStream());
                    }
                };
            }
        };
    }
}
