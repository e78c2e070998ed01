package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Encapsulates a general inventory response.
 * 
 * This is marked as abstract so that it cannot be directly instantiated.
 */
public abstract class InventoryResponseData extends ResponseData  {

	private static final long serialVersionUID = 1L;
	
	protected static final String MO_TYPE = "moType";
	protected static final String ENTITY_ID = "entityID";
	protected static final String ENTITY_TYPE = "entityType";

	public static final String INSTANCE_ID = "instanceId";
	public static final String PARENT_ID = "parentId";

	public static final String USER_LABEL = "userLabel";
	public static final String CONFIG_RESOURCE_SUBTYPE = "configResourceSubtype";
    public static final String CONFIG_RESOURCE_SUBTYPE_DEFAULT = "N/A";
	
	/**
	 * Both separators are "!!". String.split reads its argument as a regex, and "!!" has no
	 * special characters, so it matches literally.
	 */
	private static final String COMPONENT_SEPARATOR = "!!";
	private static final String COLLECTION_SEPARATOR = "!!";
	
	/**
	 * Marks a null item in collectionToString. An item that really equals ";;" reads back as null.
	 */
	private static final String NULL_VALUE = ";;";

	/**
	 * Empty constructor.
	 */
	public InventoryResponseData() {
		
	}

	/**
	 * Convenience constructor.
	 *
	 * @param completeId The complete inventory ID.
	 * @param parentId The ID of the parent.
	 * @param instanceId The instance ID.
	 */
	public InventoryResponseData(InventoryFullId completeId, InventoryMinimalId parentId, String instanceId) {
		// This constructor leaves the user label unset and puts the subtype default "N/A".
		this();
        setFullId(completeId);
        setParentId(parentId);
        setInstanceId(instanceId);
        setConfigResourceSubtype(CONFIG_RESOURCE_SUBTYPE_DEFAULT);
	}

	/**
	 * Convenience constructor.
	 *
	 * @param completeId The complete inventory ID.
	 * @param parentId The ID of the parent.
	 * @param instanceId The instance ID.
	 * @param userLabel The user-assigned label for the resource.
	 * @param configResourceSubtype Subtype information of the configured resource.
	 */
	public InventoryResponseData(InventoryFullId completeId, InventoryMinimalId parentId, String instanceId, String userLabel, String configResourceSubtype) {
		this();
        setFullId(completeId);
        setParentId(parentId);
        setInstanceId(instanceId);
        setUserLabel(userLabel);
        setConfigResourceSubtype(configResourceSubtype);
	}

	@Override
	public void validateData() throws InvalidDataException {

        // Failures here come from Validate as IllegalArgumentException, not InvalidDataException.
        Validate.notNull(getFullId());
        Validate.notNull(getParentId());
        Validate.notNull(getInstanceId());
	}

	/**
	 * Returns the complete inventory ID.
	 * 
	 * @return The complete inventory ID.
	 */
	public InventoryFullId getFullId() {
		return new InventoryFullId(
				(MOType) get(MO_TYPE), 
				new InventoryId((String) get(ENTITY_ID), (String) get(ENTITY_TYPE)));
	}

	/**
	 * Sets the complete inventory ID.
	 * 
	 * @param fullId The complete inventory ID. Non-null.
	 */
	public void setFullId(InventoryFullId fullId) {
		Validate.notNull(fullId);
		
		// The MO type is stored without a null check, and it is written before the entity ID and
		// type are validated.
		put(MO_TYPE, fullId.getMOType());
		setEntityId(fullId.getInventoryId().getEntityId());
		setEntityType(fullId.getInventoryId().getEntityType());
	}

	/**
	 * Sets the entity ID of the inventory ID.
	 * 
	 * @param entityId The entity ID of the inventory ID. Non-null.
	 */
	protected void setEntityId(String entityId) {
		Validate.notNull(entityId);
		
		put(ENTITY_ID, entityId);
	}
	
	/**
	 * Sets the entity type of the inventory ID.
	 * 
	 * @param entityType The entity type of the inventory ID. Non-null.
	 */
	public void setEntityType(String entityType) {
		Validate.notNull(entityType);
		
		put(ENTITY_TYPE, entityType);
	}
	
	/**
	 * Gets the ID of the parent.
	 * 
	 * @return The ID of the parent.
	 */
	public InventoryMinimalId getParentId() {
		
		return (InventoryMinimalId) get(PARENT_ID);
	}
	
	/**
	 * Sets the ID of the parent.
	 * 
	 * @param parentId The ID of the parent. Non-null.
	 */
	public void setParentId(InventoryMinimalId parentId) {

		Validate.notNull(parentId);
		put(PARENT_ID, parentId);
	}
	
	/**
	 * Gets the instance ID.
	 * 
	 * @return The instance ID.
	 */
	public String getInstanceId() {
		
		return (String) get(INSTANCE_ID);
	}
	
	/**
	 * Sets the instance ID.
	 * 
	 * @param instanceId The instance ID. Non-null, non-blank. Cannot contain '|' and '~'.
	 */
	public void setInstanceId(String instanceId) {
		
		Validate.notNull(instanceId);
		// The trim is only used for the test. " " is rejected, but " a " is stored with its
		// spaces.
		Validate.notEmpty(instanceId.trim());
		
		// '|' and '~' are reserved. This rule throws InvalidDataException, unlike the Validate
		// checks above.
		if(instanceId.contains("|") || instanceId.contains("~"))
			throw new InvalidDataException("Instance ID cannot contain reserved characters '|' and '~'");
		
		put(INSTANCE_ID, instanceId);
	}
	
