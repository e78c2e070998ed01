/*
 * Dispatches a generic edit request to a VLAN or LAG edit hook, chosen by the request's service
 * type string, and answers with the edited entity's identifier. handleRequest casts the arguments,
 * resolves XConServiceType, wraps them in the matching edit interpreter and calls the hook. The
 * builder it gets back is reduced to an InventoryMinimalId, whose entity id and type fill a new
 * InventoryIdResponseData. Both hooks may throw CannotEditAttribute, which passes through
 * handleRequest uncaught alongside RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Base handler for the edit-service-inventory operation
 */
public abstract class EditXconServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {

	/**
	 * args must be an EditXConServiceRequestArguments; any other type fails the cast with
	 * ClassCastException.
	 */
	@Override
	protected InventoryIdResponseData handleRequest(RequestArguments args) throws RequestFailure, CannotEditAttribute {
		EditXConServiceRequestArguments editArgs = (EditXConServiceRequestArguments)args;
		String serviceString = editArgs.getServiceType(); 
		// valueOf is exact and case-sensitive, so a string that names no constant throws
		// IllegalArgumentException rather than the RequestFailure of the default branch.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		InventoryMinimalId id = null;
		
		switch(serviceType) {
			case VLAN:
				// Convert editArgs to VLAN-specific arguments
				VLANEditServiceRequestArgsInterpreter editVLANServiceArgs = new VLANEditServiceRequestArgsInterpreter(editArgs);
				// Call edit VLAN and extract data
				VLANServiceIdBuilder newVlanEntityId = editVLANService(editVLANServiceArgs);
				id = newVlanEntityId.toInventoryMinimalId();
			break;
			case EthernetLAG:
				// Convert editArgs to LAG-specific arguments
				LAGEditServiceRequestArgsInterpreter editLAGServiceArgs = new LAGEditServiceRequestArgsInterpreter(editArgs);
				// Call edit LAG and extract data
				LAGServiceIdBuilder newEntityId = editLAGService(editLAGServiceArgs);
				id = newEntityId.toInventoryMinimalId();
			break;
			// Only VLAN and EthernetLAG set id and every other constant throws here, so id is
			// non-null after the switch as long as toInventoryMinimalId returns a value.
			default:
		  		throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: " + serviceType);
		}	
		InventoryIdResponseData response = new InventoryIdResponseData();
		response.setEntityId(id.getEntityId());
		response.setEntityType(id.getEntityType());
		
		return response;
	}
	
	/**
	 * Must return a non-null builder, since its result is dereferenced without a check.
	 */
	protected abstract VLANServiceIdBuilder editVLANService(VLANEditServiceRequestArgsInterpreter args) throws RequestFailure, CannotEditAttribute;
	protected abstract LAGServiceIdBuilder editLAGService(LAGEditServiceRequestArgsInterpreter args) throws RequestFailure, CannotEditAttribute;
}
