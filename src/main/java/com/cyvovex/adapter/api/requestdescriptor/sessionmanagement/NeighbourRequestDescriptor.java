/*
 * Describes the Neighbour_REQ request, which takes no real arguments and fills a
 * NeighbourResponseData result.
 */
package com.cyvovex.adapter.api.requestdescriptor.sessionmanagement;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.NeighbourResponseData;

public class NeighbourRequestDescriptor extends RequestDescriptor<EmptyArguments, NeighbourResponseData> {

    public static final String REQUEST_NAME = "Neighbour_REQ";

    /**
     * The EmptyArguments come from the caller, while a new NeighbourResponseData holder is created
     * for each descriptor.
     */
    public NeighbourRequestDescriptor(EmptyArguments requestArguments) {
        super(REQUEST_NAME, false, requestArguments, new NeighbourResponseData());
    }

}
