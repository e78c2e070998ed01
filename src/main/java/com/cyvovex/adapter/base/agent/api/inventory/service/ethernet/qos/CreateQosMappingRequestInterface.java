/*
 * Defines how one QoS mapping is created, with one method per target kind.
 * CreateQosMappingRequestHandler picks the method and turns the returned builder into the response
 * id.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface CreateQosMappingRequestInterface {

	/**
	 * Called for facility-based requests.
	 */
	QosMappingIdBuilder createQosMapping(EthernetFacilityCreateQosMappingRequestArgsInterpreter newFacArgs) throws RequestFailure;

	/**
	 * Called for service-endpoint-based requests, including requests that also carry the facility
	 * flag.
	 */
	QosMappingIdBuilder createVlanService(VLANServiceEndpointCreateQosMappingRequestArgsInterpreter newVlanIntArgs) throws RequestFailure;

}
