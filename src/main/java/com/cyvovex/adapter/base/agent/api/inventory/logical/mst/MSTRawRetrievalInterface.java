package com.cyvovex.adapter.base.agent.api.inventory.logical.mst;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

/**
 * This interface allows retrieval of low-level raw MST configuration and status data. This
 * interface is used by the default behavior of the {@link RetrieveMSTRawDetailsRequestHandler}.
 *
 */
public interface MSTRawRetrievalInterface
{
    /**
     * Returns the raw MST attributes. See the class description for more details.
     *
     * @return attributes
     * @throws RequestFailure if a problem occurs
     */
    RawAttrsResponseData getMSTRawAttributes() throws RequestFailure;

    /**
     * Returns the MST raw attributes for a specific MST instance. See the class
     * description for more details.
     *
     * @param aId MST instance inventory ID
     * @return attributes
     * @throws RequestFailure if a problem occurs
     */
    RawAttrsResponseData getMSTInstanceRawAttributes(InventoryId aId)
            throws RequestFailure;

    /**
     * Returns the MST raw attributes for a specific MST interface. See the class
     * description for more details.
     *
     * @param aId MST interface inventory ID
     * @return attributes
     * @throws RequestFailure if a problem occurs
     */
    RawAttrsResponseData getMSTInterfaceRawAttributes(InventoryId aId)
            throws RequestFailure;

}
