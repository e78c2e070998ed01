/*
 * Keeps an entity code inside an InventoryId's entity type as the text after the first ':'.
 * Extracts that suffix, or appends or strips it; appending and stripping return a new InventoryId.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory;

import com.cyvovex.adapter.api.type.inventory.common.InventoryId;

import org.apache.commons.lang.Validate;

public class EntityCodeUtil {

	protected static final char ENTITY_CODE_DELIM = ':';
	
	/**
	 * Takes everything after the first ':', so "PORT:7:9" gives "7:9"; a null type or one without
	 * a colon gives null.
	 */
	public static String extractEntityCode(InventoryId invId){
		String entityType = invId.getEntityType();
		int pos = (entityType == null) ? -1 : entityType.indexOf(ENTITY_CODE_DELIM);
		if(pos < 0){ 
			// no entity code present
			return null;
		}
		return entityType.substring(pos+1);
	}
	
	/**
	 * Appends without checking for an existing code, so "PORT:7" with code "9" becomes "PORT:7:9".
	 */
	public static InventoryId insertEntityCode(InventoryId invId, String entityCode){
		Validate.notNull(invId);
		Validate.notNull(entityCode);
		
		String newEntityType = (invId.getEntityType() == null)
								? ENTITY_CODE_DELIM +entityCode
								: invId.getEntityType()  +ENTITY_CODE_DELIM +entityCode;
		return new InventoryId(invId.getEntityId(), newEntityType);
	}

	public static InventoryId deleteEntityCode(InventoryId invId){
		String entityType = invId.getEntityType();
		int pos = (entityType == null) ? -1 : entityType.indexOf(ENTITY_CODE_DELIM);
		if(pos < 0){
			// no entity code present
			return new InventoryId(invId.getEntityId(), invId.getEntityType());
		}
		return new InventoryId(invId.getEntityId(), entityType.substring(0, pos) );
	}
	
}
