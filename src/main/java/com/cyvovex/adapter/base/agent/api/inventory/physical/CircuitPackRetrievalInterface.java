package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.CircuitPackBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Interface which must be implemented by an adapter in order to support inventory retrieval of CircuitPack objects
 */
public interface CircuitPackRetrievalInterface {
    /**
     * Method to retrieve the root inventory object, from the NE
     *
     * @return Builder object containing the inventory hierarchy
     * @throws RequestFailure
     *             Failure to retrieve CircuitPack inventory
     */
    PhysicalInventoryResponseDataBuilder getPhysicalInventoryResponseDataBuilder() throws RequestFailure;

    /**
     * Method to retrieve a single CircuitPack object, and its associated hierarchy from the NE
     *
     * @param ne
     *            Unique inventory ID of the CircuitPack to retrieve
     * @return Object containing the CircuitPack hierarchy
     * @throws RequestFailure
     *             Failure to retrieve CircuitPack inventory
     */
    CircuitPackBuilder getCircuitPackResponseDataBuilder(InventoryId ne) throws RequestFailure;
}
