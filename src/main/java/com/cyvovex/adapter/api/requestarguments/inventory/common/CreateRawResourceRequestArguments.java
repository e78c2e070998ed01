/*
 * Builds the arguments for creating a raw resource under a parent. The parent's InventoryFullId is
 * split into four entries (MO type, equipment holder type, entity id and entity type), stored next
 * to an equipment type and a map of raw attributes. getParentInventoryId rebuilds the parent from
 * those entries, so the constructor and that getter must keep using the same keys. The protected
 * setters reject null and are also what the constructor uses.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.common;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;

import java.util.Map;

import org.apache.commons.lang.Validate;

@SuppressWarnings("serial")
public class CreateRawResourceRequestArguments extends RequestArguments {
	
	private static final long serialVersionUID = 1L;
	
	// keys
	protected static final String PARENT_MO_TYPE = "parentMOType";
	protected static final String PARENT_EQUIPMENT_HOLDER_TYPE = "parentEquipmentHolderType";
	protected static final String PARENT_ENTITY_ID = "parentEntityID";
	protected static final String PARENT_ENTITY_TYPE = "parentEntityType";
	protected static final String EQUIPMENT_TYPE = "equipmentType";
	protected static final String ATTRIBUTES = "attributes";
	
	public CreateRawResourceRequestArguments() {
	}
	
	public CreateRawResourceRequestArguments(InventoryFullId parentInventoryId, String equipmentType, Map<String, String> rawAttrs) {
		// A null parent fails fast with an IllegalArgumentException before any entry is written.
		Validate.notNull(parentInventoryId);
		this.put(PARENT_MO_TYPE, parentInventoryId.getMOType());
		// Both the MO type and the holder type are stored even if the parent uses only one of
		// them. getParentInventoryId decides which one counts.
		this.put(PARENT_EQUIPMENT_HOLDER_TYPE, parentInventoryId.getEquipmentHolderType());
		this.put(PARENT_ENTITY_ID, parentInventoryId.getEntityId());
		this.put(PARENT_ENTITY_TYPE, parentInventoryId.getEntityType());
		this.setEquipmentType(equipmentType);
		this.setAttributes(rawAttrs);
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, String> getAttributes() {
		return (Map<String, String>)get(ATTRIBUTES);
	}
	
	protected void setAttributes(Map<String, String> rawAttrs) {
		// A null map throws IllegalArgumentException, while an empty map is accepted.
		Validate.notNull(rawAttrs);
		this.put(ATTRIBUTES, rawAttrs);
	}
	
	protected void setEquipmentType(String equipmentType) {
		Validate.notNull(equipmentType);
		this.put(EQUIPMENT_TYPE, equipmentType);
	}
	
	public String getEquipmentType() {
		return (String)get(EQUIPMENT_TYPE);
	}
	
	public InventoryFullId getParentInventoryId() {
		InventoryId inventoryId = new InventoryId((String)get(PARENT_ENTITY_ID), (String)get(PARENT_ENTITY_TYPE));
		EquipmentHolderType holderType = (EquipmentHolderType)get(PARENT_EQUIPMENT_HOLDER_TYPE);
		// The holder type wins when it is present. A parent stored with both kinds of type comes
		// back through the holder-type constructor, and the MO type is used only when the holder
		// type is null.
		return holderType != null ? new InventoryFullId(holderType, inventoryId) : new InventoryFullId((MOType)get(PARENT_MO_TYPE), inventoryId);
	}
}
