/*
 * Builds a service inventory response for one VLAN or LAG service named by the request's inventory
 * id. Subclass hooks fetch the service and, for VLANs only, its QoS mappings. The fetched builder
 * is handed to a ServiceResponseDataExtractor, which supplies the TTP and cross-connect lists set
 * on the response. For a VLAN, each endpoint's interface entity id is joined with the VLAN entity
 * id to form the keys passed to retrieveQosMapping. A null from getVLANService or getLAGService
 * gives a response with nothing set instead of an error.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceEndpoint;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.List;

public abstract class RetrieveXConServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData>{

	/**
	 * Precondition: args is a RetrieveXConServiceRequestArguments with a non-null inventory id;
	 * both are used without checks.
	 */
	@Override
	protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure {
		ServiceInventoryContainerResponseData responseData = new ServiceInventoryContainerResponseData();
		RetrieveXConServiceRequestArguments requestArgs = (RetrieveXConServiceRequestArguments)args;
		String serviceString = requestArgs.getServiceType(); 
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor(); 
		
		switch(serviceType) {
			case VLAN:
				VLANServiceBuilder vlanBuilder = getVLANService(requestArgs.getInventoryId().getEntityId(), requestArgs.getInventoryId().getEntityType());
				if(vlanBuilder!=null) {
					responseData.setTTPs(extractor.getTTPs(vlanBuilder));
					responseData.setXCons(extractor.getXCons(vlanBuilder));
				}
				// A null VLAN builder leaves the response empty and skips the QoS lookup, which
				// needs the builder's endpoints.
				if(vlanBuilder==null) {
					break;
				}
				
				//Get QoS data
				List<String> entityIdList = new ArrayList<String>();
				List<VLANServiceEndpoint> endpointList = vlanBuilder.getEndpoints();
				String VlanId = requestArgs.getInventoryId().getEntityId();
				for (VLANServiceEndpoint endpoint :  endpointList) {
					String entityId = endpoint.getHostData().getInterfaceEntityId();
					// The key is the interface id, a dot, then the VLAN entity id. For example,
					// interface "eth-1" on VLAN "100" gives "eth-1.100".
					entityIdList.add(entityId+"."+VlanId);
				}
				List<QosMappingBuilder> mappingBuilderList = retrieveQosMapping(entityIdList);
				List<QosMappingResponseData> qosResponseData = new ArrayList<>();
				// setQosMappings runs only inside the loop, so a null or empty mapping list leaves
				// the QoS mappings unset. Otherwise each pass sets the same list, which ends up
				// holding every mapping.
				if(mappingBuilderList != null) {
					for(QosMappingBuilder i :  mappingBuilderList) {
						qosResponseData.add(i.getQosMappingResponseData());
						responseData.setQosMappings(qosResponseData);
					}
				}
			break;			
			case EthernetLAG:
				LAGServiceBuilder lagBuilder = getLAGService(requestArgs.getInventoryId().getEntityId(), requestArgs.getInventoryId().getEntityType());
				if(lagBuilder!=null) {
					responseData.setTTPs(extractor.getTTPs(lagBuilder));
					responseData.setXCons(extractor.getXCons(lagBuilder));
				}
			break;
			// Unlike the create, edit and delete handlers, unsupported types fail with
			// OPERATION_FAILED and a message carrying the raw request string.
			default:
				throw new RequestFailure(RequestError.OPERATION_FAILED, "adapter does not support a service type of " + serviceString);
		}
		return responseData;
	}
	
	public abstract VLANServiceBuilder getVLANService(String entityId, String entityType) throws RequestFailure;
	
	public abstract LAGServiceBuilder getLAGService(String entityId, String entityType) throws RequestFailure;

	public abstract List<QosMappingBuilder> retrieveQosMapping(List<String> entityIds) throws RequestFailure;

}
