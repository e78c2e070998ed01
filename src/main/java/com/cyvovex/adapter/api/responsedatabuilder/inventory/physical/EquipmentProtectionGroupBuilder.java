/*
 * Holds the settings of an equipment protection group for subclasses to fill: entity id and type,
 * protection type, protected resource type, protecting and protected member ids, reversion, native
 * name, wtr time in seconds and raw attributes. The constructor rejects a null entity id and
 * starts both member lists empty, and members are then appended one at a time. The protected
 * resource type has no general setter; subclasses pick port or circuit pack through two protected
 * methods. Nothing here turns the state into output.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.oss.shared.type.ProtectionReversion;
import com.cyvovex.shared.type.inventory.EquipmentProtectionType;
import com.cyvovex.shared.type.inventory.ProtectedResourceType;

import java.util.ArrayList;
import java.util.List;

public abstract class EquipmentProtectionGroupBuilder {

	String entityId;
	String entityType;
	EquipmentProtectionType equipmentProtectionType;
	ProtectedResourceType protectedResourceType;
	List<String> protectingList;
	List<String> protectedList;
	ProtectionReversion reversion;
	String nativeName;
	Integer wtrTimeSeconds;

	String getEntityId() {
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

	/**
	 * Both list getters hand out the live lists, so changes a caller makes to them show up in the
	 * builder.
	 */
	public List<String> getProtectingList() { return protectingList; }

	public List<String> getProtectedList() { return protectedList; }

	public ProtectionReversion getReversion() { return reversion; }

	public void setReversion( ProtectionReversion reversion ) { this.reversion = reversion; }

	public String getNativeName() { return nativeName; }

	public void setNativeName(String nativeName) {
		this.nativeName = nativeName;
	}

	public Integer getWtrTimeSeconds() { return wtrTimeSeconds; }

	public void setWtrTimeSeconds( Integer wtrTimeSeconds ) { this.wtrTimeSeconds = wtrTimeSeconds; }

	ProtectedResourceType getProtectedResourceType() { return protectedResourceType; }

	/**
	 * The protected resource type stays null until a subclass calls one of these two methods, and
	 * the later call wins.
	 */
	protected void setProtectedResourceTypeToPort() { this.protectedResourceType = ProtectedResourceType.PORT; }

	protected void setProtectedResourceTypeToCircuitPack() { this.protectedResourceType = ProtectedResourceType.CIRCUIT_PACK; }

	/**
	 * Each instance starts with its own empty holder, and setRawAttrs replaces it as given.
	 */
	RawAttrsResponseData rawAttrs = new RawAttrsResponseData();

	public EquipmentProtectionGroupBuilder(
		String entityId, String entityType, EquipmentProtectionType protType) {

		// Only the entity id is checked, so entity type and protection type may be null.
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
	 * Ids are appended in call order with no duplicate or null check, so the same id can be listed
	 * twice.
	 */
	public void addToProtectingList(String entityId) {
		this.protectingList.add(entityId);
	}

	public void addToProtectedList(String entityId) {
		this.protectedList.add(entityId);
	}

	public RawAttrsResponseData getRawAttrs() {
		return rawAttrs;
	}

	public void setRawAttrs(RawAttrsResponseData rawAttrs) {
		this.rawAttrs = rawAttrs;
	}
}
