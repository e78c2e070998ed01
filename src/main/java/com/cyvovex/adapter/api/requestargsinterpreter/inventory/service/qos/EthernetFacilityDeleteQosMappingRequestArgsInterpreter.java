/*
 * Exposes the termination point entity id and its code under facility names when deleting a QoS
 * mapping from an Ethernet facility.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;

public class EthernetFacilityDeleteQosMappingRequestArgsInterpreter extends DeleteQosMappingRequestArgsInterpreter {

    public EthernetFacilityDeleteQosMappingRequestArgsInterpreter(DeleteQosMappingRequestArguments args) {
        super(args);
    }

    public String getFacilityEntityId() {
        return getTerminationPointEntityID();
    }

    public String getFacilityEntityIdCode() {
        return getTerminationPointEntityIdCode();
    }
}
