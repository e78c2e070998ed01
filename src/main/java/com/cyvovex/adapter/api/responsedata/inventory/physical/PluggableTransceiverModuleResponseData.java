/*
 * Describes a pluggable transceiver module as an equipment entry whose expected and installed
 * module types are kept under two keys. Either type may be left unset, but validateData demands at
 * least one and also requires the parent to be a port. Setters reject null or blank types with
 * IllegalArgumentException.
 */
package com.cyvovex.adapter.api.responsedata.inventory.physical;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import org.apache.commons.lang.Validate;

/**
 * Response data describing a pluggable transceiver module
 */
public final class PluggableTransceiverModuleResponseData extends EquipmentResponseData {
	private static final long serialVersionUID = 1L;
	
	public static final String EXPECTED_MODULE_TYPE = "expectedModuleType";
	public static final String INSTALLED_MODULE_TYPE = "installedModuleType";
	
	public PluggableTransceiverModuleResponseData() {
		
	}
	
	public PluggableTransceiverModuleResponseData(InventoryId id, InventoryMinimalId parentId) {
		// The full id pairs the transceiver-module type with the given id, and the instance id is
		// always "1".
		super(new InventoryFullId(MOType.TRANSCEIVER_MODULE, id), parentId, "1");
	}
	
	/**
	 * @throws InvalidDataException upon validation failure
	 */
	@Override
	public void validateData() throws InvalidDataException {
		super.validateData();
		// Both types null fails; setting only the installed type, for an unplanned module, passes.
		if(getExpectedModuleType() == null && getInstalledModuleType() == null) {
			throw new InvalidDataException("At least one of 'expectedModuleType' and 'installedModuleType' must be set");
		} 
		// The parent check runs after the base checks, so a module whose parent is a circuit pack
		// fails here even with valid types.
		if(!getParentId().getMOType().equals(MOType.PORT)) {
			throw new InvalidDataException("Validation failed for " + getFullId() + ": parent is not a port");
		}
	}
	
	public String getExpectedModuleType() {
		return (String)this.get(EXPECTED_MODULE_TYPE);
	}
	
	public void setExpectedModuleType(String moduleType) {
		Validate.notNull(moduleType);
		Validate.notEmpty(moduleType.trim());
		this.put(EXPECTED_MODULE_TYPE, moduleType);
	}
	
	public String getInstalledModuleType() {
		return (String)this.get(INSTALLED_MODULE_TYPE);
	}
	
	public void setInstalledModuleType(String moduleType) {
		Validate.notNull(moduleType);
		Validate.notEmpty(moduleType.trim());
		this.put(INSTALLED_MODULE_TYPE, moduleType);
	}
}
