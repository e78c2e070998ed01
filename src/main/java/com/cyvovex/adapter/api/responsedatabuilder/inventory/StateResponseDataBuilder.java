/*
 * Records the state of an inventory object in one of three state models, storing each value under
 * a string key through the inherited put and get. Tracks which model the most recent setter
 * belongs to. getStateResponseData then turns only that model's values into a StateResponseData,
 * so values stored under another model are left out. Each setter rejects null with
 * IllegalArgumentException before storing anything.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.oss.shared.type.AdministrativeState;
import com.cyvovex.oss.shared.type.IfAdminStatus;
import com.cyvovex.oss.shared.type.IfOperStatus;
import com.cyvovex.oss.shared.type.OperationalState;
import com.cyvovex.oss.shared.type.PrimaryState;
import com.cyvovex.shared.extension.type.inventory.SecondaryState;

import java.util.HashSet;
import java.util.Set;

public class StateResponseDataBuilder extends ResponseData {

	private static final long serialVersionUID = 1L;

	// constants
	public static final String ADMINISTRATIVE_STATE = "administrativeState"; // for a ISO state model
	public static final String OPERATIONAL_STATE = "operationalState"; // for a ISO state model
	public static final String PRIMARY_STATE = "primaryState"; // for a Telcordia state model
	public static final String SECONDARY_STATE = "secondaryState"; // for a Telcordia state model
	public static final String IF_ADMIN_STATUS = "ifAdminStatus"; // for a IETF state model
	public static final String IF_OPER_STATUS = "ifOperStatus"; // for a IETF state model
	/**
	 * STATE_MODEL holds the current StateModel in the same inherited store as the state values
	 * under the other keys.
	 */
	public static final String STATE_MODEL = "stateModel";
	
	
	public enum StateModel{ISO, TELCORDIA, IETF, OTHER};
	
	/**
	 * The model is stored up front because getStateResponseData switches on it as read back
	 * through get.
	 */
	public StateResponseDataBuilder(){
		// By default, the state model is set to OTHER. 
		// The state setters set it appropriately.
		setStateModel(StateModel.OTHER);
	}
	
	public void validateData() throws InvalidDataException{
		
	}
	
	public AdministrativeState getAdministrativeState(){
		return (AdministrativeState)get(ADMINISTRATIVE_STATE);
	}
	
	/**
	 * Every setter switches the model to its own family, so the last setter called decides the
	 * output. For example, setPrimaryState followed by setAdministrativeState yields an ISO
	 * response built from the administrative and operational keys, ignoring the stored primary
	 * state.
	 */
	public void setAdministrativeState(AdministrativeState administrativeState){
		if(administrativeState == null){
			throw new IllegalArgumentException("administrativeState is null");
		}
		put(ADMINISTRATIVE_STATE, administrativeState);
		
		// set the stateModel to ISO
		setStateModel(StateModel.ISO);
	}

	public OperationalState getOperationalState(){
		return (OperationalState)get(OPERATIONAL_STATE);
	}
	
	public void setOperationalState(OperationalState operationalState){
		if(operationalState == null){
			throw new IllegalArgumentException("operationalState is null");
		}
		put(OPERATIONAL_STATE, operationalState);
		
		// set the stateModel to ISO
		setStateModel(StateModel.ISO);
	}

	public PrimaryState getPrimaryState(){
		return (PrimaryState)get(PRIMARY_STATE);
	}
	
	/**
	 * Unlike the other setters this one returns a value, and that value is always true.
	 */
	public boolean setPrimaryState(PrimaryState pst){
		if(pst == null){
			throw new IllegalArgumentException("pst is null");
		}
		put(PRIMARY_STATE, pst);
		
		// set the stateModel to Telcordia
		setStateModel(StateModel.TELCORDIA);
		
		return true;
	}
	
	public Set<SecondaryState> getSecondaryState(){
		return (Set<SecondaryState>)get(SECONDARY_STATE);
	}

	public void setSecondaryState(Set<SecondaryState> sst){
		if(sst == null){
			// if null, throw an exception
			throw new IllegalArgumentException("sst is null");	
		}
		
		put(SECONDARY_STATE, sst);
		
		// set the stateModel to Telcordia
		setStateModel(StateModel.TELCORDIA);
	}
	
	
	public IfAdminStatus getIfAdminStatus(){
		return (IfAdminStatus)get(IF_ADMIN_STATUS);
	}
	
	public void setIfAdminStatus(IfAdminStatus ifAdminStatus){
		if(ifAdminStatus == null){
			throw new IllegalArgumentException("ifAdminStatus is null");
		}
		put(IF_ADMIN_STATUS, ifAdminStatus);
		setStateModel(StateModel.IETF);
	}
	
	public IfOperStatus getIfOperStatus(){
		return (IfOperStatus)get(IF_OPER_STATUS);
	}
	
	public void setIfOperStatus(IfOperStatus ifOperStatus){
		if(ifOperStatus == null){
			throw new IllegalArgumentException("ifOperStatus is null");
		}
		put(IF_OPER_STATUS, ifOperStatus);
		setStateModel(StateModel.IETF);
	}
	
	public StateModel getStateModel(){
		return (StateModel)get(STATE_MODEL); 
	}
	
	private void setStateModel(StateModel stateModel){
		put(STATE_MODEL, stateModel);
	}
	
	/**
	 * OTHER means no setter has run, and a StateResponseData from the no-argument constructor is
	 * returned. The Telcordia case converts secondary states to display strings first.
	 */
	public StateResponseData getStateResponseData(){
		switch(getStateModel()){
			case ISO:
				return new StateResponseData(getAdministrativeState(), getOperationalState());
			case TELCORDIA:
				return new StateResponseData(getPrimaryState(), toSetStrings(getSecondaryState()));	
			case IETF:
				return new StateResponseData(getIfAdminStatus(), getIfOperStatus());	
			default:
				return new StateResponseData();
		}
	}
	
	/**
	 * Returns null for a null set, dropping the set allocated above. Null members are skipped, and
	 * members with the same display string collapse into one entry because the result is a
	 * HashSet.
	 */
	private Set<String> toSetStrings(Set<SecondaryState> secondaryStates){
		Set<String> secStateSet = new HashSet<String>();

		if(secondaryStates == null){
			return null;
		}
		
		for(SecondaryState state : secondaryStates){
			if(state != null){
				secStateSet.add(state.toDisplayString());
			}
		}
		
		return secStateSet;
	}

}
