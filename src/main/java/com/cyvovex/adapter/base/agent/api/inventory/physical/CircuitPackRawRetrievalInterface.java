package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Interface which must be implemented by an adapter in order to support inventory retrieval of CircuitPack objects
 */
public interface CircuitPackRawRetrievalInterface {
    /**
     * Method to retrieve all CircuitPack objects from the NE
     *
     * @return List of Circuit Pack Response Data
     * @throws RequestFailure
     *             Failure to retrieve CircuitPack inventory
     */
    List<RawAttrsResponseData> getAllRawCircuitPackData() throws RequestFailure;

    /**
     * Method to retrieve a single CircuitPack from the NE
     *
     * @param us
     *            Entity id of the card object.
     * @param suffix
     *            Suffix for the entity type
     * @return Object of Circuit Pack Response Data
     * @throws RequestFailure
     *             Failure to retrieve CircuitPack inventory
     */
    RawAttrsResponseData getRawCircuitPackData(String us, String suffix) throws RequestFailure;
}
