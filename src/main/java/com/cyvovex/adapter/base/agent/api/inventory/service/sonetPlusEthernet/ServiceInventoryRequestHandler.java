/*
 * Builds a full service inventory snapshot by asking a retrieval object supplied by the subclass
 * for every SONET path cross-connect, VCG, Ethernet LAG and VLAN builder, in that order. Each
 * builder goes through ServiceResponseDataExtractor. Its XCons and TTPs, plus UPSRPGs for SONET
 * path and VCG builders, are appended to three running lists. Those lists are then set on one
 * ServiceInventoryContainerResponseData, so records of all four kinds share the same lists,
 * grouped by kind and then by each getter's order.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonetPlusEthernet;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceInventoryRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {
    /**
     * Gets data for a request.
     *
     * @param args arguments with which to perform request
     * @return Service Inventory information
     */
    @Override
    protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure {
        // getRetrieveService is called once per request; a null result fails the request before
        // any retrieval runs.
        ServiceInventoryRetrievalInterface retrieveHandler = getRetrieveService();
        if (retrieveHandler == null) {
            throw new RequestFailure(RequestError.OPERATION_FAILED, "retrieval service is null");
        }
        ServiceInventoryContainerResponseData serviceInventoryResponseData = new ServiceInventoryContainerResponseData();
        // These lists start empty, so a response with nothing found still carries empty lists
        // instead of null.
        List<XConResponseData> xconList = new ArrayList<XConResponseData>();
        List<TTPResponseData> ttpList = new ArrayList<TTPResponseData>();
        List<UPSRPGResponseData> upsrPGList = new ArrayList<UPSRPGResponseData>();

        ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();

        // A null list from any bulk getter is skipped like an empty one; a RequestFailure from a
        // getter propagates and discards what was gathered so far.
        List<SONETPathXConServiceBuilder> xconBuilderList = retrieveHandler.getAllXCons();
        if (xconBuilderList != null) {
            for (SONETPathXConServiceBuilder xconBuilder : xconBuilderList) {
                xconList.addAll(extractor.getXCons(xconBuilder));
                ttpList.addAll(extractor.getTTPs(xconBuilder));
                upsrPGList.addAll(extractor.getUPSRPGs(xconBuilder));
            }
        }

        List<VCGServiceBuilder> vcgList = retrieveHandler.getAllVCGServices();
        if (vcgList != null) {
            for (VCGServiceBuilder vcgBuilder : vcgList) {
                xconList.addAll(extractor.getXCons(vcgBuilder));
                ttpList.addAll(extractor.getTTPs(vcgBuilder));
                upsrPGList.addAll(extractor.getUPSRPGs(vcgBuilder));
            }
        }

        // LAG and VLAN builders add only XCons and TTPs, so upsrPGList holds records from SONET
        // path and VCG builders alone.
        List<LAGServiceBuilder> ethernetLAGList = retrieveHandler.getAllEthernetLinkAggregationGroups();
        if (ethernetLAGList != null) {
            for (LAGServiceBuilder ethernetLAGBuilder : ethernetLAGList) {
                xconList.addAll(extractor.getXCons(ethernetLAGBuilder));
                ttpList.addAll(extractor.getTTPs(ethernetLAGBuilder));
            }
        }
        List<VLANServiceBuilder> vlanList = retrieveHandler.getAllVLANs();
        if (vlanList != null) {
            for (VLANServiceBuilder vlanBuilder : vlanList) {
                xconList.addAll(extractor.getXCons(vlanBuilder));
                ttpList.addAll(extractor.getTTPs(vlanBuilder));
            }
        }

        if (xconList != null) {
            serviceInventoryResponseData.setXCons(xconList);
        }
        if (ttpList != null) {
            serviceInventoryResponseData.setTTPs(ttpList);
        }
        if (upsrPGList != null) {
            serviceInventoryResponseData.setUPSRPGs(upsrPGList);
        }
        return serviceInventoryResponseData;
    }

    /**
     * Implementations supply the object that handleRequest queries; returning null makes every
     * request fail with OPERATION_FAILED.
     */
    protected abstract ServiceInventoryRetrievalInterface getRetrieveService();
}
