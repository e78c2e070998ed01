package com.cyvovex.adapter.base.agent.api.inventory.logical;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETEditFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * The interface for editing SONET facilities
 * 
 */
public interface SonetFacilityEditInterface {

    /**
     * Edit a SONET facility
     * 
     * @param args The arguments for the request in certain interpreted state
     * @throws RequestFailure If an issue occurred generally
     * @throws CannotEditAttribute If the system does not support changing the attribute.
     */
    public void editSonetFacility(SONETEditFacilityRequestArgsInterpreter args) throws RequestFailure, CannotEditAttribute;

}
