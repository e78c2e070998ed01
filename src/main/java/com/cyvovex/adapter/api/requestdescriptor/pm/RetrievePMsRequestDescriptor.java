/*
 * Describes the RetrievePMs_REQ request, pairing RetrievePMsRequestArguments with the same
 * RetrievePMsResponseData type used by the current and historical PM requests.
 */
package com.cyvovex.adapter.api.requestdescriptor.pm;

import com.cyvovex.adapter.api.requestarguments.pm.RetrievePMsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.pm.RetrievePMsResponseData;

public class RetrievePMsRequestDescriptor
        extends RequestDescriptor<RetrievePMsRequestArguments, RetrievePMsResponseData> {
    public static final String REQUEST_NAME = "RetrievePMs_REQ";

    /**
     * Only the arguments come from the caller; the response holder is always a new empty instance.
     */
    public RetrievePMsRequestDescriptor(RetrievePMsRequestArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new RetrievePMsResponseData());
    }
}
