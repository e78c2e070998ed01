/*
 * Passes a sub-slot's entity id and type to the id builder under the "SubSlot" kind.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

public class SubSlotIdBuilder extends PhysicalInventoryIdBuilder {

	public SubSlotIdBuilder(String entityId, String entityType) {
		super("SubSlot", entityId, entityType);
	}

}
