package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ResetArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.inventory.maintenance.ResetType;

/**
 * Super class handling resetting CircuitPack operations.
 *
 */
public abstract class ResetCircuitPackHandlerBase extends AgentBaseStrategy<ResetArguments, EmptyResponseData> {

    /**
     * The custom-action flag picks between the normalised ResetType and a customer-defined reset
     * string. Only the value for the chosen path is checked for null; the other may be absent.
     */
    @Override
    protected EmptyResponseData handleRequest(final ResetArguments args)
            throws RequestFailure {

        // The subclass gets the circuit pack's id and type as strings from the inventory id.
        final String entityId = args.getInventoryId().getEntityId();
        final String entityType = args.getInventoryId().getEntityType();
        final Boolean customerAction = args.isCustomAction();
        if (customerAction.equals(Boolean.FALSE)) {
            final ResetType resetType = args.getResetType();
            if (resetType == null) {
                throw new RequestFailure("ResetType null");
            }
            doResetCircuitPack(resetType, entityId, entityType);
        } else {
            final String customerResetType = args.getCustomAction();
            if (customerResetType == null) {
                throw new RequestFailure("Reset Customer Type null");
            }
            doResetCircuitPackCustomerType(customerResetType, entityId, entityType);
        }
        // Nothing is returned on success; errors come only as exceptions.
        return new EmptyResponseData();
    }

    /**
     * Abstract method for handle CircuitPack reset operation
     *
     * @param resetType  reset type.
     * @param entityId   identifier of the resource.
     * @param entityType type of the resource.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doResetCircuitPack(
            final ResetType resetType, final String entityId, final String entityType)
            throws RequestFailure;

    /**
     * Abstract method for handle CircuitPack Reset operation for customer defined type
     *
     * @param customerResetType customer defined reset type.
     * @param entityId          identifier of the resource.
     * @param entityType        type of the resource.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doResetCircuitPackCustomerType(
            final String customerResetType, final String entityId, final String entityType)
            throws RequestFailure;
}
