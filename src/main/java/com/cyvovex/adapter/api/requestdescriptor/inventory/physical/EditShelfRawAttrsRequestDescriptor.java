/*
 * Shelf variant of the shared edit-raw-attributes descriptor, built from a fixed request name plus
 * caller-supplied edit arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractEditRawAttrsRequestDescriptor;

public class EditShelfRawAttrsRequestDescriptor extends AbstractEditRawAttrsRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "EditShelfRawAttrs_REQ";

    /**
     * Delegates to the superclass with the shelf request name and the arguments, and does no work
     * of its own.
     */
    public EditShelfRawAttrsRequestDescriptor(EditRawAttrsRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
