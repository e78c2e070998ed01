/*
 * Describes the typed bay retrieval request, fixing the request name and binding the expected
 * response data to the equipment-holder type.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveEntityRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;

public class RetrieveBayRequestDescriptor extends AbstractRetrieveEntityRequestDescriptor<EquipmentHolderResponseData> {

    private static final long serialVersionUID = 1L;

    public static final String REQUEST_NAME = "RetrieveBay_REQ";

    /**
     * Takes the same inventory retrieve arguments as the raw-attributes bay request; only the name
     * and the response type argument separate the two.
     */
    public RetrieveBayRequestDescriptor(InventoryRetrieveRequestArguments requestArguments) {
        super(REQUEST_NAME, requestArguments);
    }

}
