/*
 * Keeps the same protection group settings as EquipmentProtectionGroupBuilder and, as a
 * PhysicalEquipmentResponseDataBuilder, also renders them as resource output.
 * getResourceResponseData builds a resource id from the entity id and type under the equipment
 * protection resource type. It copies in all raw attributes from the inherited getRawResponseData
 * and sets the instance id, native name, config subtype and a managed element parent. It then adds
 * one normalized attribute for each setting that is not null. The member lists are filled through
 * addToProtectingList and addToProtectedList before rendering, and the protected resource type
 * through one of the two protected methods.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentProtectionGroupResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.EquipmentProtectionType;
import com.cyvovex.shared.type.inventory.ProtectedResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class EquipmentProtectionGroupResponseDataBuilder extends PhysicalEquipmentResponseDataBuilder {

	String entityId;
	String entityType;
	EquipmentProtectionType equipmentProtectionType;
	ProtectedResourceType protectedResourceType;
	List<String> protectingList;
	List<String> protectedList;
	ProtectionReversion reversion;
	String nativeName;
	Integer wtrTimeSeconds;

	public String getEntityId() {
		return entityId;
	}

	void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getEntityType() {
		return entityType;
	}

	void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	EquipmentProtectionType getEquipmentProtectionType() { return equipmentProtectionType; }

	public void setEquipmentProtectionType( EquipmentProtectionType protectionType ) {
		this.equipmentProtectionType = protectionType;
	}

	public List<String> getProtectingList() { return protectingList; }

	public List<String> getProtectedList() { return protectedList; }

	public ProtectionReversion getReversion() { return reversion; }

	public void setReversion( ProtectionReversion reversion ) { this.reversion = reversion; }

	/**
	 * These overrides read and write this class's own nativeName field, which is the value
	 * getResourceResponseData places in the output.
	 */
	@Override
	public String getNativeName() { return nativeName; }

	@Override
	public void setNativeName(String nativeName) {
		this.nativeName = nativeName;
	}

	public Integer getWtrTimeSeconds() { return wtrTimeSeconds; }

	public void setWtrTimeSeconds( Integer wtrTimeSeconds ) { this.wtrTimeSeconds = wtrTimeSeconds; }

	ProtectedResourceType getProtectedResourceType() { return protectedResourceType; }

	/**
	 * The protected resource type stays null until a subclass calls one of these two methods, and
	 * the normalized attribute for it is left out while it is null.
	 */
	protected void setProtectedResourceTypeToPort() { this.protectedResourceType = ProtectedResourceType.PORT; }

	protected void setProtectedResourceTypeToCircuitPack() { this.protectedResourceType = ProtectedResourceType.CIRCUIT_PACK; }

	RawAttrsResponseData rawAttrs = new RawAttrsResponseData();

	public EquipmentProtectionGroupResponseDataBuilder(
		String entityId, String entityType, EquipmentProtectionType protType) {

		// The entity id is required because it becomes both the instance id and part of the
		// resource id. Type and protection type may be null.
		if (entityId == null) {
			throw new IllegalArgumentException("null entityId");
		}
		this.entityId = entityId;
		this.entityType = entityType;
		this.equipmentProtectionType = protType;

		this.protectingList = new ArrayList<>();
		this.protectedList = new ArrayList<>();
	}

	/**
	 * Ids are appended in call order without a duplicate or null check. memberListToString later
	 * receives the list in that order.
	 */
	public void addToProtectingList(String entityId) {
		this.protectingList.add(entityId);
	}

	public void addToProtectedList(String entityId) {
		this.protectedList.add(entityId);
	}

	@Override
	public RawAttrsResourceResponseData getResourceResponseData() {
		// Raw attributes come from the inherited getRawResponseData and are copied over in full
		// before any normalized attribute is added.
		RawAttrsResponseData rawData = getRawResponseData();
		ResourceId resourceId = new ResourceId(new InventoryId(getEntityId(), getEntityType()),
			ResourceType.EQUIPMENT_PROTECTION.getLabel());
		RawAttrsResourceResponseData resourceResponseData =
			new RawAttrsResourceResponseData(resourceId);

		resourceResponseData.addRawAttrs(rawData.getAllRawAttrs());
		resourceResponseData.setInstanceId(getEntityId());
		// A null native name is skipped rather than written, so the output keeps whatever default
		// it has.
		if (getNativeName() != null) {
			resourceResponseData.setNativeName(getNativeName());
		}
		// The config subtype falls back to the literal N/A when the resource id reports no entity
		// type.
		if (resourceId.getEntityType() != null) {
			resourceResponseData.setConfigResourceSubType(resourceId.getEntityType());
		} else {
			resourceResponseData.setConfigResourceSubType("N/A");
		}
		// Protection groups always hang directly under the managed element
		resourceResponseData
			.setParentId(new ResourceMinimalId(InventoryMinimalId.MANAGED_ELEMENT_ID, ResourceType.ME.getLabel()));

		resourceResponseData.addNormalizedAttrs(new HashMap<>());

		// Protection type and protected resource type are written by enum constant name(), but
		// reversion uses its getLabel() value instead.
		if (getEquipmentProtectionType() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.EQUIPMENT_PROTECTION_TYPE.getLabel(),
				getEquipmentProtectionType().name());
		}
		// An empty list still passes this check and is handed to memberListToString, so a group
		// with no members still gets the attribute.
		if (getProtectedList() != null) {
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.EQUIPMENT_PROTECTED.getLabel(),
				EquipmentProtectionGroupResponseData.memberListToString(getProtectedList()));
		}
		if (getProtectedResourceType() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.PROTECTED_RESOURCE_TYPE.getLabel(),
				getProtectedResourceType().name());
		}
		if (getProtectingList() != null) {
			resourceResponseData.addNormalizedAttr(NormalizedAttribute.EQUIPMENT_PROTECTING.getLabel(),
				EquipmentProtectionGroupResponseData.memberListToString(getProtectingList()));
		}
		if (getReversion() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.EQUIPMENT_PROTECTION_REVERSION.getLabel(),
				getReversion().getLabel());
		}
		// The time is written as plain Integer text, so 30 becomes "30" with no unit attached.
		if (getWtrTimeSeconds() != null) {
			resourceResponseData.addNormalizedAttr(
				NormalizedAttribute.EQUIPMENT_PROTECTION_WTR_TIME.getLabel(),
				getWtrTimeSeconds().toString());
		}

		return resourceResponseData;
	}
}
