package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance.TestFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackOperationalState;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;

/**
 * Super class handling Loopback Test operations on facility.
 *
 */
public abstract class TestFacilityHandlerBase extends AgentBaseStrategy<TestArguments, EmptyResponseData> {

    /**
     * Normalised requests need a LoopbackType and a loopback state, and the state decides whether
     * the enable or disable method is called. Customer-defined requests pass the raw string along
     * with the facility interpreter.
     */
    @Override
    protected EmptyResponseData handleRequest(final TestArguments args)
            throws RequestFailure, CannotEditAttribute {

        // Built before the flag check so all three subclass methods receive the same parsed
        // facility id.
        final TestFacilityRequestArgsInterpreter argInterpreter
                = new TestFacilityRequestArgsInterpreter(args);
        final FacilityIdInterpreter idInterpreter = argInterpreter.getEntityId();

        final Boolean customerAction = args.isCustomAction();
        if (customerAction.equals(Boolean.FALSE)) {
            final LoopbackType testType = args.getLoopbackType();
            // The type is validated before the state is read, so a request missing both reports
            // "Test Type null".
            if (testType == null) {
                throw new RequestFailure("Test Type null");
            }
            final LoopbackOperationalState lpbkOperation = args.getLoopbackOperationalState();
            // Only Enabled and Disabled are acted on. Any other LoopbackOperationalState is
            // rejected with RequestFailure and no subclass method runs.
            if (lpbkOperation.equals(LoopbackOperationalState.Enabled)) {
                doTestFacilityEnableLoopback(testType, idInterpreter);
            } else if (lpbkOperation.equals(LoopbackOperationalState.Disabled)) {
                doTestFacilityDisableLoopback(testType, idInterpreter);
            } else {
                throw new RequestFailure("Test Type Unsupported");
            }
        } else {
            final String customerTestType = args.getCustomAction();
            if (customerTestType != null) {
                // The customer-defined string is passed through unchanged; no LoopbackType or
                // state is consulted on this path.
                doTestFacilityCustomerType(customerTestType, idInterpreter);
            } else {
                throw new RequestFailure("Test Customer Type null");
            }
        }

        // No data is returned; outcomes other than success arrive as exceptions.
        return new EmptyResponseData();
    }

    /**
     * Abstract method for handle facility normalised type Loopback Test operation for enabling Loopback
     *
     * @param testType      LoopbackTest
     * @param idInterpreter identifier of the facility.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doTestFacilityEnableLoopback(
            final LoopbackType testType,
            final FacilityIdInterpreter idInterpreter) throws RequestFailure;


    /**
     * Abstract method for handle facility normalised type Loopback Test operation for Disabling Loopback
     *
     * @param loopbackType  LoopbackTest
     * @param idInterpreter identifier of the facility.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doTestFacilityDisableLoopback(
            final LoopbackType loopbackType, final FacilityIdInterpreter idInterpreter) throws RequestFailure;

    /**
     * Abstract method for handle facility Loopback Test operation in customer defined type
     *
     * @param customerTestType Customer defined test string.
     * @param idInterpreter    identifier of the facility.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doTestFacilityCustomerType(final String customerTestType,
                                                    final FacilityIdInterpreter idInterpreter)
            throws RequestFailure;
}
