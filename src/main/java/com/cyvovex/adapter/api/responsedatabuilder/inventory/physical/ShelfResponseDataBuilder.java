package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.ResourceType;

/**
 * Builds shelf {@link EquipmentHolderResponseData}. ShelfResponseDataBuilder extends
 * EquipmentHolderResponseDataBuilder and reports its entries as shelf resources.
 * 
 *
 */
public final class ShelfResponseDataBuilder extends EquipmentHolderResponseDataBuilder {

	public ShelfResponseDataBuilder(){
		super();
	}
	
	/**
	 * Creates ShelfResponseDataBuilder instance with provided shelf response data.
	 * 
	 * @param responseData
	 *            EquipmentHolderResponseData entry builder will work with
	 */
	public ShelfResponseDataBuilder(final EquipmentHolderResponseData responseData) {
		super(responseData);
	}
	
	/**
	 * Creates ShelfResponseDataBuilder with provided entity id, entity type and shelf id.
	 * 
	 * @param shelfEntityId
	 *            Entity ID of managed element to which shelf belongs.
	 * @param shelfEntityType
	 *            Entity type of managed element to which shelf belongs.
	 * @param shelfId inventory  id
	 */
	public ShelfResponseDataBuilder(String shelfEntityId, String shelfEntityType, String shelfId) {
		// Parent is always the managed element constant. The shelf ID and entity type are passed
		// through, with 0 last.
		super(EquipmentHolderResponseData.createShelf(new ShelfIdBuilder(shelfEntityId, shelfEntityType).getInventoryId(), 
				InventoryMinimalId.MANAGED_ELEMENT_ID, shelfId, shelfEntityType, 0));
	}

	@Override
	public RawAttrsResourceResponseData getResourceResponseData() {
		EquipmentHolderResponseData responseData = getResponseData();
		RawAttrsResponseData rawData = getRawResponseData();
		// Null raw data is the only condition checked. In that case no parent ID and no attributes
		// are set on the returned resource.
		if (rawData == null) {
			// Without raw data only a bare shelf resource is returned.
			ResourceId resourceId = new ResourceId(responseData.getFullId().getInventoryId(), ResourceType.SHELF.getLabel());
			return new RawAttrsResourceResponseData(resourceId);
		} else {
			// Only when raw data exists is the parent reported, always as a managed element
			// resource.
			ResourceMinimalId parentResourceId = new ResourceMinimalId(getResponseData().getParentId(), ResourceType.ME.getLabel());
			return super.getResourceResponseData(ResourceType.SHELF, parentResourceId);
		}
	}

}
