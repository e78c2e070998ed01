/*
 * Answers an inventory retrieve request with every MST interface of one MST instance.
 * handleRequest takes the instance ID from the request arguments and asks the subclass-supplied
 * retrieval service for that instance's interface list. It then wraps the list in a container
 * response. Subclasses choose the service by implementing getRetrieveService.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical.mst;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.List;

public abstract class RetrieveMSTInterfaceRequestHandler
    extends
    AgentBaseStrategy<InventoryRetrieveRequestArguments, MSTInterfaceContainerResponseData>
{
    public RetrieveMSTInterfaceRequestHandler()
    {
        super();
    }

    /**
     * Takes its state from an existing command through copyData. The superclass no-argument
     * constructor runs implicitly first.
     */
    public RetrieveMSTInterfaceRequestHandler(BaseCommand aHandler)
    {
        copyData(aHandler);
    }

    /* 
     * (non-Javadoc)
     * @see com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy#handleRequest
     *      (com.cyvovex.oss.shared.request.RequestArguments)
     */
    @Override
    protected MSTInterfaceContainerResponseData handleRequest(
        InventoryRetrieveRequestArguments aArgs) throws RequestFailure
    {

        MSTRetrievalInterface retrieveHandler = getRetrieveService();
        MSTInterfaceContainerResponseData container = new MSTInterfaceContainerResponseData();
        
        // The service is checked after the container is built but before any query. A missing
        // service therefore yields OPERATION_FAILED and no response.
        if (retrieveHandler == null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED,
                "retrieval service is null");
        }
        List<MSTInterfaceResponseData> resp = retrieveHandler.getMSTInterfacesForInstance(aArgs.getInventoryId());
        // A null list from the service is not an error. The container is returned with its
        // interface list never set.
        if (resp != null)
        {
            container.setMstIfResponseDataList(resp);
        }
        return container;
    }

    /**
     * Returns the MST retrieval handler.
     * @return MST retrieval handler
     */
    protected abstract MSTRetrievalInterface getRetrieveService();

}
