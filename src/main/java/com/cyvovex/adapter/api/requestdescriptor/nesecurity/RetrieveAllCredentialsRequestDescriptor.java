/*
 * Describes the RetrieveAllCredentials_REQ request. Like the active-sessions retrieval, it builds
 * its own EmptyArguments, and it expects a fresh RetrieveAllCredentialsResponseData reply.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.nesecurity.RetrieveAllCredentialsResponseData;

public class RetrieveAllCredentialsRequestDescriptor extends RequestDescriptor<EmptyArguments, RetrieveAllCredentialsResponseData> {
    public static final String REQUEST_NAME = "RetrieveAllCredentials_REQ";
    
    public RetrieveAllCredentialsRequestDescriptor() {
        super(REQUEST_NAME, false, new EmptyArguments(), new RetrieveAllCredentialsResponseData());
    }
}
