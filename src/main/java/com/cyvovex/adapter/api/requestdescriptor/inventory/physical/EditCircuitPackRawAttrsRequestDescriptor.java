/*
 * Circuit-pack variant of the shared edit-raw-attributes descriptor; its only own content is the
 * request name and the serialization version.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractEditRawAttrsRequestDescriptor;

public class EditCircuitPackRawAttrsRequestDescriptor extends AbstractEditRawAttrsRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "EditCircuitPackRawAttrs_REQ";

    /**
     * Supplies REQUEST_NAME so callers need only provide the edit arguments; the superclass
     * receives both values unchanged.
     */
    public EditCircuitPackRawAttrsRequestDescriptor(EditRawAttrsRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
