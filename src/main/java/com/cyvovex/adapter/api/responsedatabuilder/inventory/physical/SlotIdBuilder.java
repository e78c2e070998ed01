/*
 * Builds slot inventory ids by passing the fixed type "Slot" with the given entity id and type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

public class SlotIdBuilder extends PhysicalInventoryIdBuilder {
	
    public SlotIdBuilder(String entityId, String entityType) {
        super("Slot", entityId, entityType);
    }
}
