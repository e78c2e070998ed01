package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * Super class handling customer defined Test operations on CircuitPack.
 *
 */
public abstract class TestCircuitPackHandlerBase extends AgentBaseStrategy<TestArguments, EmptyResponseData> {

    /**
     * Only customer-defined tests are accepted on circuit packs. A request with the custom-action
     * flag false is always rejected.
     */
    @Override
    protected EmptyResponseData handleRequest(final TestArguments args)
        throws RequestFailure, CannotEditAttribute {

        final String entityId = args.getInventoryId().getEntityId();
        final String entityType = args.getInventoryId().getEntityType();
        final Boolean customerAction = args.isCustomAction();
        if (customerAction.equals(Boolean.FALSE)) {
            // The reason is traced before the failure is thrown, so it shows in the trace as well
            // as in the RequestFailure message.
            traceInfo(this.getClass(), "Only Customer Defined Tests are supported on Circuit Pack resource type!");
            throw new RequestFailure("Normalised Test Type is not supported on Circuit Pack resource type!");
        } else {
            final String customerTestType = args.getCustomAction();
            // A null customer test type is rejected and the subclass is never called.
            if (customerTestType != null) {
                doTestCircuitPackCustomerType(customerTestType, entityId, entityType);
            } else {
                throw new RequestFailure("Test Customer Type null");
            }
        }

        return new EmptyResponseData();
    }

    /**
     * Abstract method for handle Circuit Pack Test operation in customer defined type
     *
     * @param customerTestType Customer defined test string.
     * @param entityId         identifier of the resource.
     * @param entityType       type of the resource.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doTestCircuitPackCustomerType(final String customerTestType,
                                                       final String entityId, final String entityType) throws RequestFailure;
}
