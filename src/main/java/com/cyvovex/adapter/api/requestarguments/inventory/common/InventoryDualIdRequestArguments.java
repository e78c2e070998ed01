/*
 * Carries two inventory ids for requests that relate two entities, each id flattened into an
 * entity id and an entity type entry under its own keys. The getters build new InventoryId objects
 * from those entries on every call, so they never hand back the instances passed to the
 * constructor.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.common;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

@SuppressWarnings("serial")
public class InventoryDualIdRequestArguments extends RequestArguments {

	private static final long serialVersionUID = 1l;
	
	protected static final String FIRST_ENTITY_ID = "firstEntityID";
	protected static final String FIRST_ENTITY_TYPE = "firstEntityType";
	protected static final String SECOND_ENTITY_ID = "secondEntityID";
	protected static final String SECOND_ENTITY_TYPE = "secondEntityType";
	
	public InventoryDualIdRequestArguments() {
		super();
	}
	
	public InventoryDualIdRequestArguments(final InventoryId firstInventoryId, final InventoryId secondInventoryId) {
		this();
		// Both ids are checked before any put, so a null in either position means no entry is
		// written.
		Validate.notNull(firstInventoryId);
		Validate.notNull(secondInventoryId);
		this.put(FIRST_ENTITY_ID, firstInventoryId.getEntityId());
		this.put(FIRST_ENTITY_TYPE, firstInventoryId.getEntityType());
		this.put(SECOND_ENTITY_ID, secondInventoryId.getEntityId());
		this.put(SECOND_ENTITY_TYPE, secondInventoryId.getEntityType());
	}
	
	public InventoryId getFirstInventoryId() {
		// Unlike InventoryRetrieveRequestArguments, there is no null check here. An InventoryId is
		// built even when neither entry was ever set.
		return new InventoryId((String)get(FIRST_ENTITY_ID), (String)get(FIRST_ENTITY_TYPE));
	}
	
	public InventoryId getSecondInventoryId() {
		return new InventoryId((String)get(SECOND_ENTITY_ID), (String)get(SECOND_ENTITY_TYPE));
	}
	
}
