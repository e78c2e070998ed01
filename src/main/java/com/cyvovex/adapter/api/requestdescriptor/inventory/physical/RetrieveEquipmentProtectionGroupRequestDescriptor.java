/*
 * Describes the typed equipment-protection-group retrieval, binding the shared retrieve-entity
 * descriptor to the protection-group response data type under a fixed request name.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveEntityRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentProtectionGroupResponseData;

public class RetrieveEquipmentProtectionGroupRequestDescriptor extends AbstractRetrieveEntityRequestDescriptor<EquipmentProtectionGroupResponseData> {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RetrieveEquipmentProtectionGroup_REQ";

    /**
     * Callers supply only the inventory retrieve arguments; the superclass receives them with
     * REQUEST_NAME, while the response type comes from the class's generic argument.
     */
    public RetrieveEquipmentProtectionGroupRequestDescriptor(InventoryRetrieveRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
