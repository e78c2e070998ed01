/*
 * Contract for the device-specific side of a QoS mapping edit, with one method per kind of target:
 * facility-based or VLAN service endpoint. Each method takes the matching interpreter and returns
 * a builder for the edited mapping's id, or throws RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface ModifyQosMappingRequestInterface {
    QosMappingIdBuilder modifyQosMapping(EthernetFacilityEditQosMappingRequestArgsInterpreter modifyQosMappingArgs) throws RequestFailure;
    QosMappingIdBuilder modifyVlanService(VLANServiceEndpointEditQosMappingRequestArgsInterpreter modifyQosMappingArgs) throws RequestFailure;
}
