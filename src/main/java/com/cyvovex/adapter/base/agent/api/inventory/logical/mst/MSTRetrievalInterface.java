package com.cyvovex.adapter.base.agent.api.inventory.logical.mst;

import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.List;

/**
 * This interface allows retrieval of MST configuration and status data.
 * This interface is used by the default behavior of the {@link RetrieveMSTInterfaceRequestHandler}.
 *
 */
public interface MSTRetrievalInterface
{
    /**
     * Returns all MST Interfaces on the specified MST instance.
     *
     * @param aId MST Instance inventory ID
     * @return MST Interface information
     * @throws RequestFailure if a problem occurs
     */
    List<MSTInterfaceResponseData> getMSTInterfacesForInstance(InventoryId aId)
        throws RequestFailure;

}
