/*
 * Turns a create-service request into an inventory id response. The service type string is mapped
 * to an XConServiceType, and only OpticalXC is handled. For OpticalXC, the arguments are wrapped
 * in an interpreter, the subclass's createDWDMXConService does the creation, and the entity id and
 * type of the returned builder's minimal id are copied into an InventoryIdResponseData. Any other
 * constant is rejected with RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Handles creation of DWDM services
 *
 */
public abstract class CreateXconServiceRequestHandler extends AgentBaseStrategy<CreateXConServiceRequestArguments, ResponseData>
{
    protected InventoryIdResponseData handleRequest(CreateXConServiceRequestArguments args)
    throws RequestFailure
    {
        String serviceString = args.getServiceType();
        // valueOf throws IllegalArgumentException for a name that matches no constant and
        // NullPointerException for a null name, so such requests fail before the switch instead of
        // with a RequestFailure.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        InventoryMinimalId id = null;
        switch (serviceType)
        {
            case OpticalXC:
                {
                    DWDMOCHXConCreateServiceRequestArgsInterpreter newDWDMXConServiceArgs = new DWDMOCHXConCreateServiceRequestArgsInterpreter(args);
                    DWDMOCHXConServiceIdBuilder idBuilder  = createDWDMXConService(newDWDMXConServiceArgs);
                    id = idBuilder.toInventoryMinimalId();
                    InventoryIdResponseData response = new InventoryIdResponseData();
                    response.setEntityId(id.getEntityId());
                    response.setEntityType(id.getEntityType());
                    return response;
                }
            default:
                throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, 
                        serviceString + " is not supported on this NE");
        }
    }
    
    /**
     * Implementations do the creation and must return a non-null builder, since its
     * toInventoryMinimalId result is used without a check.
     */
    protected abstract DWDMOCHXConServiceIdBuilder createDWDMXConService(DWDMOCHXConCreateServiceRequestArgsInterpreter newDWDMXConServiceArgs)
    throws RequestFailure;
}
