/*
 * Fills a service inventory container for one cross-connect service of the requested type. The
 * type string selects one of five branches, each of which fetches the matching service interface
 * from a subclass getter, asks it for a builder by inventory id, and copies the relevant inventory
 * collections out of that builder through a ServiceResponseDataExtractor. Which collections are
 * set depends on the type, and a null builder leaves the container empty instead of failing. A
 * null service interface or an unlisted type ends in a RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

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

public abstract class RetrieveXConServiceRequestHandlerBase extends
		AgentBaseStrategy<RetrieveXConServiceRequestArguments, ServiceInventoryContainerResponseData> {

	@Override
	protected ServiceInventoryContainerResponseData handleRequest(
			RetrieveXConServiceRequestArguments args) throws RequestFailure
	{
		ServiceInventoryContainerResponseData responseData = new ServiceInventoryContainerResponseData();
		
		// determine the service type
		String serviceString = args.getServiceType();
		// An unrecognised or null type string throws from valueOf before any branch runs, outside
		// the RequestFailure path.
		XConServiceType service = XConServiceType.valueOf(serviceString);

		ServiceResponseDataExtractor extractor = new ServiceResponseDataExtractor();
		
		/* Based on service types, call management interface method to get actual data from NE    */
		switch (service) 
		{
		case VLAN:
			{
			/* call Ethernet management interface methods */
				EthernetServiceInterface ethServiceRetrieval = getEthernetService();
				// Checked before use so an unsupported family gives OPERATION_FAILED instead of a
				// NullPointerException.
				if (ethServiceRetrieval == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter does not support Ethernet LAG or VLAN services");
				}
				VLANServiceBuilder vlanBuild = ethServiceRetrieval.getVLANService(new VLANServiceIdInterpreter
								  														 (args.getInventoryId()));
				// A null builder is not an error here: the empty container is returned, unlike the
				// raw-attributes handler, which fails on a null builder.
				if (vlanBuild != null)
				{
					// VLAN and LAG fill the same four collections: TTPs, cross connects, control
					// protocol processings and QoS mappings.
					responseData.setTTPs(extractor.getTTPs(vlanBuild));
					responseData.setXCons(extractor.getXCons(vlanBuild));
					responseData.setControlProtocolProcessings(extractor.getControlProtocolProcessings(vlanBuild));
					responseData.setQosMappings(extractor.getQOSMappings(vlanBuild));
				}
				break;
			}
		case EthernetLAG:
			{
				EthernetServiceInterface ethServiceRetrieval = getEthernetService();
				if (ethServiceRetrieval == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter does not support Ethernet LAG or VLAN services");
				}
				LAGServiceBuilder lagBuild = ethServiceRetrieval.getLAGService(new LAGServiceIdInterpreter
																				  (args.getInventoryId()));
				if (lagBuild != null)
				{
					responseData.setTTPs(extractor.getTTPs(lagBuild));
					responseData.setXCons(extractor.getXCons(lagBuild));
					responseData.setControlProtocolProcessings(extractor.getControlProtocolProcessings(lagBuild));
					responseData.setQosMappings(extractor.getQOSMappings(lagBuild));
				}
				break;
			}
		case SONETPath:
			{
			/* call SONET management interface methods */
				SonetXConServiceInterface sonetService = getSonetService();
				if (sonetService == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter does not support SONET services");
				}
				SONETPathXConServiceBuilder sonetBuild = sonetService.getXConService(new SONETPathXConServiceIdInterpreter
																					(args.getInventoryId()));
				// SONET paths fill TTPs, cross connects and UPSRPGs, and no Ethernet QoS data.
				if (sonetBuild != null)
				{
					responseData.setTTPs(extractor.getTTPs(sonetBuild));
					responseData.setXCons(extractor.getXCons(sonetBuild));
					responseData.setUPSRPGs(extractor.getUPSRPGs(sonetBuild));
				}
				break;
			}
		case SONETVCG:
			{
			/* call VCG management interface methods */
				VCGServiceInterface vcgService = getVCGService();
				if (vcgService == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
						"Adapter does not support VCG services");
				}
				// The VCG lookup passes only the entity id, and its builder yields just TTPs and
				// cross connects.
				VCGServiceBuilder vcgBuild = vcgService.getVCGService(args.getInventoryId().getEntityId());
				
				if (vcgBuild != null)
				{
					responseData.setTTPs(extractor.getTTPs(vcgBuild));
					responseData.setXCons(extractor.getXCons(vcgBuild));
				}
				
				break;
			}
		case OpticalXC:
			{
			/* call DWDM management interface methods */
				DWDMXConServiceInterface dwdmService = getDWDMService();
				if (dwdmService == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED, "Adapter does not support DWDM services");
				}
				DWDMOCHXConServiceBuilder dwdmBuild = dwdmService.getDWDMXConService(new DWDMOCHXConServiceIdInterpreter
																				  		  (args.getInventoryId()));
				// Optical cross connects contribute only cross connects; no TTPs are set.
				if (dwdmBuild != null)
				{
					responseData.setXCons(extractor.getXCons(dwdmBuild));
				}
				
				break;
			}
		// Any other XConServiceType constant is reported as OPERATION_FAILED, with the raw type
		// string in the message.
		default:
			throw new RequestFailure(RequestError.OPERATION_FAILED,
					"adapter does not support a service type of " + serviceString);
		}
		// Returned even when the builder was null, in which case no collection setter was called.
		return responseData;
	}
	/**
	 * Subclasses return null from a getter to declare that service family unsupported; each
	 * request calls only the getter for its own type.
	 */
	public abstract SonetXConServiceInterface getSonetService();
	public abstract EthernetServiceInterface getEthernetService();
	public abstract VCGServiceInterface getVCGService();
	public abstract DWDMXConServiceInterface getDWDMService();


}
