/*
 * Builds sub-shelf inventory ids by passing the fixed type "SubShelf" with the given entity id and
 * type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

public class SubShelfIdBuilder extends PhysicalInventoryIdBuilder {

    public SubShelfIdBuilder(String entityId, String entityType) {
        super("SubShelf", entityId, entityType);
    }
}
