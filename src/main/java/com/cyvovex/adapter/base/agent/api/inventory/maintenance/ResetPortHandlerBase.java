package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ResetArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

/**
 * Super class handling resetting Port operations.
 *
 */
public abstract class ResetPortHandlerBase extends AgentBaseStrategy<ResetArguments, EmptyResponseData> {

    /**
     * Mirrors the circuit pack reset handler. The flag selects the normalised ResetType or the
     * customer-defined string, and whichever is selected must be non-null.
     */
    @Override
    protected EmptyResponseData handleRequest(final ResetArguments args)
        throws RequestFailure {

        // Port id and type are passed to the subclass as plain strings from the inventory id.
        final String entityId = args.getInventoryId().getEntityId();
        final String entityType = args.getInventoryId().getEntityType();
        final Boolean customerAction = args.isCustomAction();
        if (customerAction.equals(Boolean.FALSE)) {
            final ResetType resetType = args.getResetType();
            if (resetType == null) {
                throw new RequestFailure("ResetType null");
            }
            doResetPort(resetType, entityId, entityType);
        } else {
            final String customerResetType = args.getCustomAction();
            if (customerResetType == null) {
                throw new RequestFailure("Reset Customer Type null");
            }
            doResetPortCustomerType(customerResetType, entityId, entityType);
        }

        // The response is always empty; subclass failures propagate as exceptions.
        return new EmptyResponseData();
    }

    /**
     * Abstract method for handle Port reset operation
     *
     * @param resetType  reset type.
     * @param entityId   identifier of the resource.
     * @param entityType type of the resource.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doResetPort(
        final ResetType resetType, final String entityId, final String entityType) throws RequestFailure;

    /**
     * Abstract method for handle Port Reset operation for customer defined type
     *
     * @param customerResetType customer defined reset type.
     * @param entityId          identifier of the resource.
     * @param entityType        type of the resource.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doResetPortCustomerType(
        final String customerResetType, final String entityId, final String entityType) throws RequestFailure;
}
