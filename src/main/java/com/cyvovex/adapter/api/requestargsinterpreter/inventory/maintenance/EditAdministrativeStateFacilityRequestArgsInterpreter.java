/*
 * Adapts edit-administrative-state request arguments to the maintenance facility interpreter. The
 * constructor passes the custom action name and flag up to the base class and keeps the arguments.
 * getEntityId builds a FacilityIdInterpreter from the arguments' inventory id.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.EditAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;

import java.io.Serializable;

/**
 * Implementation of the MaintainanceFacility request arguments interpreter for Administrative State
 * maintenance operations.
 * 
 * 
 */
public class EditAdministrativeStateFacilityRequestArgsInterpreter extends
    MaintenanceFacilityrequestArgInterpreter implements Serializable {
    private static final long serialVersionUID = 1L;

    protected EditAdministrativeStateRequestArguments adminStateArgument;

    public EditAdministrativeStateFacilityRequestArgsInterpreter(
        EditAdministrativeStateRequestArguments adminStateArgument) {
        super(adminStateArgument.getCustomAction(), adminStateArgument.isCustomAction());
        this.adminStateArgument = adminStateArgument;
    }

    public FacilityIdInterpreter getEntityId() {
        // A new interpreter is built through the factory on every call, so two calls need not
        // return the same object.
        return FacilityIdInterpreterFactory.createIdInterpreter(adminStateArgument.getInventoryId());
    }

}
