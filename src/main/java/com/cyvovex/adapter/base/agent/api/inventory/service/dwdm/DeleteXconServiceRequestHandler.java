/*
 * Handles a delete-service request. The service type string selects an XConServiceType, and
 * OpticalXC requests are wrapped in an interpreter and passed to the subclass's
 * deleteDWDMXConService. Success is reported as an EmptyResponseData, and every other type raises
 * RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class DeleteXconServiceRequestHandler extends AgentBaseStrategy<DeleteXConServiceRequestArguments, ResponseData>
{
    protected EmptyResponseData handleRequest(DeleteXConServiceRequestArguments args)
    throws RequestFailure
    {
        String serviceString = args.getServiceType();
        // An unknown or null type name makes valueOf throw before the switch, so it does not
        // surface as a RequestFailure.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        switch (serviceType)
        {
            case OpticalXC:
                {
                    DWDMOCHXConDeleteServiceRequestArgsInterpreter deleteDWDMXConServiceArgs = new DWDMOCHXConDeleteServiceRequestArgsInterpreter(args);
                    // A RequestFailure thrown here propagates unchanged, and no response is built.
                    deleteDWDMXConService(deleteDWDMXConServiceArgs);
                    return new EmptyResponseData();
                }
            default:
                throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, 
                        serviceString + " is not supported on this NE");
        }
    }
    
    protected abstract void deleteDWDMXConService(DWDMOCHXConDeleteServiceRequestArgsInterpreter deleteDWDMXConServiceArgs)
    throws RequestFailure;
}
