/*
 * Answers a raw retrieval request for one Ethernet facility. The request's inventory id is
 * interpreted by FacilityIdInterpreterFactory, and if it maps to an Ethernet interpreter and the
 * subclass supplies a handler, the handler's raw text block is wrapped in a RawTextResponseData. A
 * missing id fails at once. Any other outcome that produces no text is reported as the id not
 * existing on the NE.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class RetrieveEthernetInterfaceRawRequestHandlerBase extends AgentBaseStrategy<InventoryRetrieveRequestArguments, RawTextResponseData>  {

	
	/**
	 * A default noop constructor
	 */
	public RetrieveEthernetInterfaceRawRequestHandlerBase() {}
	
	/**
	 * Constructor that sets the base data
	 * @param aHandler
	 */
	public RetrieveEthernetInterfaceRawRequestHandlerBase(BaseCommand aHandler) {
		this.copyData(aHandler);
	}	
	
	/**
	 * Returns the handler that retrieves raw Ethernet facility data
	 * @return EthernetServiceRawRetrievalInterface
	 */
    public abstract EthernetServiceRawRetrievalInterface getEthernetFacilityHandler();
    
	
	@Override
	protected RawTextResponseData handleRequest(	InventoryRetrieveRequestArguments args) throws RequestFailure {
		
		RawTextResponseData rawTextResponseData = null;
		
		//get the Ethernet facility retrieval interface
		EthernetServiceRawRetrievalInterface ethernetHandler = getEthernetFacilityHandler();
		
		//get the inventory request arguments
		InventoryId id = args.getInventoryId();
		
		
		if (id == null){
			throw new RequestFailure(RequestError.OPERATION_FAILED,"Request arguments inventoryID is null");
		}  
		
		
		
		String returnBlock = null;
		FacilityIdInterpreter interpreter = FacilityIdInterpreterFactory.createIdInterpreter(id);
				
		// isInstance is also false for a null interpreter, so an id the factory cannot map, or
		// maps to a non-Ethernet type, skips the handler without an exception.
		if (EthernetFacilityIdInterpreter.class.isInstance(interpreter) && ethernetHandler != null)
		{
			returnBlock = ethernetHandler.getEthernetFacilityData((EthernetFacilityIdInterpreter)interpreter);
		}
		
		// This single check covers a non-Ethernet id, a null handler and a handler that returns
		// null, and the message embeds the id's string form.
		if (returnBlock == null){
			throw new RequestFailure(RequestError.OPERATION_FAILED, id + " does not exist on the NE");
		}
		
		rawTextResponseData = new RawTextResponseData(returnBlock); 
				
		return rawTextResponseData;
	}

}
