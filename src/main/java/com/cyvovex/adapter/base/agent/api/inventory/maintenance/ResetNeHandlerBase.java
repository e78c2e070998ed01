package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ResetArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

/**
 * Super class handling resetting ManagedElement operations.
 *
 */
public abstract class ResetNeHandlerBase extends AgentBaseStrategy<ResetArguments, EmptyResponseData> {

    /**
     * Unlike the circuit pack and port reset handlers, no entity id or type is read. The subclass
     * methods take only the reset type, so the target is the managed element as a whole.
     */
    @Override
    protected EmptyResponseData handleRequest(final ResetArguments args)
            throws RequestFailure {

        final Boolean customerAction = args.isCustomAction();
        // A null value on the chosen path fails the request before the subclass is reached.
        if (customerAction.equals(Boolean.FALSE)) {
            final ResetType resetType = args.getResetType();
            if (resetType == null) {
                throw new RequestFailure("Reset Type null");
            }
            doResetNe(resetType);
        } else {
            final String customerResetType = args.getCustomAction();
            if (customerResetType == null) {
                throw new RequestFailure("Reset Customer Type null");
            }
            doResetNeCustomerType(customerResetType);
        }

        // Success is signalled only by returning without an exception.
        return new EmptyResponseData();
    }

    /**
     * Abstract method for handle Ne reset operation
     *
     * @param resetType The identifier of the resetType
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doResetNe(final ResetType resetType) throws RequestFailure;

    /**
     * Abstract method for handle Ne Reset operation for customer defined type
     *
     * @param customerResetType The identifier of the resetType
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doResetNeCustomerType(final String customerResetType) throws RequestFailure;
}
