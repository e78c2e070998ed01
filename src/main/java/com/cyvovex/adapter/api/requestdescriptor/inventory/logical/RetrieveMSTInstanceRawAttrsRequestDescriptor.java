/*
 * Connects RetrieveMSTInstanceRawAttrs_REQ to the shared raw-attribute retrieve base, forwarding
 * inventory retrieve arguments without adding any fields or logic.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

public class RetrieveMSTInstanceRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {
	private static final long serialVersionUID = 1L;

	/**
	 * Public constant, so code can match or build this request by name without an instance.
	 */
	public static final String REQUEST_NAME = "RetrieveMSTInstanceRawAttrs_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 */
	public RetrieveMSTInstanceRawAttrsRequestDescriptor(InventoryRetrieveRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
