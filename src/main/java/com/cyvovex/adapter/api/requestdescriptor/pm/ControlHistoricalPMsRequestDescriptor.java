/*
 * Describes the ControlHistoricalPMs_REQ request, pairing caller-supplied control arguments with
 * an empty response holder, so a caller gets no result data back.
 */
package com.cyvovex.adapter.api.requestdescriptor.pm;

import com.cyvovex.adapter.api.requestarguments.pm.ControlHistoricalPMsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class ControlHistoricalPMsRequestDescriptor
        extends RequestDescriptor<ControlHistoricalPMsRequestArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "ControlHistoricalPMs_REQ";

    /**
     * Each construction creates a new EmptyResponseData, so descriptors never share a response
     * holder; the false flag passed here is the same in every descriptor shown.
     */
    public ControlHistoricalPMsRequestDescriptor(ControlHistoricalPMsRequestArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
