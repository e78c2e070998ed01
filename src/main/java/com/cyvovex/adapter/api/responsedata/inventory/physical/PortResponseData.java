/*
 * Describes one port, with its type, holder state and provisionable flag set at construction and
 * state and protection values set later. The three static factories pick the provisionable flag
 * and holder state for non-pluggable, non-provisionable pluggable and provisionable pluggable
 * ports. All of them go through one private constructor. validateData accepts only an equipment
 * holder or a circuit pack as parent, and an equipment holder parent must carry its holder type.
 */
package com.cyvovex.adapter.api.responsedata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.HolderState;
import com.cyvovex.shared.type.inventory.ProtectionStatus;
import com.cyvovex.shared.type.inventory.ProtectionSwitchStatus;

import org.apache.commons.lang.Validate;

/**
 * Response data describing a port
 */
public final class PortResponseData extends PhysicalInventoryResponseData {
	private static final long serialVersionUID = 1L;
	
	public static final String PORT_TYPE = "portType";
	public static final String STATE = "state";
	public static final String HOLDER_STATE = "holderState";
	public static final String IS_PROVISIONABLE = "isProvisionable";
	public static final String PROTECTION_STATUS = "protectionStatus";
	public static final String PROTECTION_SWITCH_STATUS = "protectionSwitchStatus";
	
	
	/**
	 * Same as the public constructor: not provisionable, with holder state NOT_APPLICABLE.
	 */
	public static PortResponseData createNonPluggablePort(InventoryId portId, InventoryMinimalId parentId, String portInstanceId, String portType) {
		return new PortResponseData(portId, parentId, portInstanceId, portType);
	}
	
	/*
	 * Creates a non-provisionable pluggable port whose holder state
	 * reflects whether it is equipped
	 */
	public static PortResponseData createNonProvisionablePluggablePort(InventoryId portId, InventoryMinimalId parentId, String portInstanceId, String portType, boolean isEquipped) {
		// Maps the boolean onto a holder state, so isEquipped false gives EMPTY and true gives
		// INSTALLED_AND_EXPECTED.
		HolderState holderState = isEquipped ? HolderState.INSTALLED_AND_EXPECTED : HolderState.EMPTY;
		return new PortResponseData(portId, parentId, portInstanceId, portType, false, holderState);
	}
	
	public static PortResponseData createProvisionablePluggablePort(InventoryId portId, InventoryMinimalId parentId, String portInstanceId, String portType, HolderState holderState) {
		return new PortResponseData(portId, parentId, portInstanceId, portType, true, holderState);
	}
	
	/**
	 * Leaves every key unset, so getIsProvisionable reports true and the other getters return null
	 * until values are set.
	 */
	public PortResponseData() {
		
	}
	
	
	/**
	 * Delegates with provisionable false and holder state NOT_APPLICABLE, the same values
	 * createNonPluggablePort uses.
	 */
	public PortResponseData(InventoryId portId, InventoryMinimalId parentId, String portInstanceId, String portType) {
		this(portId, parentId, portInstanceId, portType, false, HolderState.NOT_APPLICABLE);
	}
	
	private PortResponseData(InventoryId portId, InventoryMinimalId parentId, String portInstanceId, String portType, boolean isProvisionable, HolderState holderState){
		// The setters run after super, so a null or blank port type or a null holder state aborts
		// construction with IllegalArgumentException.
		super(new InventoryFullId(MOType.PORT, portId), parentId, portInstanceId);
		setPortType(portType);
		setHolderState(holderState);
		setIsProvisionable(isProvisionable);
		//leave the protection parameters unset
	}
	
	
	/**
	 * @throws InvalidDataException upon validation failure
	 */
	@Override
	public void validateData() throws InvalidDataException {
		super.validateData();
		Validate.notNull(getPortType());
		
		//check parent
		MOType parentMOType = getParentId().getMOType();
		// The non-short-circuit | evaluates both comparisons, but the result matches ||: a port
		// parent, for example, is rejected.
		if(! (parentMOType.equals(MOType.EQUIPMENT_HOLDER) | parentMOType.equals(MOType.CIRCUIT_PACK)) ) {
			throw new InvalidDataException("Validation failed for " + getFullId() + ": parent entity is not the right type");
		}
		// Reached only for valid parent types; a circuit pack parent needs no holder type.
		if( parentMOType.equals(MOType.EQUIPMENT_HOLDER) && (getParentId().getEquipmentHolderType() == null) ) {
			throw new InvalidDataException("Validation failed for " + getFullId() + ": equipment holder type of parent was not set");
		}
	}
	
	public String getPortType() {
		return (String)this.get(PORT_TYPE);
	}
	
	protected void setPortType(String portType) {
		Validate.notNull(portType);
		Validate.notEmpty(portType.trim());
		this.put(PORT_TYPE, portType);
	}
	
	public StateResponseData getStateData() {
		return (StateResponseData)this.getNestedAdapterData(STATE);
	}
	
	public void setStateData(StateResponseData stateData) {
		Validate.notNull(stateData);
		this.putNestedAdapterData(STATE, stateData);
	}
	
	public HolderState getHolderState() {
		return (HolderState)this.get(HOLDER_STATE);
	}
	
	public void setHolderState(HolderState holderState) {
		Validate.notNull(holderState);
		this.put(HOLDER_STATE, holderState);
	}
	
	public boolean getIsProvisionable() {
		Boolean isProvisionable = (Boolean)this.get(IS_PROVISIONABLE); 
		// An unset flag reads as true; ports built through any constructor except the no-argument
		// one always have it stored, false for the non-pluggable kind.
		return (isProvisionable != null ? isProvisionable : true);
	}
	
	public void setIsProvisionable(boolean isProvisionable) {
		this.put(IS_PROVISIONABLE, isProvisionable);
	}
	
	public ProtectionStatus getProtectionStatus() {
		return (ProtectionStatus)this.get(PROTECTION_STATUS);
	}
	
	public void setProtectionStatus(ProtectionStatus status) {
		// Protection values start unset, and because these setters reject null they can set a
		// status but never clear it.
		Validate.notNull(status);
		this.put(PROTECTION_STATUS, status);
	}
	
	public ProtectionSwitchStatus getProtectionSwitchStatus() {
		return (ProtectionSwitchStatus)this.get(PROTECTION_SWITCH_STATUS);
	}
	
	public void setProtectionSwitchStatus(ProtectionSwitchStatus switchStatus) {
		Validate.notNull(switchStatus);
		this.put(PROTECTION_SWITCH_STATUS, switchStatus);
	}
}
