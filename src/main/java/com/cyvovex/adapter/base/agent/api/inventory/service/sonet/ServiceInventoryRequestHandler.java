/*
 * Collects every cross-connect on the element into one container response. A subclass supplies a
 * ServiceInventoryRetrievalInterface, and the builders from its getAllXCons are flattened by the
 * extractor into three combined lists: XCons, TTPs and UPSR protection groups. The request
 * arguments are never read. Entries keep the order of the builder list.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonet;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRPGResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

/**
 * Retrieves all Xcons for SONET XCon NE. This class uses the template method pattern.
 */
public abstract class ServiceInventoryRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData>
{
    @Override
   protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args) throws RequestFailure
    {
        ServiceInventoryRetrievalInterface retrieveHandler = getRetrieveService();
        // A null retrieval service fails the request before any response object is built.
        if(retrieveHandler == null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED,
                    "retrieval service is null");

        }
        ServiceInventoryContainerResponseData serviceInventoryResponseData = new ServiceInventoryContainerResponseData();

        List<XConResponseData> xconList = new ArrayList<>();
        List<TTPResponseData> ttpList = new ArrayList<>();
        List<UPSRPGResponseData> upsrPGList = new ArrayList<>();

        // A RequestFailure from the retrieval propagates unchanged. A null list is treated like an
        // empty one, and the response then carries three empty lists.
        List<SONETPathXConServiceBuilder> vcBuilderList = retrieveHandler.getAllXCons(); //get xcons

        ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();
        if (vcBuilderList != null)
        {
            for (SONETPathXConServiceBuilder xconBuilder : vcBuilderList)
            {
                // Results are concatenated without removing duplicates. For example, two builders
                // that each hold one XCon and two TTPs give xconList size 2 and ttpList size 4.
                xconList.addAll(extractor.getXCons(xconBuilder));
                ttpList.addAll(extractor.getTTPs(xconBuilder));
                upsrPGList.addAll(extractor.getUPSRPGs(xconBuilder));
            }
        }

        // The lists are created non-null above, so all three setters run, even when a list is
        // empty.
        if (xconList != null)
            serviceInventoryResponseData.setXCons(xconList);
        if (ttpList != null)
            serviceInventoryResponseData.setTTPs(ttpList);
        if (upsrPGList != null)
            serviceInventoryResponseData.setUPSRPGs(upsrPGList);

        return serviceInventoryResponseData;
    }

    protected abstract ServiceInventoryRetrievalInterface getRetrieveService();
}
