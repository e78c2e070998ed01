package com.cyvovex.adapter.base.agent.api.inventory.service.sonetPlusEthernet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

/**
 * Edits a Xcon service. Implementations must implement abstract methods to edit service.
 * This class is a mix of the facade and template method pattern.
 */
public abstract class EditXconServiceRequestHandler extends AgentBaseStrategy<EditXConServiceRequestArguments, ResponseData>
{
    /**
     * Edits a service using the provided vendor specific implementation.
     * @param args Contains information to edit the service.
     * @return Includes EntityType and EntityId of the edited service.
     * @throws RequestFailure Any reason which caused request failure.
     * @throws CannotEditAttribute Thrown if attribute cannot be edited.
     */
    protected InventoryIdResponseData handleRequest(EditXConServiceRequestArguments args) throws RequestFailure, CannotEditAttribute
    {
        // serviceString is kept as the raw text because the failure message below reports it as it
        // came in.
        String serviceString = args.getServiceType();

        // Enum.valueOf matches names exactly and case-sensitively. An unknown name throws
        // IllegalArgumentException and a null name throws NullPointerException, so neither reaches
        // the default branch.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        InventoryMinimalId id = null;

        // Each case wraps the same args in the interpreter for its service type and hands it to
        // the subclass. The subclass must return a non-null builder, because toInventoryMinimalId
        // is called on the result directly.
        switch (serviceType)
        {
            case SONETPath:
                SONETPathXConEditServiceRequestArgsInterpreter changeSONETXconServiceArgs = new SONETPathXConEditServiceRequestArgsInterpreter(args);
                SONETPathXConServiceIdBuilder pathIdBuilder = editSonetPathXconService(changeSONETXconServiceArgs);
                id = pathIdBuilder.toInventoryMinimalId();
                break;
            case SONETVCG:
                VCGEditServiceRequestArgsInterpreter newVCGServiceArgs = new VCGEditServiceRequestArgsInterpreter(args);
                VCGServiceIdBuilder vcgIdBuilder = editVCGService(newVCGServiceArgs);
                id = vcgIdBuilder.toInventoryMinimalId();
                break;
            case VLAN:
                VLANEditServiceRequestArgsInterpreter editVLANServiceArgs = new VLANEditServiceRequestArgsInterpreter(args);
                VLANServiceIdBuilder newVlanEntityId = editVLANService(editVLANServiceArgs);
                id = newVlanEntityId.toInventoryMinimalId();
                break;
            case EthernetLAG:
                LAGEditServiceRequestArgsInterpreter editLAGServiceArgs = new LAGEditServiceRequestArgsInterpreter(args);
                LAGServiceIdBuilder newEntityId = editLAGService(editLAGServiceArgs);
                id = newEntityId.toInventoryMinimalId();
                break;
            // Reached only by XConServiceType constants that have no case of their own here.
            default:
                throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString + " is not supported on this NE");
        }

        // id is set on every path that gets this far, because each handled case assigns it and the
        // default throws.
        InventoryIdResponseData response = new InventoryIdResponseData();
        response.setEntityId(id.getEntityId());
        response.setEntityType(id.getEntityType());
        return response;
    }

    /**
     * Edits a SONET path Xcon on the NE for SONET use.
     * @param sonetPathArgs Information required to edit a SONETPath XCon.
     * @return Identification of the edited SONETPath XCon.
     * @throws RequestFailure Any reason which caused the request to fail.
     * @throws CannotEditAttribute Thrown if an attribute cannot be edited.
     */
    protected abstract SONETPathXConServiceIdBuilder editSonetPathXconService(SONETPathXConEditServiceRequestArgsInterpreter sonetPathArgs) throws RequestFailure, CannotEditAttribute;

    /**
     * Edits a vcg connection on the NE for SONET use.
     * @param vcgArgs Information required to edit a vcg.
     * @return Identification of the edited vcg.
     * @throws RequestFailure Any reason which caused the request to fail.
     * @throws CannotEditAttribute Thrown if an attribute cannot be edited.
     */
    protected abstract VCGServiceIdBuilder editVCGService(VCGEditServiceRequestArgsInterpreter vcgArgs) throws RequestFailure, CannotEditAttribute;

    /**
     * Edits a LAG on the NE for Ethernet use.
     * @param lagArgs Information required to edit a LAG.
     * @return Identification of the edited LAG.
     * @throws RequestFailure Any reason which caused the request to fail.
     * @throws CannotEditAttribute Thrown if an attribute cannot be edited.
     */
    protected abstract LAGServiceIdBuilder editLAGService(LAGEditServiceRequestArgsInterpreter lagArgs) throws RequestFailure, CannotEditAttribute;

    /**
     * Edits a VLAN on the NE for Ethernet use.
     * @param vlanArgs Information required to edit a VLAN.
     * @return Identification of the edited VLAN.
     * @throws RequestFailure Any reason which caused the request to fail.
     * @throws CannotEditAttribute Thrown if an attribute cannot be edited.
     */
    protected abstract VLANServiceIdBuilder editVLANService(VLANEditServiceRequestArgsInterpreter vlanArgs) throws RequestFailure, CannotEditAttribute;
}
