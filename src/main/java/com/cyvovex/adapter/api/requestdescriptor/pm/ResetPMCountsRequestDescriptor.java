/*
 * Describes the ResetPMCounts_REQ request, which has no arguments and no result data.
 */
package com.cyvovex.adapter.api.requestdescriptor.pm;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class ResetPMCountsRequestDescriptor extends RequestDescriptor<EmptyArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "ResetPMCounts_REQ";

    /**
     * Both the empty arguments and the empty response are created here, so callers need supply
     * nothing.
     */
    public ResetPMCountsRequestDescriptor() {
        super(REQUEST_NAME, false, new EmptyArguments(), new EmptyResponseData());
    }
}
