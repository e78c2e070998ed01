/*
 * Separate copy of this contract; it extends neither other AdapterDataHelper interface.
 */
package com.cyvovex.oss.shared.api.rel6;

import java.util.HashMap;

public interface AdapterDataHelper {
    static final String NOT_REPORTED = "Not reported";
    @SuppressWarnings("rawtypes")
    public HashMap getData();
}
