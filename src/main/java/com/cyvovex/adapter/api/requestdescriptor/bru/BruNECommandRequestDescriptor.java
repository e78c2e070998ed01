package com.cyvovex.adapter.api.requestdescriptor.bru;

import com.cyvovex.adapter.api.requestarguments.bru.BruNECommandRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.bru.BruNECommandResponseData;

/**
 * A program layer, worker thread not aware request descriptor to perform BRU NE command requests.
 * 
 *
 */
public class BruNECommandRequestDescriptor extends RequestDescriptor<BruNECommandRequestArguments, BruNECommandResponseData> {

    private static final long serialVersionUID = 4564541L;

    /**
     * Must stay BruNECommand followed by _REQ to match the class name, or construction throws
     * IllegalArgumentException.
     */
    public static final String REQUEST_NAME = "BruNECommand_REQ";

    /**
     * @param requestArguments BRU NE command arguments.
     */
    public BruNECommandRequestDescriptor(BruNECommandRequestArguments requestArguments){
        // Not publishable, and a new response data object is created for every descriptor.
        super(REQUEST_NAME, false, requestArguments, new BruNECommandResponseData());
    }
}
