/*
 * Reads the entity id and type from the inventory id and uses the custom-action flag to call
 * either the AdministrativeState hook or the custom-state hook. Each call comes after a null check
 * that otherwise fails with RequestFailure. An empty response signals success.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.EditAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.type.AdministrativeState;

public abstract class EditPortAdministrativeStateHandlerBase
        extends AgentBaseStrategy<EditAdministrativeStateRequestArguments, EmptyResponseData> {

    @Override
	protected EmptyResponseData handleRequest(EditAdministrativeStateRequestArguments args)
			throws RequestFailure, CannotEditAttribute {

		String entityId = args.getInventoryId().getEntityId();
		String entityType = args.getInventoryId().getEntityType();
        Boolean customerAction = args.isCustomAction();

		// Only Boolean.FALSE selects the standard state; a null flag throws NullPointerException
		// at equals.
		if(customerAction.equals(Boolean.FALSE))
		{
			AdministrativeState adminState = args.getAdministrativeState();
			if (adminState == null) throw new RequestFailure("AdministrativeState Null.");
			changePortAdminState(adminState, entityId, entityType);
        } else {
			String customerState = args.getCustomAction();
			if (customerState == null) throw new RequestFailure("State Change Customer State null.");
			changePortAdminStateCustomerState(customerState, entityId, entityType);
		}
        
        // The response carries no data; callers learn of failure only through exceptions.
        return new EmptyResponseData();
    }
	
	/**
	 * Hooks return nothing, so any outcome other than success must be reported by throwing
	 * RequestFailure.
	 */
	public abstract void changePortAdminState(AdministrativeState adminState, String entityId, String entityType) throws RequestFailure;
	
	public abstract void changePortAdminStateCustomerState(String customerState, String entityId, String entityType) throws RequestFailure;
}
