/*
 * Abstract base for inventory object identifiers made of an MOType, an entity id and an optional
 * entity type. Converts them to an InventoryMinimalId and defines equality, hashing and a readable
 * form over exactly those three values.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory;

import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public abstract class ResponseIdBuilder {

	// the three fields uniquely identify an inventory object
	// these are immutable
	private MOType moType;
	private String entityId;
	private String entityType;
	
	protected ResponseIdBuilder(MOType moType, String entityId){
		this(moType, entityId, null);
	}
	
	/**
	 * Validate.notNull throws an IllegalArgumentException carrying the given message, so an
	 * instance never holds a null moType or entityId.
	 */
	protected ResponseIdBuilder(MOType moType, String entityId, String entityType){
		Validate.notNull(moType, "moType is null");
		Validate.notNull(entityId, "entityId is null");
		// entityType can be null
		
		this.moType = moType;
		this.entityId = entityId;
		this.entityType = entityType;
	}

	/**
	 * Builds InventoryMinimalId based on the data.
	 * 
	 * @return the minimal id of this object
	 */
	public InventoryMinimalId toInventoryMinimalId(){
		// A new InventoryMinimalId is built on each call from the current field values.
		return new InventoryMinimalId(moType, entityId, entityType);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		
		if (obj == null) 
			return false;
		
		// Requires the exact same runtime class, so two different subclasses with equal fields are
		// not equal. hashCode leaves the class out, which stays consistent because equal objects
		// always share all three fields.
		if (obj.getClass().equals(this.getClass())) {
			ResponseIdBuilder rid = (ResponseIdBuilder) obj;
			return new EqualsBuilder()
								.append(this.moType, rid.moType)
								.append(this.entityId, rid.entityId)
								.append(this.entityType, rid.entityType)
								.isEquals();
		}
		return false;
	}

	protected MOType getMoType() {
		return moType;
	}

	protected String getEntityId() {
		return entityId;
	}

	protected String getEntityType() {
		return entityType;
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
							.append(this.moType)
							.append(this.entityId)
							.append(this.entityType)
							.toHashCode();
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
										.append("moType", moType)
										.append("entityId", entityId)
										.append("entityType", entityType)
										.toString();
	}
	
}
