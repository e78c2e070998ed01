/*
 * Facility view of delete arguments for control protocol processing; the facility id here is the
 * termination point entity id, not a separate field.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteControlProtocolProcessingRequestArguments;

public class EthernetFacilityDeleteControlProtocolProcessingRequestArgsInterpreter
        extends DeleteControlProtocolProcessingRequestArgsInterpreter {

    public EthernetFacilityDeleteControlProtocolProcessingRequestArgsInterpreter(DeleteControlProtocolProcessingRequestArguments args) {
        super(args);
    }

    /**
     * The inherited getter's name ends in capital ID.
     */
    public String getFacilityEntityId() {
        return getTerminationPointEntityID();
    }

    public String getFacilityEntityIdCode() {
        return getTerminationPointEntityIdCode();
    }
}