	/**
	 * Gets the user-assigned label for the resource.
	 * 
	 * @return The user-assigned label for the resource.
	 */
	public String getUserLabel() {
		
		return (String) get(USER_LABEL);
	}

	/**
	 * Sets the user-assigned label for the resource.
	 * 
	 * @param userLabel User-assigned label for the resource. Non-null. MAY BE EMPTY.
	 */
	public void setUserLabel(String userLabel) {

		Validate.notNull(userLabel);
		put(USER_LABEL, userLabel);
	}
	
	/**
	 * Gets subtype information of the configured resource.
	 * 
	 * @return Subtype information of the configured resource.
	 */
	public String getConfigResourceSubtype() {
		
		return (String) get(CONFIG_RESOURCE_SUBTYPE);
	}

	/**
	 * Sets subtype information of the configured resource.
	 * 
	 * @param configResourceSubtype Subtype information of the configured resource. Non-null.
	 */
	public void setConfigResourceSubtype(String configResourceSubtype) {

		Validate.notNull(configResourceSubtype);
		put(CONFIG_RESOURCE_SUBTYPE, configResourceSubtype);
	}
	
	/**
	 * Helper to convert an inventory minimal ID to string form.
	 * 
	 * @param id The inventory minimal ID.
	 * @return String form of the ID.
	 */
	public static String inventoryMinimalIdToString(InventoryMinimalId id) {
		
		// The format is MO!!HOLDER!!entityId, with !!entityType added when a type is set. A null
		// holder leaves an empty part, as in "MO!!!!e1".
		StringBuffer string = new StringBuffer();
		
		string.append(id.getMOType().name());
		string.append(COMPONENT_SEPARATOR);
		
		if(id.getEquipmentHolderType() != null)
			string.append(id.getEquipmentHolderType().name());
		string.append(COMPONENT_SEPARATOR);
		
		string.append(id.getEntityId());
		
		if(id.getEntityType() != null) {
			string.append(COMPONENT_SEPARATOR);
			string.append(id.getEntityType());
		}
		
		return string.toString();
	}
	
	/**
	 * Helper to convert an inventory minimal ID from its string form.
	 * 
	 * @param idString The string form of the inventory minimal ID.
	 * @return The inventory minimal ID.
	 */
	public static InventoryMinimalId inventoryMinimalIdFromString(String idString) {
		
		// split drops trailing empty parts, so an empty entity ID with no type gives one part and
		// is rejected. An ID or type containing "!!" also changes the part count.
		String[] components = idString.split(COMPONENT_SEPARATOR);
		
		if(components.length != 3 && components.length != 4)
			throw new IllegalArgumentException(idString);
		
		MOType moType = MOType.valueOf(components[0]);
		// A non-empty holder part must be an EquipmentHolderType constant name, or valueOf throws
		// IllegalArgumentException.
		EquipmentHolderType holderType = components[1].length() == 0 ? null : EquipmentHolderType.valueOf(components[1]);
		
		String entityId = components[2];
		String entityType = components.length == 3 ? null : components[3];
		
		// The parsed MO type is passed only when there is no holder. With a holder, the holder
		// type is passed instead.
		if(holderType == null)
			return new InventoryMinimalId(moType, entityId, entityType);
		else
			return new InventoryMinimalId(holderType, entityId, entityType);
	}
	
	/**
	 * Helper to convert a collection of Strings to a single String form.
	 * 
	 * @param items The collection of items.
	 * @return The single String form of the collection.
	 */
	public static String collectionToString(Collection<String> items) {
		
		// Null input gives null. An empty collection gives "".
		if(items == null)
			return null;
		
		StringBuffer string = new StringBuffer("");
		
		for(String item : items) {
		
			// Every item is followed by a separator, the last one too. For example, ["a", null]
			// gives "a!!;;!!".
			string.append(item == null ? NULL_VALUE : item);
			string.append(COLLECTION_SEPARATOR);
		}
		
		return string.toString();
	}

	/**
	 * Helper to convert a single String (in the form returned by collectionToString()) to a Set. 
	 * 
	 * @param setString The set as a single String.
	 * @return The set of Strings.
	 */
	public static Set<String> setFromString(String setString) {
		
		if(setString == null)
			return null;
		
		Set<String> set = new HashSet<String>();
		
		// "" gives an empty set, not a set holding "".
		if(setString.length() == 0)
			return set;
		
		// split drops the trailing empty part, so "a!!;;!!" gives ["a", ";;"] and then {"a",
		// null}. Duplicates collapse into one entry.
		String[] parts = setString.split(COLLECTION_SEPARATOR);
		// Zero parts happen only when the input is made of separators only. For example, "!!"
		// (from [""]) gives {""}.
		if(parts.length == 0)
			set.add("");
		else
			for(int i = 0; i < parts.length; i++)
				set.add(NULL_VALUE.equals(parts[i]) ? null : parts[i]);
		
		return set;
	}

	/**
	 * Helper to convert a single String (in the form returned by collectionToString()) to a List. 
	 * 
	 * @param listString The list as a single String.
	 * @return The list of Strings.
	 */
	public static List<String> listFromString(String listString) {
		if(listString == null)
			return null;
		
		List<String> list = new ArrayList<String>();
		
		if(listString.length() == 0)
			return list;

		// Order and duplicates are kept. There is no zero-part case here, so "!!" gives an empty
		// list.
		String[] parts = listString.split(COLLECTION_SEPARATOR);
		for(int i = 0; i < parts.length; i++){
			list.add(NULL_VALUE.equals(parts[i]) ? null : parts[i]);
		}
		
		return list;
	}

}
