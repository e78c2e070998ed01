/*
 * Routes a generic delete request to a VLAN or LAG deletion hook, chosen by the request's service
 * type string, after wrapping the arguments in the matching delete interpreter. Subclasses
 * implement only the two hooks, while the base handles the cast, the type lookup and the rejection
 * of other types. Success is signalled only by returning normally. The response is a new
 * EmptyResponseData with nothing taken from the hook.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Base handler for the delete-service-inventory operation
 */
public abstract class DeleteXconServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {

	@Override
	protected EmptyResponseData handleRequest(RequestArguments args) throws RequestFailure {
		// args must be a DeleteXConServiceRequestArguments, or the cast throws ClassCastException.
		DeleteXConServiceRequestArguments deleteArgs = (DeleteXConServiceRequestArguments)args;
		String serviceString = deleteArgs.getServiceType(); 
		// The enum lookup is case-sensitive, so an unmatched name throws IllegalArgumentException,
		// not RequestFailure.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		
		switch(serviceType) {
			case VLAN:
				// Convert deleteArgs to VLAN-specific arguments
				VLANDeleteServiceRequestArgsInterpreter deleteVLANServiceArgs = new VLANDeleteServiceRequestArgsInterpreter(deleteArgs);
				// Call delete VLAN
				deleteVLANService(deleteVLANServiceArgs);
			break;			
			case EthernetLAG:
				// Convert deleteArgs to LAG-specific arguments
				LAGDeleteServiceRequestArgsInterpreter newLAGServiceArgs = new LAGDeleteServiceRequestArgsInterpreter(deleteArgs);
				// Call delete LAG
				deleteLAGService(newLAGServiceArgs);
			break;
			// Other service types fail with MISSING_MANDATORY_ATTRIBUTES and no hook is called.
			default:
		  		throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: " + serviceType);
		}	
		return new EmptyResponseData();
	}
	
	protected abstract void deleteLAGService(LAGDeleteServiceRequestArgsInterpreter args) throws RequestFailure;
	protected abstract void deleteVLANService(VLANDeleteServiceRequestArgsInterpreter args) throws RequestFailure;
}
