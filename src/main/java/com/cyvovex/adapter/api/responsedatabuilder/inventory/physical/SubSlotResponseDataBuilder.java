/*
 * Builds the equipment-holder response data for a sub-slot and turns it into a resource record
 * whose parent is either a slot or a circuit pack. The three-argument constructor creates a
 * provisionable sub-slot in the EMPTY holder state. Call setUnderCircuitPack before
 * getResourceResponseData so the circuit-pack parent takes effect.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.HolderState;

public final class SubSlotResponseDataBuilder extends EquipmentHolderResponseDataBuilder {

	/**
	 * Works one way: it starts false, only setUnderCircuitPack sets it, and nothing clears it.
	 */
	private boolean underCircuitPack = false;

	public SubSlotResponseDataBuilder() {
	}

	public SubSlotResponseDataBuilder(EquipmentHolderResponseData responseData) {
		super(responseData);
	}

	public SubSlotResponseDataBuilder(String subSlotEntityId, String subSlotEntityType, String holderId) {
		// The entity type goes into the inventory id and is also passed again as its own string
		// argument, next to the holder id.
		super(EquipmentHolderResponseData.createProvisionableSubSlot(new SubSlotIdBuilder(subSlotEntityId, subSlotEntityType)
		    .getInventoryId(), InventoryMinimalId.MANAGED_ELEMENT_ID, holderId, subSlotEntityType, HolderState.EMPTY));
	}

	@Override
	public EquipmentHolderResponseData getResponseData() {
		return super.getResponseData();
	}

	@Override
	public RawAttrsResourceResponseData getResourceResponseData() {
		EquipmentHolderResponseData responseData = getResponseData();
		ResourceMinimalId parentResourceId = null;
		// With the flag false the parent id is labelled SLOT, and after setUnderCircuitPack it is
		// labelled CIRCUIT_PACK. The parent id itself comes unchanged from the stored data.
		if (underCircuitPack) {
			parentResourceId = new ResourceMinimalId(responseData.getParentId(), ResourceType.CIRCUIT_PACK.getLabel());
		} else {
			parentResourceId = new ResourceMinimalId(responseData.getParentId(), ResourceType.SLOT.getLabel());
		}
		return super.getResourceResponseData(ResourceType.SUB_SLOT, parentResourceId);
	}

	public void setUnderCircuitPack() {
		this.underCircuitPack = true;
	}

}
