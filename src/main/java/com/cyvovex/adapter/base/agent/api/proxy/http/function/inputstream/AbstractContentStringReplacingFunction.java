/*
 * Rewrites the body of a text HTTP request by replacing every occurrence of a subclass-supplied
 * string with a subclass-supplied replacement. apply only does this when the content type contains
 * "text", a Content-Length is present and below the threshold, and the body is not chunked;
 * otherwise it returns the request unchanged. modifyRequest reads exactly Content-Length bytes,
 * decodes them with the request's charset, replaces, re-encodes, and returns a wrapper that serves
 * the new bytes with a matching content-length header.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.inputstream;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.requestarguments.proxy.http.IncomingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.AbstractDelegatingIncomingHttpRequestData;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.HttpRequestDataFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.ChangeHeaderValueFunction;
import com.cyvovex.adapter.base.agent.api.proxy.http.function.header.HttpHeaders;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

public abstract class AbstractContentStringReplacingFunction implements HttpRequestDataFunction {
    /**
     * Exclusive upper bound: with a threshold of 1024, a 1023-byte body is rewritten but a
     * 1024-byte body is passed through.
     */
    private final int contentLengthThreshold;

    protected AbstractContentStringReplacingFunction(int contentLengthThreshold) {
        this.contentLengthThreshold = contentLengthThreshold;
    }

    @Override
    public IncomingHttpRequestData apply(IncomingHttpRequestData requestData) {
        if (shouldModifyContent(requestData)) {
            return modifyRequest(requestData);
        }
        return requestData;
    }

    private IncomingHttpRequestData modifyRequest(IncomingHttpRequestData requestData) {
        final String charset = HttpHeaders.getCharSet(requestData);
        // The original stream is drained here, during apply, so the wrapper must serve the body
        // from newContent; the Integer length is non-null because shouldModifyContent checked it.
        final byte[] newContent = prepareNewContent(charset, HttpHeaders.getContentLength(requestData), requestData.getInputStream());
        return new AbstractDelegatingIncomingHttpRequestData(requestData) {
            @Override
            public List<HTTPHeader> getHeaders() {
				// The header must follow the re-encoded size, since a replacement can change the
				// byte count: replacing one "a" with "abc" in a 10-byte single-byte body gives
				// "12".
				return HttpHeaders.applyFunction(new ChangeHeaderValueFunction("content-length", Integer.toString(newContent.length)), super.getHeaders());
            }

            @Override
            public InputStream getInputStream() {
                // A fresh stream per call lets the body be read more than once.
                return new ByteArrayInputStream(newContent);
            }
        };
    }

    private byte[] prepareNewContent(String charset, int length, InputStream incomingStream) {
        final byte[] content = readFully(length, incomingStream);
        try {
            String str = new String(content, charset);
            // String.replace is literal, not a regex, and replaces all occurrences.
            str = str.replace(getStringToReplace(), getReplacementString());
            return str.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    protected abstract CharSequence getReplacementString();

    protected abstract CharSequence getStringToReplace();

    private byte[] readFully(int length, InputStream incomingStream) {
        final byte[] content = new byte[length];
        // read may return fewer bytes than asked, so this loops until exactly length bytes are in;
        // a length of zero reads nothing and yields an empty array.
        for (int read = 0; read < content.length; ) {
            try {
                int count = incomingStream.read(content, read, content.length - read);
                if (count < 0) {
                    // The stream ended before the announced content length was reached.
                    throw new RuntimeException(new EOFException("Unexpected end of content stream"));
                }
                read += count;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return content;
    }

    private boolean shouldModifyContent(IncomingHttpRequestData httpRequestData) {
        return isTextContentType(httpRequestData) && isContentLengthBelowThreshold(httpRequestData);
    }

    private boolean isContentLengthBelowThreshold(IncomingHttpRequestData httpRequestData) {
        Integer length = HttpHeaders.getContentLength(httpRequestData);
        // Chunked bodies are excluded because their Content-Length would not describe the bytes to
        // read.
        return length != null && length < contentLengthThreshold && !HttpHeaders.isChunked(httpRequestData);
    }

    private boolean isTextContentType(IncomingHttpRequestData httpRequestData) {
        String contentType = HttpHeaders.getContentType(httpRequestData);
        // Plain, case-sensitive substring match, so "text/html" and "text/plain; charset=UTF-8"
        // both qualify.
        return contentType != null && contentType.contains("text");
    }
}
