/*
 * Describes the RetrieveAllActiveSessions_REQ request. The no-argument constructor supplies a new
 * EmptyArguments itself, so callers pass nothing, and the reply is typed as
 * RetrieveAllActiveSessionsResponseData.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.nesecurity.RetrieveAllActiveSessionsResponseData;

public class RetrieveAllActiveSessionsRequestDescriptor extends RequestDescriptor<EmptyArguments, RetrieveAllActiveSessionsResponseData> {
    public static final String REQUEST_NAME = "RetrieveAllActiveSessions_REQ";
    
    public RetrieveAllActiveSessionsRequestDescriptor() {
        super(REQUEST_NAME, false, new EmptyArguments(), new RetrieveAllActiveSessionsResponseData());
    }
}
