package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.CircuitPackIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.ManagedElementIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PluggableModuleIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PortIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RemoteShelfIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.ShelfIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.SlotIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.SubShelfIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.SubSlotIdBuilder;

/**
 * Shared constants and factories for raw physical inventory. Each allocate method pairs one
 * type-specific id builder with a new, empty RawAttrsResponseData, and the caller then adds raw
 * attributes. SINGLE_SHELF_ENTITY_ID and MANAGED_ELEMENT_ENTITY_ID are both "1", so an entity ID
 * alone does not identify an object. The type or builder tells them apart.
 */
public class BaseUtility {
    /**
     * Internal entity ID for the only Shelf in an NE with a single shelf
     */
    public static final String SINGLE_SHELF_ENTITY_ID = "1";
    /**
     * Internal entity ID for the only Managed Element in a simulated inventory
     * directory
     */
    public static final String MANAGED_ELEMENT_ENTITY_ID = "1";
    /**
     * Internal entity type for the only Managed Element in a simulated inventory
     * directory
     */
    public static final String MANAGED_ELEMENT_ENTITY_TYPE = "N/A";
    /**
     * Internal entity ID for the front virtual sub-shelf in an NE without actual
     * sub-shelf object.
     */
    public static final String FRONT_SUB_SHELF_ENTITY_ID = "front";
    /**
     * Internal entity ID for the back virtual sub-shelf in an NE without actual
     * sub-shelf object.
     */
    public static final String BACK_SUB_SHELF_ENTITY_ID = "back";
    /**
     * Internal entity ID for the top virtual sub-shelf in an NE without actual
     * sub-shelf object.
     */
    public static final String TOP_SUB_SHELF_ENTITY_ID = "top";
    /**
     * Internal entity ID for the bottom virtual sub-shelf in an NE without actual
     * sub-shelf object.
     */
    public static final String BOTTOM_SUB_SHELF_ENTITY_ID = "bottom";
    /**
     * Internal entity ID for the right-hand virtual sub-shelf in an NE without
     * actual sub-shelf object.
     */
    public static final String RIGHT_SUB_SHELF_ENTITY_ID = "right";
    /**
     * Internal entity ID for the left-hand virtual sub-shelf in an NE without
     * actual sub-shelf object.
     */
    public static final String LEFT_SUB_SHELF_ENTITY_ID = "left";
    /**
     * Internal entity ID for the inside virtual sub-shelf in an NE without actual
     * sub-shelf object.
     */
    public static final String INSIDE_SUB_SHELF_ENTITY_ID = "inside";
    /**
     * Object type descriptor in the NEI for a Shelf
     */
    public static final String SHELF_ENTITY_TYPE = "Shelf";
    /**
     * Object type descriptor in the NEI for a Sub-Shelf
     */
    public static final String SUB_SHELF_ENTITY_TYPE = "SubShelf";
    /**
     * Object type descriptor in the NEI for a Remote Shelf
     */
    public static final String REMOTE_SHELF_ENTITY_TYPE = "RemoteShelf";
    /**
     * Object type descriptor in the NEI for a Slot
     */
    public static final String SLOT_ENTITY_TYPE = "Slot";
    /**
     * Object type descriptor in the NEI for a Sub-Slot
     */
    public static final String SUB_SLOT_ENTITY_TYPE = "SubSlot";
    /**
     * Object type descriptor in the NEI for a Card
     */
    public static final String CIRCUIT_PACK_ENTITY_TYPE = "CircuitPack";
    /**
     * Object type descriptor in the NEI for a Port
     */
    public static final String PORT_ENTITY_TYPE = "Port";
    /**
     * Object type descriptor in the NEI for a Transceiver
     */
    public static final String TRANSCEIVER_MODULE_ENTITY_TYPE = "TransceiverModule";

