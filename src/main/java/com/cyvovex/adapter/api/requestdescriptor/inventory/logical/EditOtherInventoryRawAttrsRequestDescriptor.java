/*
 * Binds EditOtherInventoryRawAttrs_REQ to the common raw-attribute edit descriptor and forwards
 * the edit arguments to it unchanged.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractEditRawAttrsRequestDescriptor;

public class EditOtherInventoryRawAttrsRequestDescriptor extends AbstractEditRawAttrsRequestDescriptor {
	private static final long serialVersionUID = 1L;

	/**
	 * This string is the only thing that tells this class apart from the other raw-attribute edit
	 * descriptors.
	 */
	public static final String REQUEST_NAME = "EditOtherInventoryRawAttrs_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 */
	public EditOtherInventoryRawAttrsRequestDescriptor(EditRawAttrsRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
