package com.cyvovex.adapter.base.agent.api.proxy.http.function.inputstream;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Checks the specified input stream for content.  If, and only if,
 * no content is present, this returns null.
 */
public class EmptyInputStreamToNullFunction implements HttpInputStreamFunction {

    /**
     * Inspects the incoming stream to see whether or not it has any contents.
     *
     * For this check to work, we need a PushbackInputStream so that we can push the
     * first byte of a non-empty input stream back.
     *
     * @return null if the input stream is null or has no content, otherwise a stream
     * delivering the full content of the specified stream.
     */
    @Override
    public InputStream apply(InputStream incomingStream) throws IOException {
        if (incomingStream == null) {
            return null;
        }
        // A one-byte pushback buffer is enough, since only the first byte is ever unread.
        PushbackInputStream ps = new PushbackInputStream(incomingStream, 1);
        int firstByte = ps.read();
        if (firstByte == -1) {
            // The input stream is empty, so we return null.
            return null;
        }
        ps.unread(firstByte);
        // Callers must use this stream rather than the original, which has already lost its first
        // byte.
        return ps;
    }
}
