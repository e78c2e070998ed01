package com.cyvovex.adapter.base.agent.api.inventory.physical.raw;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * Used by SlotRawRetrievalRequestHandlerBase. getAllRawSlotData serves requests without entityID,
 * and getRawSlotData serves one slot by id and type. A null from getRawSlotData fails the request
 * as nonexistent.
 */
public interface SlotRawRetrievalInterface {
    /**
    Get raw Slot data for the entity provided by the requestArguments
    @param entityId	 entityId of the entity whose raw attributes are to be returned
    *
    @param entityType type of the entity whose raw attributes are to be returned
    *
     @return Raw attributes for the given entity
    *
     @throws RequestFailure if an exception occurs
    */ 
    public RawAttributeBuilder getRawSlotData(String entityId,String entityType)
        throws RequestFailure;
    /**
     * Get all the raw Slot data
     *
     * @return A list of raw attribute builders
     *
     * @throws RequestFailure if an exception occurs
     */
    public List<RawAttributeBuilder> getAllRawSlotData()
        throws RequestFailure;    
}
