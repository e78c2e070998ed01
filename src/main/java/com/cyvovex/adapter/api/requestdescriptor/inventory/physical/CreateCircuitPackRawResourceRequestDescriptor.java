/*
 * Names the circuit-pack variant of the shared create-raw-resource request by pairing a fixed
 * request name with caller-supplied creation arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractCreateRawResourceRequestDescriptor;

public class CreateCircuitPackRawResourceRequestDescriptor extends AbstractCreateRawResourceRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "CreateCircuitPackRawResource_REQ";

    /**
     * Forwards REQUEST_NAME with the given arguments to the superclass constructor, so every
     * instance carries the same name and only the arguments differ.
     */
    public CreateCircuitPackRawResourceRequestDescriptor(CreateRawResourceRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
