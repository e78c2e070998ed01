/*
 * Declares the RetrieveShelf_REQ request, whose generic base fixes the response payload type as
 * EquipmentHolderResponseData while the caller supplies the inventory retrieve arguments.
 */
package com.cyvovex.adapter.api.requestdescriptor.inventory.physical;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.common.AbstractRetrieveEntityRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;

public class RetrieveShelfRequestDescriptor extends AbstractRetrieveEntityRequestDescriptor<EquipmentHolderResponseData> {

    private static final long serialVersionUID = 1L;

    /* REQUEST NAME */
    public static final String REQUEST_NAME = "RetrieveShelf_REQ";

    /**
     * The arguments go to the base unchanged, together with the constant request name.
     */
    public RetrieveShelfRequestDescriptor( InventoryRetrieveRequestArguments arguments ) {
        super( REQUEST_NAME, arguments );
    }
}
