package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.shared.type.inventory.EquipmentProtectionType;

/**
 * Port variant of the protection group builder; the only difference from the parent is the
 * protected resource type.
 */
public final class PortEquipmentProtectionGroupResponseDataBuilder extends EquipmentProtectionGroupResponseDataBuilder {
	
	/**
	 * Creates PortEquipmentProtectionGroupResponseDataBuilder instance.
	 * 
	 * @param entityId
	 *            Entity ID of the managed element on which this builder operates.
	 * @param entityType
	 *            Entity type of the managed element on which this builder
	 *            operates.
	 * @param protType
	 *            the protection type
	 */
	public PortEquipmentProtectionGroupResponseDataBuilder(String entityId, String entityType, EquipmentProtectionType protType){
		super(entityId, entityType, protType);
		// Called after the parent constructor, so every instance built here ends with the port
		// resource type.
		setProtectedResourceTypeToPort();
	}

}
