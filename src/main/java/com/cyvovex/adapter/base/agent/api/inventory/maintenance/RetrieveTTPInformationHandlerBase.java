/*
 * Runs a retrieve-information request against a facility and returns the text produced by a hook
 * method as a raw text response. handleRequest stores the request's inventory id and builds a
 * facility id interpreter from it. It then matches the action name, ignoring case, against
 * RetrieveInformationActionType constants. A recognised name goes to retrieveInformation as the
 * enum value, and any other name goes to retrieveInformationCustomer as the original string.
 * Whether the extra parameters are passed on depends on whether the request carries them.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.maintenance.RetrieveInformationActionType;

/**
 * TTP (facility) handler for retrieve information operations.
 *
 */
public abstract class RetrieveTTPInformationHandlerBase extends AbstractRetrieveInformationHandlerBase {

    /**
     * Inventory identifier instance.
     */
    protected InventoryId invId;

    /**
     * Template method handling retrieve special information tests operation for TTP resource type.
     *
     * @param args Maintenance arguments
     * @return Returns response data. A raw text response then.
     * @throws RequestFailure if any error occur
     */
    @Override
    protected RawTextResponseData handleRequest(final MaintenanceActionRequestArguments args) throws RequestFailure {
        // Assigned before the interpreter is built, since getEntityIdInterpreter takes its input
        // from this field; subclasses may also read it during the retrieve calls.
        invId = args.getInventoryId();
        final FacilityIdInterpreter idInterpreter = getEntityIdInterpreter();
        final String entityId = idInterpreter.getEntityId();
        // The id code, not the inventory id's own type, is what the retrieve hooks receive as the
        // entity type.
        final String entityType = idInterpreter.getEntityIdCode();
        // A null action name would fail at the first equalsIgnoreCase call, so callers must supply
        // one.
        final String actionType = args.getActionType();
        String returnData = null;
        // Stays false unless a constant matched and retrieveInformation returned without throwing;
        // it decides whether the customer path runs.
        boolean found = false;
        if (args.getExtraParameters() == null) {
            for (RetrieveInformationActionType infoType : RetrieveInformationActionType.values()) {
                // Compares against toString of each constant. For example, a constant whose
                // toString is "Ab" is selected by "AB", "ab" or "Ab".
                if (actionType.equalsIgnoreCase(infoType.toString())) {
                    try {
                        returnData = retrieveInformation(entityId, entityType, infoType);
                        found = true;
                    } catch (NERespondErrorFailure ex) {
                        returnData = ex.getMessage();
                        // Saving the NE text as response data before throwing lets the caller show
                        // the device's own message alongside the generic failure.
                        setResponseDataOnException(new RawTextResponseData(returnData));
                        throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                    }
                }
            }
            // Reached only when no enum constant matched, so unrecognised action names are treated
            // as customer-defined retrievals.
            if (!found) {    
                try {
                    returnData = retrieveInformationCustomer(entityId, entityType, actionType);
                } catch (NERespondErrorFailure ex) {
                    returnData = ex.getMessage();
                    setResponseDataOnException(new RawTextResponseData(returnData));
                    throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                }
            } 
        } else {
            // Same matching as the branch above, but with the non-null extra parameters forwarded
            // to the four-argument retrieveInformation.
            for (RetrieveInformationActionType infoType : RetrieveInformationActionType.values()) {
                if (actionType.equalsIgnoreCase(infoType.toString())) {
                    try {
                        returnData = retrieveInformation(entityId, entityType, infoType, args.getExtraParameters());
                        found = true;
                    } catch (NERespondErrorFailure ex) {
                        returnData = ex.getMessage();
                        setResponseDataOnException(new RawTextResponseData(returnData));
                        throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                    }
                }
            }
            if (!found) {
                try {
                    // The extra parameters also travel to the customer-defined retrieval, so both
                    // paths see the same inputs.
                    returnData = retrieveInformationCustomer(entityId, entityType, actionType, args.getExtraParameters());
                } catch (NERespondErrorFailure ex) {
                    returnData = ex.getMessage();
                    setResponseDataOnException(new RawTextResponseData(returnData));
                    throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                }
            }
        }
        // A null result from a hook becomes an empty raw text response.
        if (returnData != null) {
            return new RawTextResponseData(returnData);
        } else {
            return new RawTextResponseData();
        }
    }

    /**
     * Creates and returns FacilityIdInterpreter instance for the invId property of this class, using
     * {@link FacilityIdInterpreterFactory}.
     *
     * @return FacilityIdInterpreter instance for the invId property of this class
     */
    private FacilityIdInterpreter getEntityIdInterpreter() {
        // Depends on invId already holding the current request's id.
        return FacilityIdInterpreterFactory.createIdInterpreter(invId);
    }
}
