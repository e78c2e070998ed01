/*
 * Defines how one QoS mapping is deleted, with one method per target kind.
 * DeleteQosMappingRequestHandler chooses between the methods and expects no result, so each
 * reports failure only by throwing RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public interface DeleteQosMappingRequestInterface {

	void deleteQosMapping(EthernetFacilityDeleteQosMappingRequestArgsInterpreter newFacArgs) throws RequestFailure;

	void deleteVlanService(VLANServiceDeleteQosMappingRequestArgsInterpreter newVlanIntArgs) throws RequestFailure;

}
