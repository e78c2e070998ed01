/*
 * Names the RetrieveXConRawAttrs_REQ request and forwards that name and its arguments to
 * AbstractRetrieveRawAttrsRequestDescriptor. That base class receives no flag or response object
 * from here.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.service;

import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

public class RetrieveXConRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {
    
    public static final String REQUEST_NAME = "RetrieveXConRawAttrs_REQ";
    
    public RetrieveXConRawAttrsRequestDescriptor(RetrieveXConRawAttrsRequestArguments arguments) {
        // Only these two values cross into the base class; renaming REQUEST_NAME changes the name
        // it receives.
        super(REQUEST_NAME, arguments);
    }

}
