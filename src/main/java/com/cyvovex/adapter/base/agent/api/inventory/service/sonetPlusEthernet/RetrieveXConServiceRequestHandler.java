/*
 * Resolves one cross-connect style service into its TTPs, XCons and, for SONET path and VCG
 * services, UPSRPGs. handleRequest reads the service type name from the request arguments, maps it
 * to an XConServiceType constant and calls the matching abstract lookup, which a subclass
 * implements using the entity ID and entity type. ServiceResponseDataExtractor then copies the
 * records out of the returned builder into one ServiceInventoryContainerResponseData. A null
 * builder gives a response without those records instead of a failure, and any other service type
 * ends in RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonetPlusEthernet;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * API base agent that takes a sonetPlusEthernet XCon ID and returns its context
 */
public abstract class RetrieveXConServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {
    /**
     * Gets data for a request.
     *
     * @param args arguments with which to perform request
     * @return sonetPlusEthernet XCon information
     */
    @Override
    protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure {
        // Created before the switch so that each of the four supported branches returns this same
        // object, whether it was filled or not.
        ServiceInventoryContainerResponseData responseData = new ServiceInventoryContainerResponseData();
        // The caller must pass RetrieveXConServiceRequestArguments; any other RequestArguments
        // subtype makes this cast throw ClassCastException before any lookup runs.
        RetrieveXConServiceRequestArguments requestArgs = (RetrieveXConServiceRequestArguments) args;

        String serviceString = requestArgs.getServiceType();
        // Enum valueOf is case-sensitive and needs the exact constant name, for example "VLAN"; an
        // unknown name throws IllegalArgumentException and a null name throws
        // NullPointerException, and neither is wrapped in RequestFailure.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();

        switch (serviceType) {
            case SONETPath:
                // The entity ID and type from the request's inventory ID go straight to the
                // subclass lookup; only this branch and SONETVCG also copy UPSRPGs.
                SONETPathXConServiceBuilder xconBuilder = getXconService(requestArgs.getInventoryId().getEntityId(), requestArgs.getInventoryId().getEntityType());
                // A null builder skips all setters, so the response goes back with no TTPs, XCons
                // or UPSRPGs set.
                if (xconBuilder != null) {
                    responseData.setTTPs(extractor.getTTPs(xconBuilder));
                    responseData.setXCons(extractor.getXCons(xconBuilder));
                    responseData.setUPSRPGs(extractor.getUPSRPGs(xconBuilder));
                }
                break;
            case EthernetLAG:
                // The LAG and VLAN branches never set UPSRPGs, only TTPs and XCons.
                LAGServiceBuilder lagBuilder = getLAGService(requestArgs.getInventoryId().getEntityId(), requestArgs.getInventoryId().getEntityType());
                if (lagBuilder != null) {
                    responseData.setTTPs(extractor.getTTPs(lagBuilder));
                    responseData.setXCons(extractor.getXCons(lagBuilder));
                }
                break;
            case VLAN:
                VLANServiceBuilder vlanBuilder = getVLANService(requestArgs.getInventoryId().getEntityId(), requestArgs.getInventoryId().getEntityType());
                if (vlanBuilder != null) {
                    responseData.setTTPs(extractor.getTTPs(vlanBuilder));
                    responseData.setXCons(extractor.getXCons(vlanBuilder));
                }
                break;
            case SONETVCG:
                VCGServiceBuilder vcgBuilder = getVCGService(requestArgs.getInventoryId().getEntityId(), requestArgs.getInventoryId().getEntityType());
                if (vcgBuilder != null) {
                    responseData.setTTPs(extractor.getTTPs(vcgBuilder));
                    responseData.setXCons(extractor.getXCons(vcgBuilder));
                    responseData.setUPSRPGs(extractor.getUPSRPGs(vcgBuilder));
                }
                break;
            default:
                // Reached by any XConServiceType constant other than the four handled above; the
                // message repeats the raw service type string.
                throw new RequestFailure(RequestError.OPERATION_FAILED, "adapter does not support a service type of " + serviceString);
        }
        return responseData;
    }

    /**
     * Each lookup is called at most once per request, and only for its own service type;
     * handleRequest treats a null return as no data.
     */
    public abstract VLANServiceBuilder getVLANService(String entityID, String entityType) throws RequestFailure;

    public abstract LAGServiceBuilder getLAGService(String entityID, String entityType) throws RequestFailure;

    public abstract SONETPathXConServiceBuilder getXconService(String entityID, String entityType) throws RequestFailure;

    public abstract VCGServiceBuilder getVCGService(String entityID, String entityType) throws RequestFailure;
}
