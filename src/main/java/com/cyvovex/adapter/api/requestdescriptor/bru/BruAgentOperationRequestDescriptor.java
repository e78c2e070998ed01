package com.cyvovex.adapter.api.requestdescriptor.bru;

import com.cyvovex.adapter.api.requestarguments.bru.BruAgentOperationRequestHandlerArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.bru.BruAgentOperationResponseData;

/**
 * A program layer, worker thread not aware request descriptor to perform BRU agent operation requests.
 * 
 *
 */
public class BruAgentOperationRequestDescriptor extends RequestDescriptor<BruAgentOperationRequestHandlerArguments, BruAgentOperationResponseData> {

    private static final long serialVersionUID = 4564541L;

    /**
     * Must equal the class prefix BruAgentOperation followed by _REQ, or the super constructor
     * throws IllegalArgumentException.
     */
    public static final String REQUEST_NAME = "BruAgentOperation_REQ";

    /**
     * @param requestArguments BRU Agent operation arguments.
     */
    public BruAgentOperationRequestDescriptor(BruAgentOperationRequestHandlerArguments requestArguments){
        // Never publishable, and each descriptor gets its own fresh response data instance.
        super(REQUEST_NAME, false, requestArguments, new BruAgentOperationResponseData());
    }
}
