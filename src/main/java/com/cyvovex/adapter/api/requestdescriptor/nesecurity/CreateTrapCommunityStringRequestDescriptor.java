/*
 * Describes the CreateTrapCommunityString_REQ request. Unlike the read and write variants, it
 * takes TrapCommunityStringArguments, which the trap delete descriptor also uses, and it expects
 * an EmptyResponseData reply built in the constructor.
 */
package com.cyvovex.adapter.api.requestdescriptor.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.TrapCommunityStringArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public class CreateTrapCommunityStringRequestDescriptor extends RequestDescriptor<TrapCommunityStringArguments, EmptyResponseData> {
    public static final String REQUEST_NAME = "CreateTrapCommunityString_REQ";
    
    public CreateTrapCommunityStringRequestDescriptor(TrapCommunityStringArguments arguments) {
        super(REQUEST_NAME, false, arguments, new EmptyResponseData());
    }
}
