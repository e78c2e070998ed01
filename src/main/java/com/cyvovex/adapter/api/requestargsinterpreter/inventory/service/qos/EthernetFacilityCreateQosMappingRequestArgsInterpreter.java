/*
 * Renames the inherited entity id and its code as facility id and facility code for creating QoS
 * mappings on an Ethernet facility.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;

public class EthernetFacilityCreateQosMappingRequestArgsInterpreter extends CreateQosMappingRequestArgsInterpreter {

    public EthernetFacilityCreateQosMappingRequestArgsInterpreter(CreateQosMappingRequestArguments args) {
        super(args);
    }

    public String getFacilityEntityId() {
        return getEntityId();
    }

    public String getFacilityEntityIdCode() {
        return getEntityIdCode();
    }
}
