/*
 * Runs a test request on a port and chooses between normalised loopback tests and customer-defined
 * tests by the request's custom-action flag. The entity id and type come from the request's
 * inventory id and go unchanged to the abstract hook the subclass implements: enable loopback,
 * disable loopback, or a customer test. A null or unsupported choice raises RequestFailure before
 * any hook runs. A normal return yields an empty response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackOperationalState;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;

public abstract class TestPortHandlerBase extends
                AgentBaseStrategy<TestArguments, EmptyResponseData> {

    @Override
    protected EmptyResponseData handleRequest(TestArguments args)
                    throws RequestFailure, CannotEditAttribute {
        String entityId = args.getInventoryId().getEntityId();
        String entityType = args.getInventoryId().getEntityType();
        Boolean customerAction = args.isCustomAction();
        // A false flag selects the normalised path, which needs both a loopback type and a
        // loopback operational state from the arguments.
        if (customerAction.equals(Boolean.FALSE)) {
            LoopbackType testType = args.getLoopbackType();
            if (testType == null) {
                throw new RequestFailure("Test Type null");
            }
            LoopbackOperationalState lpbkOperation = args.getLoopbackOperationalState();
            // Enabled maps to the enable hook and Disabled to the disable hook. Any other state is
            // rejected as unsupported, so a new state value needs its own branch here.
            if (lpbkOperation.equals(LoopbackOperationalState.Enabled)) {
                doTestPortEnableLoopback(testType, entityId,
                                entityType);
            } else {
                if (lpbkOperation.equals(LoopbackOperationalState.Disabled)) {
                    doTestPortDisableLoopback(testType,
                                    entityId, entityType);
                } else {
                    throw new RequestFailure("Test Type Unsupported");
                }
            }
        } else {
            // A true flag selects the customer path. The custom action string names the test and
            // must be non-null to reach the hook.
            String customerTestType = args.getCustomAction();
            if (customerTestType == null) {
                throw new RequestFailure("Test Customer Type null");
            }
            doTestPortCustomerType(customerTestType,
              entityId, entityType);
        }

        return new EmptyResponseData();
    }

    /**
     * ME Resource Subtype ME <- NE
     * 
     * @param testType
     * @param entityId
     * @param entityType
     * @throws RequestFailure
     */
    public abstract void doTestPortEnableLoopback(
                    LoopbackType testType, String entityId, String entityType)
                    throws RequestFailure;

    public abstract void doTestPortDisableLoopback(
                    LoopbackType testType, String entityId,
                    String entityType) throws RequestFailure;

    /**
     * ME Resource Subtype ME<-NE
     * 
     * @param customerTestType
     * @param entityId
     * @param entityType
     * @throws RequestFailure
     */

    public abstract void doTestPortCustomerType(String customerTestType, String entityId, String entityType)
                    throws RequestFailure;

}
