package com.cyvovex.adapter.base.agent.api.inventory.service.sonetPlusEthernet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Creates a new Xcon on the NE. Implementations must implement abstract methods to create service.
 * This class is a mix of the facade and template method pattern.
 */
public abstract class CreateXconServiceRequestHandler extends AgentBaseStrategy<CreateXConServiceRequestArguments, ResponseData>
{
    /**
     * Creates a service using the provided vendor specific implementation.
     * @param args Contains information to create new service.
     * @return Includes EntityType and EntityId of the created service.
     * @throws RequestFailure Any reason which caused request failure.
     */
    protected InventoryIdResponseData handleRequest(CreateXConServiceRequestArguments args) throws RequestFailure
    {

        String serviceString = args.getServiceType();

        // valueOf is case-sensitive. It throws IllegalArgumentException for names outside
        // XConServiceType and NullPointerException for null, so only enum constants reach the
        // switch.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        InventoryMinimalId id = null;

        // Each case wraps the same request arguments in the interpreter for its service type and
        // passes it to the matching abstract method. Supporting another type needs both a case
        // here and a new abstract method.
        switch (serviceType)
        {
            case SONETPath:
                    SONETPathXConCreateServiceRequestArgsInterpreter newSONETXconServiceArgs = new SONETPathXConCreateServiceRequestArgsInterpreter(args);
                    SONETPathXConServiceIdBuilder pathIdBuilder = createSonetPathXconService(newSONETXconServiceArgs);
                    id = pathIdBuilder.toInventoryMinimalId();
                break;
            case SONETVCG:
                VCGCreateServiceRequestArgsInterpreter newVCGServiceArgs = new VCGCreateServiceRequestArgsInterpreter(args);
                VCGServiceIdBuilder vcgIdBuilder = createVCGService(newVCGServiceArgs);
                id = vcgIdBuilder.toInventoryMinimalId();
                break;
            case VLAN:
                VLANCreateServiceRequestArgsInterpreter newVLANServiceArgs = new VLANCreateServiceRequestArgsInterpreter(args);
                VLANServiceIdBuilder newVlanEntityId = createVLANService(newVLANServiceArgs);
                id = newVlanEntityId.toInventoryMinimalId();
                break;
            case EthernetLAG:
                LAGCreateServiceRequestArgsInterpreter newLAGServiceArgs = new LAGCreateServiceRequestArgsInterpreter(args);
                LAGServiceIdBuilder newEntityId = createLAGService(newLAGServiceArgs);
                id = newEntityId.toInventoryMinimalId();
                break;
            // Reached only for XConServiceType constants without a case above. The message repeats
            // the type name as it was sent.
            default:
                throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString + " is not supported on this NE");
        }

        // id is always set when no exception was thrown. If an implementation returns a null
        // builder, toInventoryMinimalId fails with a NullPointerException before this point.
        InventoryIdResponseData response = new InventoryIdResponseData();
        response.setEntityId(id.getEntityId());
        response.setEntityType(id.getEntityType());
        return response;
    }

    /**
     * Creates a LAG on the NE for Ethernet use.
     * @param lagArgs Information required to create a LAG.
     * @return Identification to newly created LAG.
     * @throws RequestFailure Any reason which caused the request to fail.
     */
    protected abstract LAGServiceIdBuilder createLAGService(LAGCreateServiceRequestArgsInterpreter lagArgs) throws RequestFailure;

    /**
     * Creates a VLAN on the NE for Ethernet use.
     * @param vlanArgs Information required to create a VLAN.
     * @return Identification to newly created VLAN.
     * @throws RequestFailure Any reason which caused the request to fail.
     */
    protected abstract VLANServiceIdBuilder createVLANService(VLANCreateServiceRequestArgsInterpreter vlanArgs) throws RequestFailure;

    /**
     * Creates a SONET Xcon on the NE for SONET use.
     * @param sonetPathArgs Information used to create a SONETPath XCon.
     * @return ID to newly created sonet xcon.
     * @throws RequestFailure Any reason which caused the request to fail.
     */
    protected abstract SONETPathXConServiceIdBuilder createSonetPathXconService(SONETPathXConCreateServiceRequestArgsInterpreter sonetPathArgs) throws RequestFailure;

    /**
     * Creates a VCG connection on the NE for SONET use.
     * @param vcgArgs Information to create vcg.
     * @return ID to newly created vcg.
     */
    protected abstract VCGServiceIdBuilder createVCGService(VCGCreateServiceRequestArgsInterpreter vcgArgs) throws RequestFailure;
}
