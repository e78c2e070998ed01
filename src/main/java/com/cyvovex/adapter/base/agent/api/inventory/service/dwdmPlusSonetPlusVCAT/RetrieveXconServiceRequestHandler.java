/*
 * Retrieves a single cross-connect service by entity id and type and flattens it into a
 * service-inventory container. SONET path and VCG services are looked up through abstract getters,
 * and a single extractor pulls TTPs, XCons and UPSR protection groups from the builder returned. A
 * null builder yields a container with no lists set.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonetPlusVCAT;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class RetrieveXconServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {

	@Override
	protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure {
		ServiceInventoryContainerResponseData responseData = new ServiceInventoryContainerResponseData();
		// The arguments must be RetrieveXConServiceRequestArguments, or this cast throws
		// ClassCastException.
		RetrieveXConServiceRequestArguments requestArgs = (RetrieveXConServiceRequestArguments)args;
		String serviceString = requestArgs.getServiceType();
		// An unknown or null type string throws from valueOf before any lookup happens.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();
		
		switch( serviceType ) {
		
			case SONETPath:
			{
				// Only the entity id part of the request's inventory id is used for the lookup.
				SONETPathXConServiceBuilder xconBuilder = getSONETPathXConService(requestArgs.getInventoryId().getEntityId());
				// A null builder is treated as not found: the container is returned with none of
				// its lists set, not as a failure.
				if ( xconBuilder != null ) {
					responseData.setTTPs(extractor.getTTPs(xconBuilder));
					responseData.setXCons(extractor.getXCons(xconBuilder));
					responseData.setUPSRPGs(extractor.getUPSRPGs(xconBuilder));
				}
				break;
			}
			case SONETVCG:
			{
				VCGServiceBuilder vcgBuilder = getVCGService(requestArgs.getInventoryId().getEntityId());
				if ( vcgBuilder != null ) {
					// VCG builders feed the same three lists as SONET paths, including UPSR
					// protection groups.
					responseData.setTTPs(extractor.getTTPs(vcgBuilder));
					responseData.setXCons(extractor.getXCons(vcgBuilder));
					responseData.setUPSRPGs(extractor.getUPSRPGs(vcgBuilder));
				}
				break;
			}
				
				
			// For optical cross-connects nothing is looked up, so the container comes back with no
			// lists set.
			case OpticalXC:
				break;
			default:
				// Unlike the create, edit and delete handlers, this one reports an unsupported
				// type as OPERATION_FAILED.
				throw new RequestFailure(RequestError.OPERATION_FAILED, "adapter does not support a service type of "+serviceString);
		}
		
		return responseData;
	}

	/**
	 * Subclasses look up the service by entity id and may return null when it is absent.
	 */
	public abstract SONETPathXConServiceBuilder getSONETPathXConService(String entityId) throws RequestFailure;
	public abstract VCGServiceBuilder getVCGService(String entityId) throws RequestFailure;

}
