package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.other;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.OtherBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;

/**
*	A class for creating InventoryMOResponseData objects
*	for a parent other represented by the reserved InventoryMinimalId
*	(@see InventoryMinimalId.MANAGED_ELEMENT_ID)
*	
**/
public class SimpleOtherBuilder extends OtherBuilder {
	
	private static final long serialVersionUID = 1L;
		
	/**
	 * Constructor for orphaned other builders. The parent of this
	 * other will be the reserved ManagedElement id
	 * ({@link InventoryMinimalId#MANAGED_ELEMENT_ID}).
	 * 
	 * @param entityId the id of the managed object being built
	 * @param entityType the entity type of the managed object being built
	 */
	public SimpleOtherBuilder(String entityId, String entityType) {
		// Every other built this way shares the reserved managed element id as its parent, so it
		// sits directly under the managed element.
		super(entityId, entityType, InventoryMinimalId.MANAGED_ELEMENT_ID);
	}
	
	/**
	 * Constructor for single responsibility builder creation.
	 * @param rawAttrs builder that contains entityId, entityType, and raw attributes.
	 */
	public SimpleOtherBuilder(RawAttributeBuilder rawAttrs) {
		// Only the entity id, entity type and raw attribute map are taken from rawAttrs, and
		// anything else it carries is not copied.
		super(rawAttrs.getEntityId(), rawAttrs.getEntityType(), InventoryMinimalId.MANAGED_ELEMENT_ID);
		// The raw attributes are added after super returns, so they land on a builder that is
		// already fully constructed.
		this.addRawAttrs(rawAttrs.getRawAttrMap());
	}
	
}
