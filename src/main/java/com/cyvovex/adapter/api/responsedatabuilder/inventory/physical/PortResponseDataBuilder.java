package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PortResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;
import com.cyvovex.shared.type.inventory.HolderState;
import com.cyvovex.shared.type.inventory.ProtectionStatus;
import com.cyvovex.shared.type.inventory.ProtectionSwitchStatus;

import org.apache.commons.lang.Validate;

/**
 * Builds {@link PortResponseData}. PortResponseDataBuilder extends PhysicalEquipmentResponseDataBuilder
 * to shadow physicalEquipmentResponseData with PortResponseData. 
 * 
 *
 */
public final class PortResponseDataBuilder extends PhysicalEquipmentResponseDataBuilder {
	/**
	 * Creates a new, empty PortResponseDataBuilder.
	 */
	public PortResponseDataBuilder() {	
	}	
	
	/**
	 * Creates PortResponseDataBuilder instance with provided port response data.
	 * 
	 * @param responseData
	 * 			  PortResponseData entry builder will work with
	 */
	public PortResponseDataBuilder(final PortResponseData responseData) {
		super(responseData);
	}
	
	/**
	 * Creates PortResponseDataBuilder with provided entity id, entity type and port id.
	 * 
	 * @param portEntityId
	 *            Entity ID of the managed element to which port belongs.
	 * @param portEntityType
	 *            Entity type of the managed element to which port belongs.
	 * @param portId
	 *            ID of the port.
	 */
	public PortResponseDataBuilder(String portEntityId, String portEntityType, String portId) {
		// The port inventory ID is built from the same entity ID and type by PortIdBuilder. The
		// parent is always the managed element constant, and the entity type is passed again as
		// the port's own type.
		super(new PortResponseData(new PortIdBuilder(portEntityId, portEntityType).getInventoryId(),
												InventoryMinimalId.MANAGED_ELEMENT_ID, portId, portEntityType));
	}

	/**
	 * Gets the port type
	 * 
	 * @return Port type
	 */
	public String getPortType(){
		PortResponseData responseData = getResponseData();
		return responseData.getPortType();
	}

	/**
	 * Returns the full inventory id of the port.
	 * 
	 * @return A <code>InventoryFullId</code> value
	 */
	public InventoryFullId getFullId() {
		PortResponseData responseData = getResponseData();
		return responseData.getFullId();
	}


	/**
	 * Returns state data of port.
	 * 
	 * @return State data of port.
	 */
	public StateResponseData getStateData() {
		PortResponseData responseData = getResponseData();
		return responseData.getStateData();
	}

	/**
	 * Sets state data of port.
	 * 
	 * @param stateData
	 *            State data.
	 * @throws IllegalArgumentException
	 *            Thrown if supplied state data is null.
	 */
	public void setStateData(StateResponseData stateData) {
		Validate.notNull(stateData);
		PortResponseData responseData = getResponseData();
		responseData.setStateData(stateData);
	}

	/**
	 * Returns holder state of port.
	 * 
	 * @return Port holder state.
	 */
	public HolderState getHolderState() {
		PortResponseData responseData = getResponseData();
		return responseData.getHolderState();
	}

	/**
	 * Sets holder state of port.
	 * 
	 * @param holderState
	 *            Port holder state.
	 * @throws IllegalArgumentException
	 *             Thrown if supplied holder state is null.
	 */
	public void setHolderState(HolderState holderState) {
		Validate.notNull(holderState);
		PortResponseData responseData = getResponseData();
		responseData.setHolderState(holderState);
	}

	/**
	 * Checks is port provisionable.
	 * 
	 * @return <code>true</code> if port is provisionable.
	 */
	public boolean getIsProvisionable() {
		PortResponseData responseData = getResponseData();
		return responseData.getIsProvisionable();
	}

	/**
	 * Returns port protection status.
	 * 
	 * @return Port protection status or <code>null</code> if there is no protection status.
	 */
	public ProtectionStatus getProtectionStatus() {
		PortResponseData responseData = getResponseData();
		return responseData.getProtectionStatus();
	}

