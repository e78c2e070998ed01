/*
 * Declares the six batch operations that BulkQosMappingsRequestHandler calls: create, modify and
 * delete, each in a service-endpoint (VLAN) form and a facility form. Create and modify return one
 * id builder per mapping, while delete returns nothing.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

public interface BulkQosMappingsRequestInterface {

    /**
     * Called with every service-endpoint create entry of a request, which may be none. Facility
     * ids are appended to the returned list, so it must support addAll.
     */
    List<QosMappingIdBuilder> bulkCreateVlanQosMappings(List<VLANServiceEndpointCreateQosMappingRequestArgsInterpreter> vlanArgs) throws RequestFailure;

    List<QosMappingIdBuilder> bulkCreateFacilitiesQosMappings(List<EthernetFacilityCreateQosMappingRequestArgsInterpreter> facilityArgs) throws RequestFailure;

    /**
     * Same contract as the create pair: may receive an empty list and must return a mutable list.
     */
    List<QosMappingIdBuilder> bulkModifyVlanQosMappings(List<VLANServiceEndpointEditQosMappingRequestArgsInterpreter> vlanArgs) throws RequestFailure;

    List<QosMappingIdBuilder> bulkModifyFacilitiesQosMappings(List<EthernetFacilityEditQosMappingRequestArgsInterpreter> facilityArgs) throws RequestFailure;

    /**
     * Runs after all creates and modifies of the same request; failure is signalled by throwing
     * RequestFailure.
     */
    void bulkDeleteVlanQosMappings(List<VLANServiceDeleteQosMappingRequestArgsInterpreter> vlanArgs) throws RequestFailure;

    void bulkDeleteFacilitiesQosMappings(List<EthernetFacilityDeleteQosMappingRequestArgsInterpreter> facilityArgs) throws RequestFailure;
}
