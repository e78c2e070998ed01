/*
 * Returns raw attributes for one cross-connect. The request's service type string is mapped to an
 * XConServiceType, and the request's inventory id is handed to one of four subclass methods. That
 * method's result is returned as it is, with no processing in this class.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonetPlusEthernet;

import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConRawAttrsRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Retrieves raw attributes for an xcon. The type param for the xcon can be one of SONETVCG, VLAN, EthernetLAG,
 * SONETPath.
 */
public abstract class RetrieveXConRawAttrsRequestHandler
        extends AgentBaseStrategy<RetrieveXConRawAttrsRequestArguments, RawAttrsContainerResponseData>
{
    @Override
    protected RawAttrsContainerResponseData handleRequest(RetrieveXConRawAttrsRequestArguments args) throws RequestFailure
    {
        // This is only a second reference to the same argument object, not a copy.
        RetrieveXConRawAttrsRequestArguments retrieveArgs = args;

        String serviceString = retrieveArgs.getServiceType();

        // An unrecognised or null string makes valueOf throw IllegalArgumentException or
        // NullPointerException instead of reaching the default branch.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);

        switch (serviceType)
        {
            case VLAN:
                return retrieveVLANRawData(retrieveArgs.getInventoryId());
            case EthernetLAG:
                return retrieveLAGRawData(retrieveArgs.getInventoryId());
            case SONETPath:
                return retrieveSONETPathXConRawData(retrieveArgs.getInventoryId());
            case SONETVCG:
                return retrieveVCGRawData(retrieveArgs.getInventoryId());
            default:
                // Reached only for an enum constant other than the four handled above. The message
                // uses the constant's name, not the raw request string.
                throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: " + serviceType);
        }
    }

    /**
     * Whatever each method returns, null included, becomes the response directly. A RequestFailure
     * thrown here propagates to the caller.
     */
    public abstract RawAttrsContainerResponseData retrieveVLANRawData(InventoryId inventoryId) throws RequestFailure;
    public abstract RawAttrsContainerResponseData retrieveLAGRawData(InventoryId inventoryId) throws RequestFailure;
    public abstract RawAttrsContainerResponseData retrieveSONETPathXConRawData(InventoryId inventoryId) throws RequestFailure;
    public abstract RawAttrsContainerResponseData retrieveVCGRawData(InventoryId inventoryId) throws RequestFailure;

}