	/**
	 * Sets port protection status.
	 * 
	 * @param protectionStatus
	 *            port protection status.
	 * @throws IllegalArgumentException
	 *             Thrown if supplied protection state is null.
	 */
	public void setProtectionStatus(ProtectionStatus protectionStatus) {
		Validate.notNull(protectionStatus);
		PortResponseData responseData = getResponseData();
		responseData.setProtectionStatus(protectionStatus);
	}

	/**
	 * Returns port protection switch status.
	 * 
	 * @return Port protection switch status or <code>null</code> if there is no protection switch status.
	 */
	public ProtectionSwitchStatus getProtectionSwitchStatus(){
		PortResponseData responseData = getResponseData();
		return responseData.getProtectionSwitchStatus();
	}

	/**
	 * Sets port protection switch status.
	 * 
	 * @param protectionSwitchStatus
	 *            Port protection switch status.
	 * @throws IllegalArgumentException
	 *             Thrown if supplied protection switch status is null.
	 */
	public void setProtectionSwitchStatus(ProtectionSwitchStatus protectionSwitchStatus){
		Validate.notNull(protectionSwitchStatus);
		PortResponseData responseData = getResponseData();
		responseData.setProtectionSwitchStatus(protectionSwitchStatus);
	}

	@Override
	public PortResponseData getResponseData() {
		// Every getter and setter in this class goes through this cast. Stored data that is not a
		// PortResponseData throws ClassCastException here.
		return (PortResponseData) super.getResponseData();
	}

	@Override
	public RawAttrsResourceResponseData getResourceResponseData() {
		PortResponseData responseData = getResponseData();
		// The parent ID must be set; a null parent ID throws NullPointerException here. Only its
		// holder type is null-checked below.
		EquipmentHolderType parentHolderType = responseData.getParentId().getEquipmentHolderType();
		// A circuit pack parent is the default. A SHELF holder reports "shelf", a SUB_SHELF holder
		// reports "sub shelf", and a null or any other holder type keeps the circuit pack label.
		String parentResourceType = ResourceType.CIRCUIT_PACK.getLabel();
		if (parentHolderType != null && parentHolderType.equals(EquipmentHolderType.SHELF)) {
			parentResourceType = ResourceType.SHELF.getLabel();
		} else  if (parentHolderType != null && parentHolderType.equals(EquipmentHolderType.SUB_SHELF)) {
			parentResourceType = ResourceType.SUB_SHELF.getLabel();
		}
		ResourceMinimalId parentResourceId = new ResourceMinimalId(responseData.getParentId(), parentResourceType);
		// The parent supplies the base port resource. Normalized attributes are added to it below.
		RawAttrsResourceResponseData resourceResponseData =  super.getResourceResponseData(ResourceType.PORT, parentResourceId);
		
		// An optional attribute whose value is null is skipped, not added as an empty value. The
		// output then holds only the keys that have data.
		if (responseData.getHolderState() != null) {
			// Enum values are written by their constant name, so renaming a HolderState constant
			// changes the reported value.
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.HOLDER_STATE.getLabel(), responseData.getHolderState().name());
		}
		if (responseData.getPortType() != null) {
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.PORT_TYPE.getLabel(), responseData.getPortType());
		}
		if (responseData.getProtectionStatus() != null) {
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.PROT_STATUS.getLabel(), responseData.getProtectionStatus().name());
		}
		if (responseData.getProtectionSwitchStatus() != null) {
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.PROT_SWITCH_STATUS.getLabel(), responseData.getProtectionSwitchStatus().name());
		}
		// Provisionable is always added, as "true" or "false", because the builder reads it as a
		// primitive boolean.
		resourceResponseData.addNormalizedAttr(NormalizedAttribute.PROVISIONABLE.getLabel(), Boolean.toString(responseData.getIsProvisionable()));
		if (responseData.getStateData() != null) {
			// State data is stored as one string produced by StateResponseData.stateDataToString.
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.STATE_DATA.getLabel(), StateResponseData.stateDataToString(responseData.getStateData()));
		}
		return resourceResponseData;
	}

}
