/*
 * Serves raw MST data as one device-wide record, whatever inventory ID the request carries. Both
 * getRawMSTData and getAllRawMSTData go through getRawMSTConfigurationData, which asks the
 * retrieval service for the global MST attributes. A request with an ID returns that record alone,
 * and a request without one returns it as a one-element list.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical.mst;

import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

/**
 * Class RetrieveMSTRawDetailsRequestHandler is the base class that needs to be extended
 * in order to provide a retrieveMSTRawDetails command.
 *
 */
public abstract class RetrieveMSTRawDetailsRequestHandler extends
        RetrieveMSTRawDetailsRequestHandlerBase
{

    public RetrieveMSTRawDetailsRequestHandler()
    {
        super();
    }

    public RetrieveMSTRawDetailsRequestHandler(BaseCommand aHandler)
    {
        super(aHandler);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.cyvovex.adapter.base.agent.api.inventory.logical.mst.
     * RetrieveMSTRawDetailsRequestHandlerBase#getRawMSTData(com.cyvovex.adapter.api.type.inventory.common.InventoryId)
     */
    @Override
    public RawAttrsResponseData getRawMSTData(InventoryId aId) throws RequestFailure
    {
        // aId is ignored, so any ID yields the same global attributes. A null result makes the
        // base handleRequest report the given ID as missing.
        return getRawMSTConfigurationData();
    }

    @Override
    public List<RawAttrsResponseData> getAllRawMSTData() throws RequestFailure
    {
        // Capacity 1 matches the single record added. A null result from the service is still
        // added, giving a list that holds null.
        List<RawAttrsResponseData> respList = new ArrayList<>(1);
        respList.add(getRawMSTConfigurationData());

        return respList;
    }

    protected RawAttrsResponseData getRawMSTConfigurationData() throws RequestFailure
    {
        // Shared by both entry points, so a missing service fails with OPERATION_FAILED whether or
        // not the request has an ID.
        MSTRawRetrievalInterface retrieveHandler = getRetrieveService();
        if (retrieveHandler == null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED, "retrieval service is null");
        }
        return retrieveHandler.getMSTRawAttributes();
    }
}
