/*
 * Contract for objects that return their data as a raw HashMap.
 */
package com.cyvovex.oss.shared.api.datahelper;

import java.util.HashMap;

public interface AdapterDataHelper {
    final String notReported = "Not reported";
    @SuppressWarnings("rawtypes")
    public HashMap getData();
}
