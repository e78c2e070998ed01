/*
 * Builds a full service inventory snapshot. The subclass supplies a
 * ServiceInventoryRetrievalInterface, and each DWDM cross-connect builder it returns is run
 * through one ServiceResponseDataExtractor. The extracted XCon and TTP entries are gathered into
 * two lists that are set on a ServiceInventoryContainerResponseData.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceInventoryRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData>
{
    protected ServiceInventoryContainerResponseData handleRequest(RequestArguments args)
    throws RequestFailure
    {
        ServiceInventoryRetrievalInterface retrieveHandler=getRetrieveService();
        // A null retrieval service ends the request with OPERATION_FAILED before any data is
        // gathered.
        if(retrieveHandler==null)
        {
            throw new RequestFailure(RequestError.OPERATION_FAILED,"retrieval service is null");
        }
        
        ServiceInventoryContainerResponseData serviceInventoryResponseData= new ServiceInventoryContainerResponseData();
        List<XConResponseData> xconList=new ArrayList<XConResponseData>();
        List<TTPResponseData> ttpList=new ArrayList<TTPResponseData>();
        
        // A RequestFailure from the retrieval propagates; a null list counts as no services and
        // yields a response with empty XCon and TTP lists.
        List<DWDMOCHXConServiceBuilder> xconBuilderList=retrieveHandler.getAllDWDMXCons();
        ServiceResponseDataExtractor extractor=new ServiceResponseDataExtractor();
        if(xconBuilderList!=null)
        {
            // Entries are appended in builder order, so each builder's XCons and TTPs follow those
            // of the builder before it; entries repeated across builders are all kept.
            for(DWDMOCHXConServiceBuilder xconBuilder:xconBuilderList)
            {
                xconList.addAll(extractor.getXCons(xconBuilder));
                ttpList.addAll(extractor.getTTPs(xconBuilder));
            }
        }
        if(xconList!=null)
        {
            serviceInventoryResponseData.setXCons(xconList);
        }
        if(ttpList!=null)
        {
            serviceInventoryResponseData.setTTPs(ttpList);
        }
        return serviceInventoryResponseData;
    }
    protected abstract ServiceInventoryRetrievalInterface getRetrieveService();
}
