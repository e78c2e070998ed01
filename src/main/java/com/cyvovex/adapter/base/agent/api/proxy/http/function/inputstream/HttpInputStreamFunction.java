/*
 * Transforms an HTTP body stream into another stream, possibly null.
 */
package com.cyvovex.adapter.base.agent.api.proxy.http.function.inputstream;

import java.io.IOException;
import java.io.InputStream;

public interface HttpInputStreamFunction {
    public InputStream apply(InputStream inputStream) throws IOException;
}
