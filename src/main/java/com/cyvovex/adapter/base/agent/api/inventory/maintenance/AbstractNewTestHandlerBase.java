/*
 * Runs a maintenance test request by comparing its action-type text, ignoring case, with every
 * NewTestActionType constant and delegating to abstract hooks. A matching constant is passed to
 * newTest. Text that matches none goes unchanged to newTestCustomer, so actions outside the enum
 * still reach the subclass. Whether the request's extra-parameter map is null decides between the
 * overloads without and with that map. Whatever string the chosen hook returns is wrapped as raw
 * response text.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.extension.type.inventory.maintenance.NewTestActionType;

import java.util.Map;

public abstract class AbstractNewTestHandlerBase extends AgentBaseStrategy<MaintenanceActionRequestArguments, RawTextResponseData> {

    @Override
	protected RawTextResponseData handleRequest(MaintenanceActionRequestArguments args) throws RequestFailure,
			NERespondErrorFailure {
        String entityId = args.getInventoryId().getEntityId();
        String entityType = args.getInventoryId().getEntityType();
        String actionType = args.getActionType();
        String returnData = null;
        boolean found = false;

        if(args.getExtraParameters() == null)
        {
            for (NewTestActionType p : NewTestActionType.values()) 
            {
                // The loop does not stop at a match; found only records that some constant
                // matched, so that the customer hook is skipped.
                if (actionType.equalsIgnoreCase(p.toString()))
                {
                    try {
                        returnData = newTest(entityId, entityType, p);
                        found = true;
                    } catch(NERespondErrorFailure ex) {
                        returnData = ex.getMessage();
                        setResponseDataOnException(new RawTextResponseData(returnData));
                        throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                    }
                }    
            }

            if(!found)
            {
                try {
                    returnData = newTestCustomer(entityId, entityType, actionType);
                } catch(NERespondErrorFailure ex) {
                    returnData = ex.getMessage();
                    setResponseDataOnException(new RawTextResponseData(returnData));
                    throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                }
            }
        } else {
            for (NewTestActionType p : NewTestActionType.values()) 
            {
                if (actionType.equalsIgnoreCase(p.toString()))
                {
                    try {
                        returnData = newTest(entityId, entityType, p, args.getExtraParameters());
                        found = true;
                    } catch(NERespondErrorFailure ex) {
                        returnData = ex.getMessage();
                        setResponseDataOnException(new RawTextResponseData(returnData));
                        throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                    }
                }    
            }

            if(!found)
            {
                try {
                    returnData = newTestCustomer(entityId, entityType, actionType, args.getExtraParameters());
                } catch(NERespondErrorFailure ex) {
                    returnData = ex.getMessage();
                    setResponseDataOnException(new RawTextResponseData(returnData));
                    throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                }
            }
        }

        // A null result from a hook gives an empty RawTextResponseData rather than one wrapping
        // null.
        if (returnData != null) {
			return new RawTextResponseData(returnData);
		} else {
			return new RawTextResponseData();
		}
    }

    /**
     * Called for actions that match a NewTestActionType when no extra parameters were sent; a
     * non-null result becomes the response text.
     */
    public abstract String newTest(String entityId, String entityType, NewTestActionType action) throws RequestFailure,
    NERespondErrorFailure;

    /**
     * Same as newTest, but used whenever the request carries a non-null extra-parameter map, which
     * is passed through as is.
     */
    public abstract String newTest(String entityId, String entityType, NewTestActionType action, Map<String, String> extraArgs) throws RequestFailure,
    NERespondErrorFailure;

    /**
     * Receives the action text exactly as the request gave it, since no constant matched it.
     */
    public abstract String newTestCustomer(String entityId, String entityType, String action) throws RequestFailure,
    NERespondErrorFailure;

    public abstract String newTestCustomer(String entityId, String entityType, String action, Map<String, String> extraArgs) throws RequestFailure,
    NERespondErrorFailure;
}
