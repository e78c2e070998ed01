/*
 * Fetches one cross-connect and returns its TTPs, XCons and UPSR protection groups in a new
 * container response. The request's service type string becomes an XConServiceType, and the result
 * picks one of two subclass lookups for the entity id and type. The builder that lookup returns is
 * passed through a ServiceResponseDataExtractor to fill the response. Only SONETPath and SONETVCG
 * are served, and any other constant fails the request.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonet;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Retrieves a XCon for a SONET XCon NE. The XCon can be one of SONETPath or SONETVCG.
 * This class uses template method pattern.
 */
public abstract class RetrieveXConServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData>
{
    @Override
    protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure
    {
        ServiceInventoryContainerResponseData responseData = new ServiceInventoryContainerResponseData();

        // The declared argument type is the general RequestArguments, so an argument of any other
        // class makes this cast throw ClassCastException before any lookup runs.
        RetrieveXConServiceRequestArguments requestArgs = (RetrieveXConServiceRequestArguments) args;

        String serviceString = requestArgs.getServiceType();

        // Enum.valueOf matches the exact constant name and is case-sensitive. An unknown string
        // throws IllegalArgumentException and a null one throws NullPointerException, so neither
        // of those reaches the default branch below.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);

        SONETPathXConServiceBuilder xconBuilder;
        VCGServiceBuilder vcgBuilder;

        ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();

        switch (serviceType)
        {
            case SONETPath:
                xconBuilder = getXconService(requestArgs.getInventoryId().getEntityId(), requestArgs.getInventoryId().getEntityType());
                // A null builder is not treated as an error: the response is returned with none of
                // the three lists set.
                if(xconBuilder != null)
                {
                    responseData.setTTPs(extractor.getTTPs(xconBuilder));
                    responseData.setXCons(extractor.getXCons(xconBuilder));
                    responseData.setUPSRPGs(extractor.getUPSRPGs(xconBuilder));
                }

                break;
            case SONETVCG:
                vcgBuilder = getVCGService(requestArgs.getInventoryId().getEntityId(), requestArgs.getInventoryId().getEntityType());
                if(vcgBuilder != null)
                {
                    responseData.setTTPs(extractor.getTTPs(vcgBuilder));
                    responseData.setXCons(extractor.getXCons(vcgBuilder));
                    responseData.setUPSRPGs(extractor.getUPSRPGs(vcgBuilder));
                }

                break;
            default:
                // Reached for a recognised constant other than the two above, such as VLAN. The
                // message shows the raw request string.
                throw new RequestFailure(RequestError.OPERATION_FAILED, "adapter does not support a service type of " + serviceString);
        }
        return responseData;
    }

    /**
     * Subclasses return null when nothing is found, which yields an empty response. A
     * RequestFailure thrown here passes straight out of handleRequest.
     */
    public abstract SONETPathXConServiceBuilder getXconService(String entityId, String entityType) throws RequestFailure;
    public abstract VCGServiceBuilder getVCGService(String entityId, String entityType) throws RequestFailure;
}
