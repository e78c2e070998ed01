/*
 * Handles an edit-service request in the same shape as creation. For OpticalXC the arguments are
 * wrapped in an edit interpreter and the subclass's editDWDMXconService performs the change. The
 * entity id and type of the returned builder's minimal id become the response. RequestFailure and
 * CannotEditAttribute from the subclass both reach the caller, and any other service type is
 * rejected with MISSING_MANDATORY_ATTRIBUTES.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdm;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class EditXconServiceRequestHandler extends AgentBaseStrategy<EditXConServiceRequestArguments, ResponseData>
{
    protected InventoryIdResponseData handleRequest(EditXConServiceRequestArguments args)
    throws RequestFailure, CannotEditAttribute
    {
        String serviceString = args.getServiceType();
        // valueOf throws for a name matching no constant or for null, before the switch can turn
        // it into a RequestFailure.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        InventoryMinimalId id = null;
        switch (serviceType)
        {
            case OpticalXC:
                {
                    DWDMOCHXConEditServiceRequestArgsInterpreter editDWDMXConServiceArgs = new DWDMOCHXConEditServiceRequestArgsInterpreter(args);
                    DWDMOCHXConServiceIdBuilder idBuilder  = editDWDMXconService(editDWDMXConServiceArgs);
                    // The builder must be non-null; its id is copied field by field into a fresh
                    // response rather than returned directly.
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
     * May throw CannotEditAttribute to refuse a change; handleRequest declares it, so it reaches
     * the caller untouched.
     */
    protected abstract DWDMOCHXConServiceIdBuilder editDWDMXconService(DWDMOCHXConEditServiceRequestArgsInterpreter editDWDMXConServiceArgs)
    throws RequestFailure, CannotEditAttribute;
}
