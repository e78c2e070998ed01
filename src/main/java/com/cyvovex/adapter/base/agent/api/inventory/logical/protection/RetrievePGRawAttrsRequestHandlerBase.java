/*
 * Answers a raw-attribute retrieve request for a protection group, choosing the lookup by the
 * inventory ID's entity type. handleRequest rejects a missing ID and asks the subclass-supplied
 * protection handler for either a 1+1 or a BLSR group builder. It copies that builder's raw
 * attributes into a single-record container keyed by the requested ID.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical.protection;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.ProtectionGroupBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

/**
 * Class RetrievePGRawAttrsRequestHandlerBase handles retrieval commands for raw
 * attributes for protection group objects.
 *
 */
public abstract class RetrievePGRawAttrsRequestHandlerBase
    extends
    AgentBaseStrategy<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData>
{
    public RetrievePGRawAttrsRequestHandlerBase()
    {
        super();
    }

    public RetrievePGRawAttrsRequestHandlerBase(BaseCommand aHandler)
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
        InventoryRetrieveRequestArguments aArgs)
        throws RequestFailure
    {
        RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
        ProtectionRetrievalInterface protectionHandler = getProtectionHandler();
        InventoryId id = aArgs.getInventoryId();

        if (id == null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED,
                "Request arguments inventoryID is null");
        }

        // Stays null for any entity type other than the two matched below. Such IDs take the same
        // does-not-exist failure as a group the handler cannot find.
        ProtectionGroupBuilder protectionBuilder = null;

        // The type Linear1P1 must match exactly, while any type beginning with BLSR takes the BLSR
        // lookup. For example, a type of UPSR matches neither branch and leaves the builder null.
        if (id.getEntityType().equals("Linear1P1"))
        {
            protectionBuilder = protectionHandler
                .getOnePlusOneProtectionGroup(id.getEntityId());
        }
        else if (id.getEntityType().startsWith("BLSR"))
        {
            protectionBuilder = protectionHandler.getBLSRProtectionGroup(id
                .getEntityId());
        }

        // Covers both an unrecognised entity type and a group the handler did not return. The
        // message uses the inventory ID's string form.
        if (protectionBuilder == null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED, id
                + " does not exist on the NE");
        }

        // Both lookups return builders handled through the common ProtectionGroupBuilder type, so
        // one getRawAttrs call fills the record for either kind of group.
        RawAttrsResponseData rawResponseData = new RawAttrsResponseData(id);
        rawResponseData.addRawAttrs(protectionBuilder.getRawAttrs());
        container.setSingleRawAttrsResponseData(rawResponseData);

        return container;
    }

    /**
     * Returns the protection handler.
     * @return Protection handler
     */
    public abstract ProtectionRetrievalInterface getProtectionHandler();
}
