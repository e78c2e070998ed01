package com.cyvovex.adapter.base.agent.api.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.List;

/**
 * An abstract class for the SUB-SLOT RawRetrieval PDU handler.
 * <br/><br/>
 * This handler contains default implementations for returning all SUB-SLOT inventory/single SUB-SLOT.
 *
 * @deprecated
 * @see SubSlotRawRetrievalRequestHandlerBase
 */
@Deprecated
abstract public class SubSlotRawRetrievalRequestHandler extends AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData>
{
   /**
    * Handles the request by retrieving all SUB-SLOT data when no entity ID is given,
    * or the data of the single requested entity otherwise.
    */
   @Override
   protected RawAttrsContainerResponseData handleRequest(RequestArguments input)
      throws RequestFailure, CannotEditAttribute
   {
      // A missing or null "entityID" is the only way to request the full inventory. An empty
      // string goes to the single lookup, and a non-String value fails the cast.
      String entityId = (String)input.getAdapterDataMap().get("entityID");
      String entityType = (String)input.getAdapterDataMap().get("entityType");
      RawAttrsContainerResponseData response = new RawAttrsContainerResponseData();
      SubSlotRawRetrievalInterface handler = getRequestHandler();
      if(entityId == null) {
         List<RawAttrsResponseData> rawData = handler.getAllRawSubSlotData();
         // The null check must come first; isEmpty on null would throw. A null list and an empty
         // list are both treated as failures.
         if(rawData == null)
            throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter return a null value from getAllRawSubSlotData().");
         else if(rawData.isEmpty())
            throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter return an empty inventory from getAllRawSubSlotData().");
         response.setRawAttrsResponseDataList(rawData);
      }
      else {
         RawAttrsResponseData rawData = handler.getRawSubSlotData(entityId, entityType);
         // The interface asks for a RequestFailure instead of null, but null is still caught here.
         // For example, ID "1-2" with no type yields "1-2/null does not exist on the NE".
         if(rawData == null)
            throw new RequestFailure(RequestError.OPERATION_FAILED, entityId + "/" + entityType + " does not exist on the NE");
         response.setSingleRawAttrsResponseData(rawData);
      }
      // The response carries either the list or the single entry, never both.
      return response;
   }
   
   /**
    * {@link AgentBaseStrategy#copyData(BaseCommand) Copies} the data from the passed environment.
    * 
    * @param environment the Environment supplied by the adapter framework.
    */
   public SubSlotRawRetrievalRequestHandler(BaseCommand environment)
   {
      // Copy environment member variables
      copyData(environment);
   }
   
   /**
    * Invoke default {@link AgentBaseStrategy#AgentBaseStrategy() super constructors}
    */
   public SubSlotRawRetrievalRequestHandler()
   {
      // This constructor skips copyData, so no environment fields are copied.
      super();
   }
   
   /**
    * Return an instance of the {@link SubSlotRawRetrievalInterface} handler
    * to be used in this instance of the SubSlotRawRetrievalRequestHandler.
    * 
    * @return an implementation of the required decoupled interface.
    */
   protected abstract SubSlotRawRetrievalInterface getRequestHandler();
}
