package com.cyvovex.adapter.base.agent.api.inventory.logical.mst;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.List;

/**
 * Class RetrieveMSTRawDetailsRequestHandlerBase is the base class that needs to be extended
 * in order to provide a retrieveMSTRawDetails command.
 *
 */
public abstract class RetrieveMSTRawDetailsRequestHandlerBase
    extends
    AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData>
{
    public RetrieveMSTRawDetailsRequestHandlerBase()
    {
        super();
    }

    public RetrieveMSTRawDetailsRequestHandlerBase(BaseCommand aHandler)
    {
        copyData(aHandler);
    }

    /* 
     * (non-Javadoc)
     * @see com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy#handleRequest
     *      (com.cyvovex.oss.shared.request.RequestArguments)
     */
    @Override
    protected RawAttrsContainerResponseData handleRequest(
        InventoryRetrieveRequestArguments aArgs) throws RequestFailure
    {
        // A null inventory ID means all MST entities; any other ID selects a single entity.
        InventoryId id = aArgs.getInventoryId();
        RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();

        if (id == null)
        {
            // This fails with UNSUPPORTED_COMMAND unless a subclass overrides getAllRawMSTData.
            container.setRawAttrsResponseDataList(getAllRawMSTData());
        }
        else
        {
            RawAttrsResponseData rawData = getRawMSTData(id);
            // Subclasses may return null for an unknown ID. That case is reported here as
            // OPERATION_FAILED naming the ID, so implementations need not throw for it themselves.
            if (rawData == null)
            {
                throw new RequestFailure(RequestError.OPERATION_FAILED, id + " does not exist on the NE");
            }
            container.setSingleRawAttrsResponseData(rawData);
        }
        return container;
    }

    /**
     * Returns raw MST data for all applicable MST entities on the device. By default, retrieval of
     * data for all the MST entities is not supported. If it is supported, the default implementation should be
     * overridden in the device-specific manner in the child class.
     *
     * @return MST data for all applicable MST entities on the device.
     * @throws RequestFailure if the operation is not supported or failed
     */
    public List<RawAttrsResponseData> getAllRawMSTData() throws RequestFailure
    {
        throw new RequestFailure(RequestError.UNSUPPORTED_COMMAND,
            "Retrieval of raw data for all MST entities is not supported.");
    }

    /**
     * handleRequest calls this only with a non-null ID. Returning null means the entity was not
     * found.
     */
    public abstract RawAttrsResponseData getRawMSTData(InventoryId aId) throws RequestFailure;

    /**
     * Returns the MST retrieval handler.
     * @return MST retrieval handler
     */
    protected abstract MSTRawRetrievalInterface getRetrieveService();

}
