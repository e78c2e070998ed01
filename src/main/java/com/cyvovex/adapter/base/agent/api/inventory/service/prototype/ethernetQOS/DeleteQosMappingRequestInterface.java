/*
 * Implemented per device to delete one QoS mapping. DeleteQosMappingRequestHandler calls
 * deleteVlanService for service-endpoint requests and deleteQosMapping for facility requests, and
 * failure is signalled by throwing RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface DeleteQosMappingRequestInterface {

    public void deleteQosMapping(EthernetFacilityDeleteQosMappingRequestArgsInterpreter args) throws RequestFailure;

    public void deleteVlanService(VLANServiceDeleteQosMappingRequestArgsInterpreter args) throws RequestFailure;
}
