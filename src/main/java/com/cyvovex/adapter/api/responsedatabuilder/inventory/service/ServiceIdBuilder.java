/*
 * Abstract base for cross-connect service id builders. The constructor fixes the managed-object
 * type to CROSS_CONNECT, and toInventoryFullId widens the inherited minimal id into a full id.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.ResponseIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

public abstract class ServiceIdBuilder extends ResponseIdBuilder {

    protected ServiceIdBuilder(String entityId, String entityType) {
        super(MOType.CROSS_CONNECT, entityId, entityType);
    }

    /**
     * Copies only the MO type, entity id and entity type from the minimal id into the new full id.
     */
    public InventoryFullId toInventoryFullId() {
        InventoryMinimalId minId = toInventoryMinimalId();
        return new InventoryFullId(minId.getMOType(), new InventoryId(minId.getEntityId(), minId.getEntityType()));
    }

}