    /**
     * Method to allocate a managed element Raw Attribute Response Data.
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocateMeRawAttrsResponseData() {
        // The managed element id is fixed: it takes no caller input and no suffix, so every call
        // yields the same inventory id.
        ManagedElementIdBuilder idBuilder = new ManagedElementIdBuilder(MANAGED_ELEMENT_ENTITY_ID);
        // Each call returns a new object, so entries filled by one caller never share attributes
        // with another.
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }

    /**
     * Method to allocate a shelf Raw Attribute Response Data.
     *
     * @param entityId entity ID
     * @param subTypeSuffix subTypeSuffix
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocateShelfRawAttrsResponseData(String entityId, String subTypeSuffix) {
        // The entity ID and suffix pass through unchanged. For an NE with a single shelf, callers
        // pass SINGLE_SHELF_ENTITY_ID.
        ShelfIdBuilder idBuilder = new ShelfIdBuilder(entityId, subTypeSuffix);
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }

    /**
     * Method to allocate a Remote Shelf Raw Attribute Response Data.
     *
     * @param entityId entity ID
     * @param subTypeSuffix subTypeSuffix
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocateRemoteShelfRawAttrsResponseData(String entityId, String subTypeSuffix) {
        // A remote shelf uses its own builder, so it gets an id distinct from a local shelf with
        // the same entity ID.
        RemoteShelfIdBuilder idBuilder = new RemoteShelfIdBuilder(entityId, subTypeSuffix);
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }

    /**
     * Method to allocate a Sub Shelf Raw Attribute Response Data.
     *
     * @param entityId entity ID
     * @param subTypeSuffix subTypeSuffix
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocateSubShelfRawAttrsResponseData(String entityId, String subTypeSuffix) {
        // For an NE with no real sub-shelf objects, entityId is one of the virtual values such as
        // FRONT_SUB_SHELF_ENTITY_ID or LEFT_SUB_SHELF_ENTITY_ID.
        SubShelfIdBuilder idBuilder = new SubShelfIdBuilder(entityId, subTypeSuffix);
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }

    /**
     * Method to allocate a Slot Raw Attribute Response Data.
     *
     * @param entityId entity ID
     * @param subTypeSuffix subTypeSuffix
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocateSlotRawAttrsResponseData(String entityId, String subTypeSuffix) {
        // Slot ids built here must use the same entity ID and suffix that a later single-slot
        // lookup will receive.
        SlotIdBuilder idBuilder = new SlotIdBuilder(entityId, subTypeSuffix);
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }

    /**
     * Method to allocate a Sub Slot Raw Attribute Response Data.
     *
     * @param entityId entity ID
     * @param subTypeSuffix subTypeSuffix
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocateSubSlotRawAttrsResponseData(String entityId, String subTypeSuffix) {
        // Sub-slots have their own builder, so a sub-slot never shares an id with a slot that has
        // the same entity ID.
        SubSlotIdBuilder idBuilder = new SubSlotIdBuilder(entityId, subTypeSuffix);
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }

    /**
     * Method to allocate a CircuitPack Raw Attribute Response Data.
     *
     * @param entityId entity ID
     * @param subTypeSuffix subTypeSuffix
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocateCircuitPackRawAttrsResponseData(String entityId, String subTypeSuffix) {
        // The circuit pack raw retrieval handlers return entries like this one unchanged from the
        // adapter.
        CircuitPackIdBuilder idBuilder = new CircuitPackIdBuilder(entityId, subTypeSuffix);
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }

    /**
     * Method to allocate a Port Raw Attribute Response Data.
     *
     * @param entityId entity ID
     * @param subTypeSuffix subTypeSuffix
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocatePortRawAttrsResponseData(String entityId, String subTypeSuffix) {
        // Ports follow the same pattern: one builder per call and no validation of the arguments
        // here.
        PortIdBuilder idBuilder = new PortIdBuilder(entityId, subTypeSuffix);
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }

    /**
     * Method to allocate a Pluggable Module Raw Attribute Response Data.
     *
     * @param entityId entity ID
     * @param subTypeSuffix subTypeSuffix
     *
     * @return Object of Raw Attribute Response Data.
     */
    public static RawAttrsResponseData allocatePluggableModuleRawAttrsResponseData(String entityId, String subTypeSuffix) {
        // Pluggable modules use PluggableModuleIdBuilder. This class defines no separate constant
        // for the entity ID.
        PluggableModuleIdBuilder idBuilder = new PluggableModuleIdBuilder(entityId, subTypeSuffix);
        return new RawAttrsResponseData(idBuilder.getInventoryId());
    }
}
