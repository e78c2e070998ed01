/*
 * Implemented per device to create one QoS mapping. CreateQosMappingRequestHandler calls
 * createVlanService for service-endpoint requests and createQosMapping for facility requests, then
 * turns the returned builder into the response id.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface CreateQosMappingRequestInterface {

    public QosMappingIdBuilder createQosMapping(EthernetFacilityCreateQosMappingRequestArgsInterpreter args) throws RequestFailure;

    public QosMappingIdBuilder createVlanService(VLANServiceEndpointCreateQosMappingRequestArgsInterpreter args) throws RequestFailure;
}
