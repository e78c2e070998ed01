/*
 * Adapts protection-switch request arguments for maintenance facility handling. The constructor
 * hands the custom action name and flag to the base class, which serves them through its getters,
 * and keeps the arguments for the other reads. getEntityId turns the inventory id into a
 * FacilityIdInterpreter through the factory, and getProtectionSwitch returns the requested switch
 * action unchanged.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ProtectionSwitchArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;

import java.io.Serializable;

/**
 * Implementation of the MaintainanceFacility request arguments interpreter for Protection Switch
 * maintenance operations.
 * 
 * 
 */
public class ProtectionSwitchFacilityRequestArgsInterpreter extends MaintenanceFacilityrequestArgInterpreter
    implements Serializable {
    private static final long serialVersionUID = 1L;

    protected ProtectionSwitchArguments protectionSwitchArgument;

    public ProtectionSwitchFacilityRequestArgsInterpreter(ProtectionSwitchArguments protectionSwitchArgument) {
        // super must be the first statement, so the custom action values are read straight from
        // the argument; a null argument fails here with a NullPointerException.
        super(protectionSwitchArgument.getCustomAction(), protectionSwitchArgument.isCustomAction());
        this.protectionSwitchArgument = protectionSwitchArgument;
    }

    public FacilityIdInterpreter getEntityId() {
        return FacilityIdInterpreterFactory.createIdInterpreter(protectionSwitchArgument.getInventoryId());
    }

    /**
     * <p>
     * Getter for the field <code>protectionSwitch</code>.
     * </p>
     * 
     * @return a {@link com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction} object.
     */
    public ProtectionSwitchAction getProtectionSwitch() {
        return protectionSwitchArgument.getProtectionSwitch();
    }

}
