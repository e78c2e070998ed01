/*
 * Fixes the name RetrieveMSTRawAttrs_REQ and otherwise relies entirely on the shared raw-attribute
 * retrieve base for its behaviour.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.logical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveRawAttrsRequestDescriptor;

public class RetrieveMSTRawAttrsRequestDescriptor extends AbstractRetrieveRawAttrsRequestDescriptor {
	/**
	 * Keeping this at 1 keeps the serialized form compatible across changes that do not alter
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "RetrieveMSTRawAttrs_REQ";

	/**
	 * Constructor.
	 * 
	 * @param arguments
	 */
	public RetrieveMSTRawAttrsRequestDescriptor(InventoryRetrieveRequestArguments arguments) {
		super(REQUEST_NAME, arguments);
	}
}
