/*
 * Shelf variant of the shared delete-resource descriptor, differing from its siblings only in the
 * request name it passes up.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.DeleteResourceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractDeleteResourceRequestDescriptor;

public class DeleteShelfResourceRequestDescriptor extends AbstractDeleteResourceRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "DeleteShelfResource_REQ";

    /**
     * Hands REQUEST_NAME and the delete arguments to the superclass constructor without checking
     * or copying them here.
     */
    public DeleteShelfResourceRequestDescriptor(DeleteResourceRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
