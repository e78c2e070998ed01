package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Two entry points, one per kind of mapping target; the handler calls exactly one per request.
 * Each must return a non-null builder, whose id becomes the response.
 */
public interface ModifyQosMappingRequestInterface {
	/**
	 * Implementation responsible for modifying an QOS mapping rule on the NE
	 * @param facilityArgs
	 * @return QosMappingIdBuilder
	 * @throws RequestFailure
	 */
	public QosMappingIdBuilder modifyQosMapping(EthernetFacilityEditQosMappingRequestArgsInterpreter facilityArgs) throws RequestFailure;
	
	/**
	 * Implementation responsible for modifying an QOS mapping rule on the NE
	 * @param vlanArgs
	 * @return QosMappingIdBuilder
	 * @throws RequestFailure
	 */
	public QosMappingIdBuilder modifyVlanService(VLANServiceEndpointEditQosMappingRequestArgsInterpreter vlanArgs) throws RequestFailure;	

}
