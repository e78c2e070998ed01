package com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackOperationalState;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;

import java.io.Serializable;

/**
 * Implementation of the MaintainanceFacility request arguments interpreter for test maintenance
 * operations.
 * 
 * 
 */
public class TestFacilityRequestArgsInterpreter extends MaintenanceFacilityrequestArgInterpreter implements
    Serializable {
    /**
     * Test interpreters carry loopback state and type on top of the base custom-action handling.
     */
    private static final long serialVersionUID = 1L;

    protected TestArguments testArgument;

    /**
     * The custom action goes to the base class. The loopback fields are read from the kept
     * argument on each call rather than copied.
     */
    public TestFacilityRequestArgsInterpreter(TestArguments testArgument) {
        super(testArgument.getCustomAction(), testArgument.isCustomAction());
        this.testArgument = testArgument;
    }

    /**
     * Each call builds a new FacilityIdInterpreter from the test argument's inventory id.
     */
    public FacilityIdInterpreter getEntityId() {
        return FacilityIdInterpreterFactory.createIdInterpreter(testArgument.getInventoryId());
    }

    /**
     * <p>
     * Getter for the field <code>loopbackOperationalState</code>.
     * </p>
     * 
     * @return a {@link com.cyvovex.shared.type.inventory.maintenance.LoopbackOperationalState}
     *         object.
     */
    public LoopbackOperationalState getLoopbackOperationalState() {
        // This delegates to the argument, so no value is cached here.
        return testArgument.getLoopbackOperationalState();
    }

    /**
     * <p>
     * Getter for the field <code>loopbackType</code>.
     * </p>
     * 
     * @return a {@link com.cyvovex.shared.type.inventory.maintenance.LoopbackType} object.
     */
    public LoopbackType getLoopbackType() {
        // This delegates to the argument, so no value is cached here.
        return testArgument.getLoopbackType();
    }
}
