package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance.ProtectionSwitchFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ProtectionSwitchArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;

/**
 * Super class handling Protection Switch operations on facility.
 *
 */
public abstract class ProtectionSwitchFacilityHandlerBase
        extends AgentBaseStrategy<ProtectionSwitchArguments, EmptyResponseData> {


    /**
     * Same flag-based dispatch as the circuit pack and port handlers, but the subclass receives a
     * FacilityIdInterpreter instead of raw id and type strings.
     */
    @Override
    protected EmptyResponseData handleRequest(final ProtectionSwitchArguments args)
            throws RequestFailure, CannotEditAttribute {
        // The interpreter is built before the flag is checked, so both paths get the parsed
        // facility id, including the customer-defined one. It also means id parsing happens before
        // either action value is validated.
        final ProtectionSwitchFacilityRequestArgsInterpreter argInterpreter
                = new ProtectionSwitchFacilityRequestArgsInterpreter(args);
        final FacilityIdInterpreter idInterpreter = argInterpreter.getEntityId();

        final Boolean customerAction = args.isCustomAction();
        if (customerAction.equals(Boolean.FALSE)) {
            final ProtectionSwitchAction psType = args.getProtectionSwitch();
            // Checked here so subclass implementations can assume a non-null action.
            if (psType == null) {
                throw new RequestFailure("ProtectionSwitchAction null");
            }
            doFacilityProtectionSwitch(psType, idInterpreter);
        } else {
            final String typeString = args.getCustomAction();
            if (typeString == null) {
                // Same guarantee for the customer-defined string.
                throw new RequestFailure("ProtectionSwitchAction Customer Type null");
            }
            doFacilityProtectionSwitchCustomerType(typeString, idInterpreter);
        }
        // Success carries no data; any failure surfaces as an exception from the subclass.
        return new EmptyResponseData();
    }

    /**
     * Abstract method for handle facility Protection Switch operation
     *
     * @param psType        protection switch action.
     * @param idInterpreter identifier of the facility.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doFacilityProtectionSwitch(
            final ProtectionSwitchAction psType, final FacilityIdInterpreter idInterpreter) throws RequestFailure;

    /**
     * Abstract method for handle Facility Protection Switch operation for customer defined type
     *
     * @param customerType  customer defined protection switch type.
     * @param idInterpreter identifier of the facility.
     * @throws RequestFailure for unspecified errors.
     */
    public abstract void doFacilityProtectionSwitchCustomerType(final String customerType,
                                                                final FacilityIdInterpreter idInterpreter) throws RequestFailure;
}
