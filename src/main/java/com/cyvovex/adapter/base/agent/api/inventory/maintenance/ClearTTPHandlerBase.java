/*
 * Runs the same clear-action dispatch as AbstractClearDataHandlerBase, but takes the entity id and
 * type from a FacilityIdInterpreter built from the request's inventory id instead of reading the
 * inventory id directly. The inventory id is kept in the protected field invId for the request, so
 * the private factory call and subclasses can read it.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.MaintenanceActionRequestArguments;
import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.NERespondErrorFailure;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.extension.type.inventory.maintenance.ClearActionType;

public abstract class ClearTTPHandlerBase extends AbstractClearDataHandlerBase {

	/**
	 * Overwritten at the start of every handleRequest call; between calls it holds the last
	 * request's inventory id.
	 */
	protected InventoryId invId;

	/**
	 * The throws clause lists only RequestFailure while the body throws NERespondErrorFailure, so
	 * that type must be a RequestFailure subtype or unchecked.
	 */
	@Override
	protected RawTextResponseData handleRequest(MaintenanceActionRequestArguments args) throws RequestFailure {
        // Must be assigned before getEntityIdInterpreter runs, because that method reads this
        // field rather than taking a parameter.
        invId = args.getInventoryId();
        FacilityIdInterpreter idInterpreter = getEntityIdInterpreter();
		String entityId = idInterpreter.getEntityId();
		// The entity type passed to the hooks is the interpreter's id code, not the inventory id's
		// entity type.
		String entityType = idInterpreter.getEntityIdCode();
        String actionType = args.getActionType();
        String returnData = null;
        boolean found = false;

        // A non-null extra-parameter map, even an empty one, routes both matched and unmatched
        // actions to the overloads that take it.
        if(args.getExtraParameters() == null)
        {
            for (ClearActionType c : ClearActionType.values()) 
            {
                if (actionType.equalsIgnoreCase(c.toString()))
                {
                    try {
                        returnData = clearData(entityId, entityType, c);
                        found = true;
                    } catch(NERespondErrorFailure ex) {
                        returnData = ex.getMessage();
                        setResponseDataOnException(new RawTextResponseData(returnData));
                        // As in the base class, the NE's message becomes response data and a
                        // generic failure replaces the original.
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

        if (returnData != null) {
			return new RawTextResponseData(returnData);
		} else {
			return new RawTextResponseData();
		}
	}

	/**
	 * Delegates to FacilityIdInterpreterFactory using invId, so its result depends on which
	 * request last set that field.
	 */
	private FacilityIdInterpreter getEntityIdInterpreter() 
	{
		return FacilityIdInterpreterFactory.createIdInterpreter(invId);
	}
}
