/*
 * Supplies the per-interface step for raw MST retrieval. The base handleRequest passes a non-null
 * inventory ID to getRawMSTData, which forwards it to the retrieval service's MST interface query.
 * Without an ID, the request reaches the base getAllRawMSTData and fails as unsupported.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical.mst;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class RetrieveMSTInterfaceRawDetailsRequestHandler extends RetrieveMSTRawDetailsRequestHandlerBase
{
    public RetrieveMSTInterfaceRawDetailsRequestHandler()
    {
        super();
    }

    public RetrieveMSTInterfaceRawDetailsRequestHandler(BaseCommand aHandler)
    {
        super(aHandler);
    }

    /* (non-Javadoc)
     * @see com.cyvovex.adapter.base.agent.api.inventory.logical.mst.RetrieveMSTRawDetailsRequestHandlerBase#getRawMSTData(com.cyvovex.adapter.api.type.inventory.common.InventoryId)
     */
    @Override
    public RawAttrsResponseData getRawMSTData(InventoryId aId)
        throws RequestFailure
    {

        // A missing service gives OPERATION_FAILED before any lookup. A null result from the
        // service is passed back, so the base class reports the ID as not existing on the NE.
        MSTRawRetrievalInterface retrieveHandler = getRetrieveService();
        if (retrieveHandler == null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED,
                "retrieval service is null");
        }
        RawAttrsResponseData resp = retrieveHandler
            .getMSTInterfaceRawAttributes(aId);
        return resp;
    }

}
