/*
 * Gives callers outside this package the builder's protected raw attribute map, returning the
 * builder's own map rather than a copy, and delegates to the builder for its raw attribute
 * response data.
 */
package com.cyvovex.adapter.api.responsedatabuilder;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;

import java.util.List;
import java.util.Map;

/**
 * Generic Response Data Extractor class shared between different shells
 */
public class ResponseDataExtractor {

    public Map<String, String> getRawAttrs(ResponseDataBuilder builder) {
        return builder.getRawAttrs();
    }

    public List<RawAttrsResourceResponseData> getRawAttrsResponseData(ResponseDataBuilder builder) {
        return builder.getRawAttrsResponseData();
    }

}
