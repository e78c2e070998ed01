/*
 * Handles an edit request for a QoS mapping by sending it to an NE-specific implementation and
 * returning the identifier it reports. handleRequest reads two flags from the request to choose
 * the kind of mapping. It wraps the arguments in the matching interpreter and calls the matching
 * method on the ModifyQosMappingRequestInterface returned by getRequestHandler. The returned
 * QosMappingIdBuilder becomes the InventoryIdResponseData. getRequestHandler is called once per
 * request, before either flag is read, even when the request is then rejected.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class ModifyQosMappingRequestHandler extends AgentBaseStrategy<EditQosMappingRequestArguments, ResponseData>{
	@Override
	protected InventoryIdResponseData handleRequest(
			EditQosMappingRequestArguments args) throws RequestFailure {
		ModifyQosMappingRequestInterface requestHandler = getRequestHandler();
		InventoryIdResponseData response = new InventoryIdResponseData();
		QosMappingIdBuilder newEntityBuilder;	
		
		Boolean facBase = false;
		Boolean vlanBase = false;
		
		facBase = args.isFacilityBased();
		vlanBase = args.isServiceEndpointBased();
		
		// The service-endpoint flag is tested first, so a request with both flags set goes to
		// modifyVlanService and never to modifyQosMapping.
		if (vlanBase) {
			VLANServiceEndpointEditQosMappingRequestArgsInterpreter newVlanIntArgs = new VLANServiceEndpointEditQosMappingRequestArgsInterpreter(args);
			newEntityBuilder = requestHandler.modifyVlanService(newVlanIntArgs);
			// Both success branches replace the response created at the top with the builder's own
			// InventoryIdResponseData.
			response = newEntityBuilder.toInventoryIdResponseData();
		}else if (facBase) {
			EthernetFacilityEditQosMappingRequestArgsInterpreter newFacArgs = new EthernetFacilityEditQosMappingRequestArgsInterpreter(args);
			newEntityBuilder = requestHandler.modifyQosMapping(newFacArgs); 
			response = newEntityBuilder.toInventoryIdResponseData();
		}else {
			// With neither flag set, no handler method is called and the request fails as missing
			// mandatory attributes.
			throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "Unsupported QOS mapping request ");
		}   
		
		return response;
	}
	
	/**
	 * Subclasses supply the NE-specific implementation here; handleRequest calls one of its two
	 * methods per request.
	 */
	public abstract ModifyQosMappingRequestInterface getRequestHandler();
}
