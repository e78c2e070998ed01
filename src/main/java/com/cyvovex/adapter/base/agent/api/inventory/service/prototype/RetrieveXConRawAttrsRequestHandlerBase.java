/*
 * Answers a request for the raw attributes of one cross-connect service. The request's service
 * type string picks one of five service families, and the service object a subclass supplies for
 * that family turns the inventory id into a response builder. A ResponseDataExtractor then pulls
 * the raw attributes from that builder into a container. Subclasses supply the four service
 * objects through abstract getters, and a null return marks that family unsupported, so matching
 * requests fail with OPERATION_FAILED. handleRequest keeps no state of its own between calls.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANServiceIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConRawAttrsRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class RetrieveXConRawAttrsRequestHandlerBase extends AgentBaseStrategy<RetrieveXConRawAttrsRequestArguments, RawAttrsContainerResponseData> {

    @Override
    protected RawAttrsContainerResponseData handleRequest(final RetrieveXConRawAttrsRequestArguments args) throws RequestFailure {
        RetrieveXConRawAttrsRequestArguments retrieveArgs = args;
        String serviceString = retrieveArgs.getServiceType();
        // valueOf needs the exact, case-sensitive constant name: an unknown string throws
        // IllegalArgumentException and a null one NullPointerException, both before the switch
        // runs, so only XConServiceType constants not listed below reach the default branch.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        ResponseDataExtractor extractor = new ResponseDataExtractor();
        RawAttrsResponseData rawAttrsResponseData = new RawAttrsResponseData();
        RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();

        // Stays null if the chosen service returns no builder; the guard after the switch then
        // returns an empty container instead of failing.
        ResponseDataBuilder builder = null;

        switch (serviceType) {
            case VLAN:
                // VLAN and EthernetLAG share one Ethernet service object, so a null
                // getEthernetService disables both, which is why both branches use the same error
                // text.
                EthernetServiceInterface vlanHandler = getEthernetService();
                if (vlanHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support Ethernet LAG or VLAN services");
                }

                builder = vlanHandler.getVLANService(new VLANServiceIdInterpreter((args.getInventoryId())));
                break;

            case EthernetLAG:
                EthernetServiceInterface lagHandler = getEthernetService();
                if (lagHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support Ethernet LAG or VLAN services");
                }
                builder = lagHandler.getLAGService(new LAGServiceIdInterpreter((args.getInventoryId())));
                break;

            case SONETPath:
                SonetXConServiceInterface sonetHandler = getSonetService();
                if (sonetHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support SONET services");
                }
                builder = sonetHandler.getXConService(new SONETPathXConServiceIdInterpreter((args.getInventoryId())));
                break;

            case SONETVCG:
                VCGServiceInterface vcgHandler = getVCGService();
                if (vcgHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support VCG services");
                }
                // Unlike the other branches, the VCG lookup takes the bare entity id of the
                // inventory id rather than an id interpreter.
                builder = vcgHandler.getVCGService(args.getInventoryId().getEntityId());
                break;

            case OpticalXC:
                DWDMXConServiceInterface dwdmHandler = getDWDMService();
                if(dwdmHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support DWDM services");
                }
                builder = dwdmHandler.getDWDMXConService(new DWDMOCHXConServiceIdInterpreter((args.getInventoryId())));

                break;

            // Listed types that land here get MISSING_MANDATORY_ATTRIBUTES, whereas the
            // service-inventory handler reports OPERATION_FAILED for the same case.
            default:
                throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: "
                        + serviceType);
        }

        if (builder != null) {
            // All extracted raw attributes go into one RawAttrsResponseData, which becomes the
            // container's single entry; with a null builder the container comes back with nothing
            // set.
            rawAttrsResponseData.addRawAttrs(extractor.getRawAttrs(builder));
            container.setSingleRawAttrsResponseData(rawAttrsResponseData);
        }

        return container;
    }

    /**
     * Each getter may return null to mark its family unsupported; handleRequest calls only the
     * getter its service type needs, once per request.
     */
    public abstract SonetXConServiceInterface getSonetService();

    public abstract EthernetServiceInterface getEthernetService();

    public abstract VCGServiceInterface getVCGService();

    public abstract DWDMXConServiceInterface getDWDMService();
}
