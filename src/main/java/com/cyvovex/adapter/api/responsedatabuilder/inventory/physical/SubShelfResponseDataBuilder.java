/*
 * Builds the equipment-holder response data for a sub-shelf and turns it into a resource record
 * whose parent is a shelf or a remote shelf. The location constructor asks an
 * NEOnlyNetworkElementBuilder for the sub-shelf's id and type, makes the inventory id through
 * SubShelfIdBuilder, and stores the result with setResponseData. getResourceResponseData reads
 * that stored data back, so the builder needs a constructor that supplies response data.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;

public final class SubShelfResponseDataBuilder extends EquipmentHolderResponseDataBuilder {

	public SubShelfResponseDataBuilder() {
	}

	public SubShelfResponseDataBuilder(EquipmentHolderResponseData responseData) {
		super(responseData);
	}

	public SubShelfResponseDataBuilder(String subShelfEntityId, PhysicalInventoryResponseDataBuilder.Location location, ManagedElementType managedElementType) {
		NEOnlyNetworkElementBuilder neBuilder = new NEOnlyNetworkElementBuilder(managedElementType);
		// The location string and the id suffix on the next line both come from
		// getSubShelfEntityId for the same location, so they hold the same value.
		String locString = neBuilder.getSubShelfEntityId(location);
		String subShelfEntityIdString = neBuilder.getSubShelfEntityId(location);
		String subShelfEntityType = neBuilder.getSubShelfEntityType(location);
		// The helper's id is added to the caller's id after a hyphen, so "4" and "2" give "4-2".
		subShelfEntityId += "-" + subShelfEntityIdString;
		EquipmentHolderResponseData responseData =
			EquipmentHolderResponseData.createSubShelf(new SubShelfIdBuilder(subShelfEntityId, subShelfEntityType)
			    .getInventoryId(), InventoryMinimalId.MANAGED_ELEMENT_ID, locString, locString, 0);
		setResponseData(responseData);
	}

	@Override
	public EquipmentHolderResponseData getResponseData() {
		return super.getResponseData();
	}

	@Override
	public RawAttrsResourceResponseData getResourceResponseData() {
		EquipmentHolderResponseData responseData = getResponseData();
		String parentResourceType = ResourceType.SHELF.getLabel();
		// The parent id must carry a holder type, because a null here makes the equals call below
		// throw a NullPointerException.
		EquipmentHolderType parentHolderType = responseData.getParentId().getEquipmentHolderType();

		// Every holder type other than REMOTE_SHELF keeps SHELF as the parent label.
		if (parentHolderType.equals(EquipmentHolderType.REMOTE_SHELF)) {
			parentResourceType = ResourceType.REMOTE_SHELF.getLabel();
		}
		ResourceMinimalId parentResourceId = new ResourceMinimalId(responseData.getParentId(), parentResourceType);
		return super.getResourceResponseData(ResourceType.SUB_SHELF, parentResourceId);
	}

}
