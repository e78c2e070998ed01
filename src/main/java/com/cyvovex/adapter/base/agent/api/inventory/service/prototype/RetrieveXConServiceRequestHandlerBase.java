/*
 * Answers a request for the inventory of one cross-connect service by filling a
 * ServiceInventoryContainerResponseData with the parts that service type carries. The service type
 * string selects a family, and the matching subclass-supplied service object turns the inventory
 * id into a typed builder. A ServiceResponseDataExtractor then copies lists out of that builder
 * into the response. What gets copied differs by family: both Ethernet types set TTPs,
 * cross-connects, control protocol processings and QoS mappings; SONET paths set TTPs,
 * cross-connects and UPSRPGs; VCGs set TTPs and cross-connects; optical cross-connects set only
 * cross-connects.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANServiceIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataExtractor;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class RetrieveXConServiceRequestHandlerBase extends AgentBaseStrategy<RetrieveXConServiceRequestArguments, ServiceInventoryContainerResponseData> {

    @Override
    protected ServiceInventoryContainerResponseData handleRequest(final RetrieveXConServiceRequestArguments args) throws
            RequestFailure {
        // Created before dispatch so every branch writes into the same object; fields a branch
        // does not set keep the response type's defaults, and a null builder returns it with none
        // set.
        ServiceInventoryContainerResponseData responseData = new ServiceInventoryContainerResponseData();
        String serviceString =  args.getServiceType();
        // An unknown or null type string throws from valueOf before the switch, so the default
        // branch sees only enum constants not listed here.
        XConServiceType serviceType = XConServiceType.valueOf(serviceString);
        ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();

        switch (serviceType) {
            case VLAN:
                // VLAN and EthernetLAG both come from getEthernetService, so one null getter
                // disables both, hence the shared error text.
                EthernetServiceInterface vlanHandler = getEthernetService();
                if (vlanHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support Ethernet LAG or VLAN services");
                }

                VLANServiceBuilder vlanBuilder = vlanHandler.getVLANService(new VLANServiceIdInterpreter((args.getInventoryId())));
                // Each branch guards on a null builder, so a service that finds nothing yields an
                // empty response rather than an exception.
                if(vlanBuilder != null){
                    responseData.setTTPs(extractor.getTTPs(vlanBuilder));
                    responseData.setXCons(extractor.getXCons(vlanBuilder));
                    responseData.setControlProtocolProcessings(extractor.getControlProtocolProcessings(vlanBuilder));
                    responseData.setQosMappings(extractor.getQOSMappings(vlanBuilder));
                }
                break;

            case EthernetLAG:
                EthernetServiceInterface lagHandler = getEthernetService();
                if (lagHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support Ethernet LAG or VLAN services");
                }

                LAGServiceBuilder lagBuilder = lagHandler.getLAGService(new LAGServiceIdInterpreter((args.getInventoryId())));
                if(lagBuilder != null){
                    responseData.setTTPs(extractor.getTTPs(lagBuilder));
                    responseData.setXCons(extractor.getXCons(lagBuilder));
                    responseData.setControlProtocolProcessings(extractor.getControlProtocolProcessings(lagBuilder));
                    responseData.setQosMappings(extractor.getQOSMappings(lagBuilder));
                }
                break;

            case SONETPath:
                SonetXConServiceInterface sonetHandler = getSonetService();
                if (sonetHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support SONET services");
                }

                SONETPathXConServiceBuilder xconBuilder = sonetHandler.getXConService(new SONETPathXConServiceIdInterpreter((args.getInventoryId())));
                if(xconBuilder != null){
                    responseData.setTTPs(extractor.getTTPs(xconBuilder));
                    responseData.setXCons(extractor.getXCons(xconBuilder));
                    // Only SONET paths copy UPSRPGs; QoS mappings and control protocol processings
                    // are not copied for this family.
                    responseData.setUPSRPGs(extractor.getUPSRPGs(xconBuilder));
                }
                break;

            case SONETVCG:
                VCGServiceInterface vcgHandler = getVCGService();
                if (vcgHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support VCG services");
                }

                // VCG lookup uses the inventory id's bare entity id instead of an id interpreter.
                VCGServiceBuilder vcgBuilder = vcgHandler.getVCGService(args.getInventoryId().getEntityId());
                if(vcgBuilder != null){
                    responseData.setTTPs(extractor.getTTPs(vcgBuilder));
                    responseData.setXCons(extractor.getXCons(vcgBuilder));
                }
                break;

            case OpticalXC:
                DWDMXConServiceInterface dwdmHandler = getDWDMService();
                if(dwdmHandler == null) {
                    throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support DWDM services");
                }

                DWDMOCHXConServiceBuilder dwdmBuilder = dwdmHandler.getDWDMXConService(new DWDMOCHXConServiceIdInterpreter((args.getInventoryId())));
                if(dwdmBuilder != null){
                    // Optical cross-connects contribute only cross-connects; TTPs are left unset.
                    responseData.setXCons(extractor.getXCons(dwdmBuilder));
                }
                break;

            default:
                // The message shows the raw request string, which equals the constant's name here
                // because valueOf already succeeded.
                throw new RequestFailure(RequestError.OPERATION_FAILED, "adapter does not support a service type of "
                    + serviceString);
        }
        return responseData;
    }

    /**
     * A null return marks the family unsupported; only the getter matching the request's type is
     * called, once per request.
     */
    public abstract SonetXConServiceInterface getSonetService();

    public abstract EthernetServiceInterface getEthernetService();

    public abstract VCGServiceInterface getVCGService();

    public abstract DWDMXConServiceInterface getDWDMService();
}
