/*
 * Answers a raw-attribute retrieve request for a protection group member. handleRequest requires
 * an inventory ID and asks the subclass-supplied protection handler for the member by the ID's
 * entity ID. On success it returns a container holding a single raw-attribute record built from
 * the requested ID. The member lookup decides only whether the request succeeds; its result is not
 * copied into the response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical.protection;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupMember;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

/**
 * Class RetrievePGMRawAttrsRequestHandlerBase handles retrieval commands for raw attributes for
 * protection group member objects.
 *
 */
public abstract class RetrievePGMRawAttrsRequestHandlerBase
        extends
        AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData>
{
    public RetrievePGMRawAttrsRequestHandlerBase()
    {
        super();
    }

    public RetrievePGMRawAttrsRequestHandlerBase(BaseCommand aHandler)
    {
        copyData(aHandler);
    }

    /*
     * (non-Javadoc)
     * @see com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy# handleRequest
     *      (com.cyvovex.oss.shared.request.RequestArguments)
     */
    @Override
    protected RawAttrsContainerResponseData handleRequest(InventoryRetrieveRequestArguments aArgs)
            throws RequestFailure
    {
        RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
        ProtectionRetrievalInterface protectionHandler = getProtectionHandler();
        InventoryId id = aArgs.getInventoryId();

        // Unlike the MST raw handlers, a missing ID is not read as a request for all entities. It
        // fails with OPERATION_FAILED.
        if (id == null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED, "Request arguments inventoryID is null");
        }

        // Only the entity ID part of the inventory ID is passed to the handler. A null member
        // means the entity is absent, and the failure message is built from the inventory ID's
        // string form.
        ProtectionGroupMember member = protectionHandler.getProtectionGroupMember(id.getEntityId());
        if (member == null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED, id + " does not exist on the NE");
        }

        // The record is keyed by the requested ID alone; no raw attributes are added to it before
        // it becomes the container's single entry.
        RawAttrsResponseData rawResponseData = new RawAttrsResponseData(id);
        container.setSingleRawAttrsResponseData(rawResponseData);

        return container;
    }

    /**
     * Returns the protection handler.
     *
     * @return Protection handler
     */
    public abstract ProtectionRetrievalInterface getProtectionHandler();
}
