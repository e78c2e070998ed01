/*
 * Turns a generic create request into a call on one of two subclass hooks, chosen by the request's
 * service type string, and wraps the identifier the hook returns into an inventory-id response.
 * handleRequest casts the arguments, maps the string onto XConServiceType, wraps the arguments in
 * a VLAN- or LAG-specific interpreter and delegates. Subclasses supply only createVLANService and
 * createLAGService. The returned builder is reduced to an InventoryMinimalId, whose entity id and
 * type are copied into a new InventoryIdResponseData.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Base handler for the create-service-inventory operation
 */
public abstract class CreateXconServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {

	/**
	 * Precondition: args must be a CreateXConServiceRequestArguments, or the cast throws
	 * ClassCastException before any hook runs.
	 */
	@Override
	protected InventoryIdResponseData handleRequest(RequestArguments args) throws RequestFailure {
		CreateXConServiceRequestArguments createArgs = (CreateXConServiceRequestArguments)args;
		String serviceString = createArgs.getServiceType(); 
		// valueOf matches the exact, case-sensitive constant name. An unknown string throws
		// IllegalArgumentException and a null one throws NullPointerException, and neither is
		// wrapped in RequestFailure.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		InventoryMinimalId id = null;
		
		switch(serviceType) {
			case VLAN:
				// Convert createArgs to VLAN-specific arguments
				VLANCreateServiceRequestArgsInterpreter newVLANServiceArgs = new VLANCreateServiceRequestArgsInterpreter(createArgs);
				// Call create VLAN and extract data
				VLANServiceIdBuilder newVlanEntityId = createVLANService(newVLANServiceArgs);
				id = newVlanEntityId.toInventoryMinimalId();
			break;
			case EthernetLAG:
				// Convert createArgs to LAG-specific arguments
				LAGCreateServiceRequestArgsInterpreter newLAGServiceArgs = new LAGCreateServiceRequestArgsInterpreter(createArgs);
				// Call create LAG and extract data
				LAGServiceIdBuilder newEntityId = createLAGService(newLAGServiceArgs);
				id = newEntityId.toInventoryMinimalId();
			break;
			// Any other XConServiceType constant is rejected here, so id is never read while still
			// null.
			default:
		  		throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: " + serviceType);
		}	
		InventoryIdResponseData response = new InventoryIdResponseData();
		response.setEntityId(id.getEntityId());
		response.setEntityType(id.getEntityType());
		
		return response;
	}
	
	/**
	 * Hooks must return a non-null builder, because handleRequest calls toInventoryMinimalId on
	 * the result without a check.
	 */
	protected abstract VLANServiceIdBuilder createVLANService(VLANCreateServiceRequestArgsInterpreter args) throws RequestFailure;
	protected abstract LAGServiceIdBuilder createLAGService(LAGCreateServiceRequestArgsInterpreter args) throws RequestFailure;
}
