/*
 * Attaches the name RetrievePGRawAttrs_REQ to the shared raw-attribute retrieve base and forwards
 * the inventory retrieve arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

public class RetrievePGRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrievePGRawAttrs_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 */
	public RetrievePGRawAttrsRequestDescriptor(InventoryRetrieveRequestArguments arguments) {
		// The base constructor takes only these two values; publishability and response type are
		// not chosen in this class.
		super(REQUEST_NAME, arguments);
	}
}
