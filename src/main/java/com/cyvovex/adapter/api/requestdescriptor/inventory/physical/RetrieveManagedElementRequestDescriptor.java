/*
 * Describes a managed-element retrieval that takes no caller input, so it extends the base
 * descriptor directly instead of a shared retrieve class.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.physical.ManagedElementResponseData;

public class RetrieveManagedElementRequestDescriptor extends RequestDescriptor<EmptyArguments, ManagedElementResponseData> {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RetrieveManagedElement_REQ";

    public RetrieveManagedElementRequestDescriptor() {
        // Each instance gets its own new EmptyArguments and ManagedElementResponseData objects,
        // which are passed with the name and a false flag.
        super(REQUEST_NAME, false, new EmptyArguments(), new ManagedElementResponseData());
    }

}
