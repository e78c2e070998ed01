package com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.other;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.OtherBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

/**
*	A class for creating InventoryMOResponseData objects
*	with a parent other supporting creation of more advanced
*	managed object hierarchy relationships.
*	
**/
public class HierarchicalOtherBuilder extends OtherBuilder {

	private static final long serialVersionUID = 1L;
		
	/**
	 * Constructor for parented other builders. The parent of this
	 * other will be an arbitrary other. This is a convenience method
	 * for creating an InventoryMinimalId using {@link com.cyvovex.adapter.api.type.inventory.common.MOType#OTHER}
	 * and passing it to the {@link OtherBuilder#OtherBuilder(String, String, InventoryMinimalId)}
	 * constructor.
	 * 
	 * @param entityId the id of the managed object being built
	 * @param entityType the entity type of the managed object being built
	 * @param parentId the entity id of the parent other
	 * @param parentEntityType the entity type of the parent other
	 */
	public HierarchicalOtherBuilder(String entityId, String entityType, String parentId, String parentEntityType) {
		// The parent id is always typed MOType.OTHER, so this builder can only place an other
		// under another other. Use the OtherBuilder constructor directly for any other parent
		// type.
		super(entityId, entityType, new InventoryMinimalId(MOType.OTHER, parentId, parentEntityType));
	}
	
}
