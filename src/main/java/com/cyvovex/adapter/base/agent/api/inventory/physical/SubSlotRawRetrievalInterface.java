package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * An interface for decoupling the SUB-SLOT RawRetrieval PDU handler.
 */
public interface SubSlotRawRetrievalInterface
{
   /**
    * Return a {@link RawAttrsResponseData} instance containing the information about a single SUB-SLOT.
    * <br/><br/>
    * This method should not ever return <code>null</code>.
    * If the SUB-SLOT is invalid, throw a {@link RequestFailure} instance instead.
    * 
    * @param entityID the ID of the SUB-SLOT to retrieve
    * @param entityType the type of the entity
    * @return the {@link RawAttrsResponseData} instance containing the information about the single SUB-SLOT
    */
   RawAttrsResponseData getRawSubSlotData(String entityID, String entityType) throws RequestFailure;
   
   /**
    * Return a {@link List} instance containing the information about all SUB-SLOT.
    * <br/><bR/>
    * Similar to {@link #getRawSubSlotData(String,String) getRawSubSlotData} this
    * method should not return an empty <code>List</code> nor a <code>null</code>.
    * <br/><br/>
    * This method is called only when no entity ID is given in the request.
    * 
    * @return <code>List</code> of RawAttrsData objects containing the information about all SUB-SLOT
    */
   List<RawAttrsResponseData> getAllRawSubSlotData() throws RequestFailure;
}
