/*
 * Handles a single QoS mapping create. The request's flags pick the service-endpoint (VLAN) or the
 * facility interpreter, and the matching method of the subclass-supplied
 * CreateQosMappingRequestInterface creates the mapping. The id builder it returns is converted
 * into the InventoryIdResponseData sent back.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class CreateQosMappingRequestHandler extends AgentBaseStrategy<CreateQosMappingRequestArguments, ResponseData> {

    /**
     * Service-endpoint based takes precedence when both flags are set, matching the bulk handler.
     * A request with neither flag fails with MISSING_MANDATORY_ATTRIBUTES before the handler is
     * called.
     */
    @Override
    protected InventoryIdResponseData handleRequest(CreateQosMappingRequestArguments args) throws RequestFailure {
        Boolean vlanCheck = args.isServiceEndpointBased();
        Boolean facilityCheck = args.isFacilityBased();
        // This is a placeholder only: each successful branch replaces it with the converted id,
        // and the remaining branch throws.
        InventoryIdResponseData response = new InventoryIdResponseData();
        CreateQosMappingRequestInterface requestHandler = getRequestHandler();

        if (vlanCheck) {
            VLANServiceEndpointCreateQosMappingRequestArgsInterpreter newVlanIntArgs = new VLANServiceEndpointCreateQosMappingRequestArgsInterpreter(args);
            // VLAN entries go to createVlanService and facility entries go to createQosMapping.
            QosMappingIdBuilder newEntityBuilder = requestHandler.createVlanService(newVlanIntArgs);
            response = newEntityBuilder.toInventoryIdResponseData();
        } else if (facilityCheck) {
            EthernetFacilityCreateQosMappingRequestArgsInterpreter newFacArgs = new EthernetFacilityCreateQosMappingRequestArgsInterpreter(args);
            QosMappingIdBuilder newEntityBuilder = requestHandler.createQosMapping(newFacArgs);
            response = newEntityBuilder.toInventoryIdResponseData();
        } else {
            throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "Unsupported QOS mapping request ");
        }
        return response;
    }

    //Supplies the Qos mapping request handler
    public abstract CreateQosMappingRequestInterface getRequestHandler();
}
