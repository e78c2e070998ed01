/*
 * Handles raw attribute retrieval for a cross-connect service. The request's service type selects
 * an XConServiceType, and for OpticalXC only, the request's inventory id is handed to the
 * subclass's retrieveDWDMXConRawData, whose result is returned as is.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConRawAttrsRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Handles raw data retrieval for DWDM services
 *
 */
public abstract class RetrieveXConRawAttrsRequestHandler extends AgentBaseStrategy<RetrieveXConRawAttrsRequestArguments, RawAttrsContainerResponseData>
{
    
    protected RawAttrsContainerResponseData handleRequest(RetrieveXConRawAttrsRequestArguments args)
    throws RequestFailure
    {
        RetrieveXConRawAttrsRequestArguments retrieveArgs = args;
        String serviceString = retrieveArgs.getServiceType();
        // valueOf throws for an unknown or null name before the switch is reached.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        
        switch (serviceType)
        {
            case OpticalXC:
                return retrieveDWDMXConRawData(retrieveArgs.getInventoryId());
            default:
                // Unlike the create, edit and delete handlers, this message names the enum
                // constant rather than the raw request string.
                throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: " + serviceType);            
        }
    }
    
    /**
     * Retrieves raw data for a DWDM xcon service
     * @param dwdmXconId - id of the service to be retrieved
     * @return the retrieved raw attributes
     * @throws RequestFailure
     */
    public abstract RawAttrsContainerResponseData retrieveDWDMXConRawData(InventoryId dwdmXconId)
    throws RequestFailure;
}
