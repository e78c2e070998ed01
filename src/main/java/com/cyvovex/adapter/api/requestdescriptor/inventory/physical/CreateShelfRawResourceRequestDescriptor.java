/*
 * Defines the shelf variant of the create-raw-resource request; it adds nothing beyond its own
 * request name constant.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractCreateRawResourceRequestDescriptor;

public class CreateShelfRawResourceRequestDescriptor extends AbstractCreateRawResourceRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "CreateShelfRawResource_REQ";

    /**
     * The superclass receives the shelf request name and the supplied arguments unchanged; this
     * constructor does no checks, so null or invalid arguments pass straight through.
     */
    public CreateShelfRawResourceRequestDescriptor(CreateRawResourceRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
