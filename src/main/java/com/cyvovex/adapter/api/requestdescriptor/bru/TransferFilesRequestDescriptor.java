package com.cyvovex.adapter.api.requestdescriptor.bru;

import com.cyvovex.adapter.api.requestarguments.bru.TransferFilesArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * A program layer, worker thread not aware request descriptor to perform a transfer files requests.
 * 
 *
 */
public class TransferFilesRequestDescriptor extends RequestDescriptor<TransferFilesArguments, EmptyResponseData> {

    private static final long serialVersionUID = -2339618122816729558L;

    /**
     * Must stay TransferFiles followed by _REQ to match the class name, or construction throws
     * IllegalArgumentException.
     */
    public static final String REQUEST_NAME = "TransferFiles_REQ";

    /**
     * @param requestArguments transfer files arguments.
     */
    public TransferFilesRequestDescriptor(TransferFilesArguments requestArguments){
        // Not publishable, and a new empty response data object is created for every descriptor.
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
