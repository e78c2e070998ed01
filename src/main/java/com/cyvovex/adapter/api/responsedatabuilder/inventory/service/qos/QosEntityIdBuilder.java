/*
 * Holds the MO type, entity id and entity type that name a referenced QoS entity, and turns them
 * into the id objects used in response data. The constructor rejects any null argument through
 * commons-lang Validate.notNull, which throws IllegalArgumentException. The fields stay mutable
 * through setters, and each id method builds a new object from the current values, so a setter
 * call affects only ids made after it.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos;

import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import org.apache.commons.lang.Validate;

public abstract class QosEntityIdBuilder {

	private MOType moType;
	private String entityId;
	private String entityType;

	protected QosEntityIdBuilder(MOType moType, String entityId, String entityType) {
		Validate.notNull(moType, "moType is null");
		Validate.notNull(entityId, "entityId is null");
		Validate.notNull(entityType, "entityType is null");
		this.moType = moType;
		this.entityId = entityId;
		this.entityType = entityType;
	}

	public MOType getMoType() {
		return moType;
	}

	public void setMoType(MOType moType) {
		this.moType = moType;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public InventoryFullId getInventoryFullId() {
		return new InventoryFullId(moType, new InventoryId(entityId, entityType));
	}

	/**
	 * Drops the MO type: only entityId and entityType go into the response id, unlike
	 * getInventoryFullId.
	 */
	public InventoryIdResponseData toInventoryIdResponseData() {
		return new InventoryIdResponseData(new InventoryId(entityId, entityType));
	}

}
