/*
 * Handles a maintenance action request by matching its action-type text, case-insensitively,
 * against the ClearActionType constants and handing the work to one of four abstract hooks that
 * subclasses implement. A match goes to clearData with the constant, and anything else goes to
 * clearDataCustomer with the raw text. A non-null extra-parameter map picks the overload that also
 * takes the map. The hook's returned string becomes the response text. When a hook throws
 * NERespondErrorFailure, its message is kept as response data and a new failure with a fixed
 * message is thrown in its place.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.extension.type.inventory.maintenance.ClearActionType;

import java.util.Map;

public abstract class AbstractClearDataHandlerBase extends AgentBaseStrategy<MaintenanceActionRequestArguments, RawTextResponseData> {

    @Override
	protected RawTextResponseData handleRequest(MaintenanceActionRequestArguments args) throws RequestFailure,
			NERespondErrorFailure {
        String entityId = args.getInventoryId().getEntityId();
        String entityType = args.getInventoryId().getEntityType();
        String actionType = args.getActionType();
        String returnData = null;
        boolean found = false;

        // A null map selects the three-argument hooks; any non-null map, even an empty one,
        // selects the overloads that receive it.
        if(args.getExtraParameters() == null)
        {
            for (ClearActionType c : ClearActionType.values()) 
            {
                // Matching uses toString() and ignores case, so "abc" would select a constant
                // whose toString() is "ABC"; a null action type fails here with a
                // NullPointerException.
                if (actionType.equalsIgnoreCase(c.toString()))
                {
                    try {
                        returnData = clearData(entityId, entityType, c);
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
                    returnData = clearDataCustomer(entityId, entityType, actionType);
                } catch(NERespondErrorFailure ex) {
                    returnData = ex.getMessage();
                    setResponseDataOnException(new RawTextResponseData(returnData));
                    throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                }
            }
        } else {
            for (ClearActionType c : ClearActionType.values()) 
            {
                if (actionType.equalsIgnoreCase(c.toString()))
                {
                    try {
                        returnData = clearData(entityId, entityType, c, args.getExtraParameters());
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
                    returnData = clearDataCustomer(entityId, entityType, actionType, args.getExtraParameters());
                } catch(NERespondErrorFailure ex) {
                    returnData = ex.getMessage();
                    setResponseDataOnException(new RawTextResponseData(returnData));
                    throw new NERespondErrorFailure("Command failed on NE, please see response for detail.");
                }
            }
        }

        // A hook may return null; that yields a RawTextResponseData built with no text instead of
        // one holding null.
        if (returnData != null) {
			return new RawTextResponseData(returnData);
		} else {
			return new RawTextResponseData();
		}
    }
    
    public abstract String clearData(String entityId, String entityType, ClearActionType action) throws RequestFailure,
    NERespondErrorFailure;

    public abstract String clearData(String entityId, String entityType, ClearActionType action, Map<String, String> extraArgs) throws RequestFailure,
    NERespondErrorFailure;

    public abstract String clearDataCustomer(String entityId, String entityType, String action) throws RequestFailure,
    NERespondErrorFailure;

    public abstract String clearDataCustomer(String entityId, String entityType, String action, Map<String, String> extraArgs) throws RequestFailure,
    NERespondErrorFailure;
}
