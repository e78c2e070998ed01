/*
 * Builds a managed element's physical inventory id from its entity id alone.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

public class ManagedElementIdBuilder extends PhysicalInventoryIdBuilder {

	public  ManagedElementIdBuilder(String entityId) {
		super("N/A", entityId, "");
	}
}
