/*
 * Hands the name RetrieveUPSRConfigRawAttrs_REQ and the caller's inventory retrieve arguments to
 * the shared raw-attribute retrieve base, adding nothing else.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

public class RetrieveUPSRConfigRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveUPSRConfigRawAttrs_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 */
	public RetrieveUPSRConfigRawAttrsRequestDescriptor(InventoryRetrieveRequestArguments arguments) {
		// Like the other raw-attribute retrieve descriptors, it differs from them only in the name
		// given here.
		super(REQUEST_NAME, arguments);
	}
}
