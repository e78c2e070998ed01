/*
 * Pairs a single inventory id, handled by InventorySingletonRequestArguments, with a map of raw
 * attribute values for that entity. The parent constructor checks the id before the map is
 * validated and stored.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.common;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import java.util.Map;

import org.apache.commons.lang.Validate;

public class EditRawAttrsRequestArguments extends InventorySingletonRequestArguments {

	private static final long serialVersionUID = 1L;
	protected static final String ATTRIBUTES = "attributes";
	
	public EditRawAttrsRequestArguments() {
		
	}
	
	public EditRawAttrsRequestArguments(InventoryId inventoryId, Map<String, String> rawAttrs) {
		super(inventoryId);
		this.setAttributes(rawAttrs);
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, String> getAttributes() {
		return (Map<String, String>)get(ATTRIBUTES);
	}
	
	protected void setAttributes(Map<String, String> rawAttrs) {
		// A null map throws IllegalArgumentException, while an empty map is stored as is.
		Validate.notNull(rawAttrs);
		this.put(ATTRIBUTES, rawAttrs);
	}
}
