/*
 * Binds TerminateSessionArguments to the TerminateSession_REQ request name. The reply is typed as
 * EmptyResponseData, and the constructor passes it to RequestDescriptor with the same false flag
 * as the others.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.TerminateSessionArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class TerminateSessionRequestDescriptor extends RequestDescriptor<TerminateSessionArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "TerminateSession_REQ";
    
    public TerminateSessionRequestDescriptor(TerminateSessionArguments arguments) {
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }

}
