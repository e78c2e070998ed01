package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ProtectionSwitchArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;

/**
 * Super class handling ProtectionSwitch operations on port.
 *
 */
public abstract class ProtectionSwitchPortHandlerBase
        extends AgentBaseStrategy<ProtectionSwitchArguments, EmptyResponseData> {


    /**
     * When the custom-action flag is false, the normalised ProtectionSwitchAction is used; when
     * true, the customer-defined string goes to the subclass as given. A missing value on the
     * chosen path ends the request with RequestFailure, and the subclass is not called.
     */
    @Override
    protected EmptyResponseData handleRequest(final ProtectionSwitchArguments args)
            throws RequestFailure, CannotEditAttribute {

        // Port id and type come as plain strings from the inventory id.
        final String entityId = args.getInventoryId().getEntityId();
        final String entityType = args.getInventoryId().getEntityType();
        final Boolean customerAction = args.isCustomAction();
        if (customerAction.equals(Boolean.FALSE)) {
            final ProtectionSwitchAction psType = args.getProtectionSwitch();
            if (psType == null) {
                throw new RequestFailure("ProtectionSwitchAction null");
            }
            doPortProtectionSwitch(psType, entityId, entityType);
        } else {
            final String typeString = args.getCustomAction();
            if (typeString == null) {
                throw new RequestFailure("ProtectionSwitchAction Customer Type null");
            }
            doPortProtectionSwitchCustomerType(typeString, entityId, entityType);
        }

        // An empty response means the switch was requested without error.
        return new EmptyResponseData();
    }

    /**
     * Abstract method for handle Port Protection Switch operation
     *
     * @param psType     protection switch action.
     * @param entityId   identifier of the resource.
     * @param entityType type of the resource.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doPortProtectionSwitch(
            final ProtectionSwitchAction psType, final String entityId, final String entityType)
            throws RequestFailure;

    /**
     * Abstract method for handle Port ProtectionSwitch operation for customer defined type
     *
     * @param customerType customer defined protection switch type.
     * @param entityId     identifier of the resource.
     * @param entityType   type of the resource.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doPortProtectionSwitchCustomerType(
            final String customerType, final String entityId, final String entityType)
            throws RequestFailure;
}
