/*
 * Port variant of the shared edit-raw-attributes descriptor, differing from its siblings only in
 * the request name string.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractEditRawAttrsRequestDescriptor;

public class EditPortRawAttrsRequestDescriptor extends AbstractEditRawAttrsRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "EditPortRawAttrs_REQ";

    /**
     * Forwards REQUEST_NAME and the edit arguments to the superclass constructor as they are.
     */
    public EditPortRawAttrsRequestDescriptor(EditRawAttrsRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
