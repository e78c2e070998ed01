/*
 * Dispatches a maintenance test request on a facility to a hook method and wraps the text it
 * returns in a raw text response. handleRequest stores the inventory id and derives the entity id
 * and id code from it. It then compares the action name, ignoring case, with each
 * NewTestActionType constant: a match calls newTest, and no match calls newTestCustomer with the
 * raw name. When an NE failure is caught, its text is kept as the response data before a generic
 * failure is thrown.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.extension.type.inventory.maintenance.NewTestActionType;

/**
 * Super class handling New Test operations on facility.
 *
 */
public abstract class NewTestTTPHandlerBase extends AbstractNewTestHandlerBase {
    /**
     * Inventory identifier instance.
     */
    protected InventoryId invId;

    /**
     * Template method handling new test operation.
     *
     * @param args Maintenance arguments
     * @return Returns response data. A raw text response then.
     * @throws RequestFailure     If any error occur
     * @throws NERespondErrorFailure if the command fails on the NE
     */
    @Override
    protected RawTextResponseData handleRequest(final MaintenanceActionRequestArguments args) throws RequestFailure {
        // Must be set first: getEntityIdInterpreter reads this field instead of taking a
        // parameter.
        invId = args.getInventoryId();
        final FacilityIdInterpreter idInterpreter = getEntityIdInterpreter();
        // These two values are passed unchanged to whichever newTest or newTestCustomer overload
        // runs.
        final String entityId = idInterpreter.getEntityId();
        final String entityType = idInterpreter.getEntityIdCode();
        // Must not be null, because equalsIgnoreCase is called on it for each enum constant.
        final String actionType = args.getActionType();
        String returnData = null;
        boolean found = false;
        // A null map selects the three-argument overloads; any non-null map, even an empty one,
        // selects the overloads that also take the extra parameters.
        if (args.getExtraParameters() == null) {
            for (NewTestActionType testType : NewTestActionType.values()) {
                // Matching ignores case, so if a constant's toString gives "X", both "x" and "X"
                // select it.
                if (actionType.equalsIgnoreCase(testType.toString())) {
                    try {
                        returnData = newTest(entityId, entityType, testType);
                        found = true;
                    } catch (NERespondErrorFailure ex) {
                        // The NE's message is stored through setResponseDataOnException before the
                        // new exception is thrown. This way the caller still gets the detail text,
                        // while the exception carries only the generic message.
                        returnData = ex.getMessage();
                        setResponseDataOnException(new RawTextResponseData(returnData));
                        throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                    }
                }
            }
            // No enum constant matched, so the free-form action name goes to the customer-defined
            // handler.
            if (!found) {
                try {
                    returnData = newTestCustomer(entityId, entityType, actionType);
                } catch (NERespondErrorFailure ex) {
                    returnData = ex.getMessage();
                    setResponseDataOnException(new RawTextResponseData(returnData));
                    throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                }
            }
        } else {
            for (NewTestActionType testType : NewTestActionType.values()) {
                if (actionType.equalsIgnoreCase(testType.toString())) {
                    try {
                        returnData = newTest(entityId, entityType, testType, args.getExtraParameters());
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
                    returnData = newTestCustomer(entityId, entityType, actionType, args.getExtraParameters());
                } catch (NERespondErrorFailure ex) {
                    returnData = ex.getMessage();
                    setResponseDataOnException(new RawTextResponseData(returnData));
                    throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                }
            }
        }
        // A hook that returns null yields an empty raw text response instead of one built from
        // null.
        if (returnData != null) {
            return new RawTextResponseData(returnData);
        } else {
            return new RawTextResponseData();
        }
    }

    /**
     * Builds an interpreter from whatever invId holds at call time, so it is valid only after
     * handleRequest has assigned it.
     */
    private FacilityIdInterpreter getEntityIdInterpreter() {
        return FacilityIdInterpreterFactory.createIdInterpreter(invId);
    }
}
