package com.cyvovex.adapter.base.agent.api.inventory.service.sonetPlusEthernet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Deletes a Xcon service. Implementations must implement abstract methods to delete service.
 * This class is a mix of the facade and template method pattern.
 */
public abstract class DeleteXconServiceRequestHandler extends AgentBaseStrategy<DeleteXConServiceRequestArguments, ResponseData>
{
    /**
     * Deletes a service using the provided vendor specific implementation.
     * @param args Contains information to delete service.
     * @return Empty response data.
     * @throws RequestFailure Any reason which caused request failure.
     */
    protected EmptyResponseData handleRequest(DeleteXConServiceRequestArguments args) throws RequestFailure
    {
        String serviceString = args.getServiceType();

        // valueOf is case-sensitive. An unknown name throws IllegalArgumentException and null
        // throws NullPointerException, in both cases before any implementation is called.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);

        // Unlike creation, the implementations return nothing here. Each case only wraps the
        // arguments in the interpreter for its type and delegates.
        switch (serviceType)
        {
            case SONETPath:
                SONETPathXConDeleteServiceRequestArgsInterpreter deleteSONETXconServiceArgs = new SONETPathXConDeleteServiceRequestArgsInterpreter(args);
                deleteSonetPathXconService(deleteSONETXconServiceArgs);
                break;
            case SONETVCG:
                VCGDeleteServiceRequestArgsInterpreter deleteVCGServiceArgs = new VCGDeleteServiceRequestArgsInterpreter(args);
                deleteVCGService(deleteVCGServiceArgs);
                break;
            case VLAN:
                VLANDeleteServiceRequestArgsInterpreter deleteVLANServiceArgs = new VLANDeleteServiceRequestArgsInterpreter(args);
                deleteVLANService(deleteVLANServiceArgs);
                break;
            case EthernetLAG:
                LAGDeleteServiceRequestArgsInterpreter newLAGServiceArgs = new LAGDeleteServiceRequestArgsInterpreter(args);
                deleteLAGService(newLAGServiceArgs);
                break;
            // Reached only for XConServiceType constants without a case above. No implementation
            // has been called at this point.
            default:
                throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString + " is not supported on this NE");
        }

        // The response is always empty. A failed deletion shows up only as a RequestFailure thrown
        // by the implementation.
        return new EmptyResponseData();
    }

    /**
     * Deletes a SONET path Xcon on the NE for SONET use.
     * @param sonetPathArgs Information required to delete a SONETPath XCon.
     * @throws RequestFailure Any reason which caused the request to fail.
     */
    protected abstract void deleteSonetPathXconService(SONETPathXConDeleteServiceRequestArgsInterpreter sonetPathArgs) throws RequestFailure;

    /**
     * Deletes a vcg connection on the NE for SONET use.
     * @param vcgArgs Information required to delete a vcg.
     * @throws RequestFailure Any reason which caused the request to fail.
     */
    protected abstract void deleteVCGService(VCGDeleteServiceRequestArgsInterpreter vcgArgs) throws RequestFailure;

    /**
     * Deletes a LAG on the NE for Ethernet use.
     * @param lagArgs Information required to delete a LAG.
     * @throws RequestFailure Any reason which caused the request to fail.
     */
    protected abstract void deleteLAGService(LAGDeleteServiceRequestArgsInterpreter lagArgs) throws RequestFailure;

    /**
     * Deletes a VLAN on the NE for Ethernet use.
     * @param vlanArgs Information required to delete a VLAN.
     * @throws RequestFailure Any reason which caused the request to fail.
     */
    protected abstract void deleteVLANService(VLANDeleteServiceRequestArgsInterpreter vlanArgs) throws RequestFailure;
}
