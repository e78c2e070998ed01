/*
 * Handles a single QoS mapping delete. The request's flags choose the service-endpoint (VLAN) or
 * the facility interpreter, and the subclass-supplied DeleteQosMappingRequestInterface performs
 * the delete. An EmptyResponseData is returned because a delete yields no id.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype.ethernetQOS;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public abstract class DeleteQosMappingRequestHandler extends AgentBaseStrategy<DeleteQosMappingRequestArguments, ResponseData> {

    /**
     * Service-endpoint based is checked first, as in the create and bulk handlers, so a request
     * with both flags set is deleted through deleteVlanService. A request with neither flag fails
     * with MISSING_MANDATORY_ATTRIBUTES before the handler is called.
     */
    @Override
    protected EmptyResponseData handleRequest(DeleteQosMappingRequestArguments args) throws RequestFailure {
        DeleteQosMappingRequestInterface requestHandler = getRequestHandler();
        Boolean facBase = false;
        Boolean vlanBase = false;
        facBase = args.isFacilityBased();
        vlanBase = args.isServiceEndpointBased();
        String entityId = null;

        if (vlanBase) {
            VLANServiceDeleteQosMappingRequestArgsInterpreter newVlanIntArgs = new VLANServiceDeleteQosMappingRequestArgsInterpreter(args);
            requestHandler.deleteVlanService(newVlanIntArgs);
        } else if (facBase) {
            EthernetFacilityDeleteQosMappingRequestArgsInterpreter newFacArgs = new EthernetFacilityDeleteQosMappingRequestArgsInterpreter(args);
            requestHandler.deleteQosMapping(newFacArgs);

        } else {
            throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "Unsupported QOS mapping request ");
        }
        // Reached only when the delete call returned normally; a RequestFailure from the handler
        // skips the empty response.
        EmptyResponseData response = new EmptyResponseData();
        return response;
    }

    //Supplies the QOS mapping delete request handler
    public abstract DeleteQosMappingRequestInterface getRequestHandler();

}
