/*
 * Wraps the request in an EditAdministrativeStateFacilityRequestArgsInterpreter and passes the
 * resulting FacilityIdInterpreter, not raw id and type strings, to whichever abstract hook the
 * custom-action flag selects. A false flag requires a non-null AdministrativeState, and a true
 * flag requires a non-null custom state text; either missing value ends the request with
 * RequestFailure. Success returns an empty response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.maintenance;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance.EditAdministrativeStateFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.EditAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.type.AdministrativeState;

/**
 * Edit the administrative state of a facility.
 */
public abstract class EditFacilityAdministrativeStateHandlerBase
        extends AgentBaseStrategy<EditAdministrativeStateRequestArguments, EmptyResponseData> {

    @Override
    protected EmptyResponseData handleRequest(EditAdministrativeStateRequestArguments args) 
        throws RequestFailure, CannotEditAttribute {
		EditAdministrativeStateFacilityRequestArgsInterpreter argInterpreter = 
            new EditAdministrativeStateFacilityRequestArgsInterpreter(args);
        // The facility identity is resolved once here and shared by both branches.
        FacilityIdInterpreter idInterpreter = argInterpreter.getEntityId();
        Boolean customerAction = args.isCustomAction();
        
        // A null flag would throw NullPointerException at equals; true means a custom, free-text
        // state.
        if(customerAction.equals(Boolean.FALSE))
		{
			AdministrativeState adminState = args.getAdministrativeState();
			if (adminState == null) throw new RequestFailure("AdministrativeState Null.");
			changeFacilityAdminState(adminState, idInterpreter);
		} else {
			String customerState = args.getCustomAction();
			if (customerState == null) throw new RequestFailure("State Change Customer State null.");
			changeFacilityAdminStateCustomerState(customerState, idInterpreter);
        }
        
        return new EmptyResponseData();
    }
	
	/**
	 * Both hooks receive a state already checked for null and the interpreter built above;
	 * failures they throw propagate unchanged.
	 */
	public abstract void changeFacilityAdminState(AdministrativeState adminState, FacilityIdInterpreter entityId) throws RequestFailure;
	public abstract void changeFacilityAdminStateCustomerState(String state, FacilityIdInterpreter entityId) throws RequestFailure;
}
