/*
 * Pluggable-transceiver variant of the shared edit-raw-attributes descriptor, adding a fixed
 * request name and nothing else.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractEditRawAttrsRequestDescriptor;

public class EditPluggableTransceiverRawAttrsRequestDescriptor extends AbstractEditRawAttrsRequestDescriptor {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "EditPluggableTransceiverRawAttrs_REQ";

    /**
     * Passes the transceiver request name and the given edit arguments to the superclass; this
     * constructor does no validation of its own.
     */
    public EditPluggableTransceiverRawAttrsRequestDescriptor(EditRawAttrsRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
