package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.other.OtherIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.OtherBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

/**
 * This class will receive a request to extract raw attributes of the given Inventory id.
 * 
 */
public abstract class RetrieveOtherInventoryRawAttrsRequestHandlerBase 
extends AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData>
{

	/**
	 * Constructor that sets the base data
	 * @param aHandler
	 */
	public RetrieveOtherInventoryRawAttrsRequestHandlerBase(BaseCommand aHandler) {
		this.copyData(aHandler);
	}	
	
	/**
	 * A default noop constructor
	 */
	public RetrieveOtherInventoryRawAttrsRequestHandlerBase() {}
	
	/**
	 * Implement this method to return an object that implemented the {@link OtherInventoryRetrievalInterface}
	 * @return {@link OtherInventoryRetrievalInterface}
	 */
    public abstract OtherInventoryRetrievalInterface getRetrieveService();

    
	    
	/**
	 * getRetrieveService must not return null. The request id is parsed into an entity id and a
	 * config resource subtype, and those two values drive the lookup. A null builder fails the
	 * request, so no empty container is ever returned.
	 */
	@Override
	protected RawAttrsContainerResponseData handleRequest(
			InventoryRetrieveRequestArguments args) throws RequestFailure
	{
		//get the Other Inventory retrieve service
		OtherInventoryRetrievalInterface retrieveService = getRetrieveService();
		

		//instantiate a RawAttrs container response data
		RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
		
		//get an extractor
		ResponseDataExtractor extractor = new ResponseDataExtractor();
		
		//get the id
		InventoryId id = args.getInventoryId();
		//get the Id Interpreter
		OtherIdInterpreter idInterpreter = new OtherIdInterpreter(id);
		
		//get the other builder from the service call
		OtherBuilder otherBuilder = retrieveService.retrieveOtherInventory(idInterpreter.getEntityId(), idInterpreter.getConfigResourceSubtype());
		
		//the other builder cannot be null
		if (otherBuilder != null){
			//the id passed into this method
			RawAttrsResponseData rawAttrs = new RawAttrsResponseData(id);		
			//the raw attributes of the builder
			rawAttrs.addRawAttrs(extractor.getRawAttrs(otherBuilder));	
			//add the raw attrs
			container.setSingleRawAttrsResponseData(rawAttrs);
		} else {
			//something went wrong
			throw new RequestFailure(RequestError.OPERATION_FAILED, id + " does not exist on the NE");
		}
		
		// The container holds exactly one RawAttrsResponseData. Its id is the request's own
		// InventoryId, not one rebuilt from the interpreter.
		return container;
	}

}
