/*
 * Edit-side counterpart of the facility delete interpreter: facility id and code come from the
 * inherited termination point getters.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditControlProtocolProcessingRequestArguments;

public class EthernetFacilityEditControlProtocolProcessingRequestArgsInterpreter
        extends EditControlProtocolProcessingRequestArgsInterpreter {

    public EthernetFacilityEditControlProtocolProcessingRequestArgsInterpreter(EditControlProtocolProcessingRequestArguments args) {
        super(args);
    }

    /**
     * Here the inherited getter is spelled getTerminationPointEntityId, unlike the delete base's
     * form ending in ID.
     */
    public String getFacilityEntityId() {
        return getTerminationPointEntityId();
    }

    public String getFacilityEntityIdCode() {
        return getTerminationPointEntityIdCode();
    }
}
