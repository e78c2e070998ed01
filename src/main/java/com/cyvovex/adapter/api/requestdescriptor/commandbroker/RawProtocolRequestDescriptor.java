/*
 * Descriptor for the raw protocol request that passes its arguments and a fresh response-data
 * object to the base constructor, with the publishable flag false. "RawProtocolRequestDescriptor"
 * and "RawProtocol_REQ" share the prefix "RawProtocol", so the base naming check passes.
 */
package com.cyvovex.adapter.api.requestdescriptor.commandbroker;

import com.cyvovex.adapter.api.requestarguments.commandbroker.RawProtocolArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.commandbroker.RawProtocolResponseData;

/**
 * Implementation of the raw protocol worker thread request descriptor.
 * 
 */
public class RawProtocolRequestDescriptor extends RequestDescriptor<RawProtocolArguments, RawProtocolResponseData> {
    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RawProtocol_REQ";

    /**
     * @param requestArguments raw protocol arguments.
     */
    public RawProtocolRequestDescriptor(RawProtocolArguments requestArguments){
        super(REQUEST_NAME, false, requestArguments, new RawProtocolResponseData());
    }
}
