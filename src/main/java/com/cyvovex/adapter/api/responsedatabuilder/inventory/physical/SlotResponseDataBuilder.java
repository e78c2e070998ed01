/*
 * Builds slot response data, either wrapping existing data or creating an EMPTY provisionable slot
 * under the managed element. It turns a slot into its resource form and picks the parent's
 * resource type from the parent's equipment holder type.
 */
package com.cyvovex.adapter.api.responsedatabuilder.inventory.physical;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;
import com.cyvovex.shared.type.inventory.HolderState;

public final class SlotResponseDataBuilder extends EquipmentHolderResponseDataBuilder {

    public SlotResponseDataBuilder() {
    }

    public SlotResponseDataBuilder(EquipmentHolderResponseData responseData) {
        super(responseData);
    }

    /**
     * Creates an EMPTY provisionable slot whose parent is the managed element and whose subtype
     * argument is the slot entity type.
     */
    public SlotResponseDataBuilder(String slotEntityId, String slotEntityType, String holderId) {
        super(EquipmentHolderResponseData.createProvisionableSlot(new SlotIdBuilder(slotEntityId, slotEntityType).getInventoryId(),
                InventoryMinimalId.MANAGED_ELEMENT_ID, holderId, slotEntityType, HolderState.EMPTY));
    }

    @Override
    public EquipmentHolderResponseData getResponseData() {
        return super.getResponseData();
    }

    /**
     * Example: a slot placed through a location has a SUB_SHELF parent, so it gets the sub-shelf
     * label, and any holder type other than SUB_SHELF or REMOTE_SHELF keeps the shelf label. The
     * parent id must carry a non-null holder type, since equals is called on it.
     */
    @Override
    public RawAttrsResourceResponseData getResourceResponseData() {
        EquipmentHolderResponseData responseData = getResponseData();

        // parent resource type follows the parent holder type, shelf by default
        String parentResourceType = ResourceType.SHELF.getLabel();

        EquipmentHolderType parentHolderType = responseData.getParentId().getEquipmentHolderType();
        if (parentHolderType.equals(EquipmentHolderType.SUB_SHELF))
            parentResourceType = ResourceType.SUB_SHELF.getLabel();
        else if (parentHolderType.equals(EquipmentHolderType.REMOTE_SHELF))
            parentResourceType = ResourceType.REMOTE_SHELF.getLabel();

        ResourceMinimalId parentResourceId = new ResourceMinimalId(responseData.getParentId(), parentResourceType);
        return super.getResourceResponseData(ResourceType.SLOT, parentResourceId);
    }

}
