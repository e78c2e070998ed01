/*
 * Answers a raw-attributes request for one cross-connect service. The service type string picks
 * which adapter service interface to ask, that interface returns a builder for the requested
 * inventory id, and the builder's raw attributes are wrapped into a single container response.
 * Subclasses supply the four service interfaces through the abstract getters, and returning null
 * from one marks that service family unsupported. Every failure path ends in a RequestFailure,
 * except a type string that names no XConServiceType constant, which fails inside valueOf.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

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

/**
 * This class serves as a response to the retrieveXConRawAttrsRequest request type 
 */
public abstract class RetrieveXConRawAttrsRequestHandlerBase
		extends
		AgentBaseStrategy<RetrieveXConRawAttrsRequestArguments, RawAttrsContainerResponseData> {

	/**
	 * Call the management interface in EthernetServiceInterface and Sonet interface and so on to get the Raw Attrs
	 * @param args retrieveXConRawAttrsRequest request args
	 * @return  a single RawAttrsContainerResponseData contains RawAttrsResponseData result Set
	 */
	@Override
	protected RawAttrsContainerResponseData handleRequest(
			RetrieveXConRawAttrsRequestArguments args) throws RequestFailure
		{
				
		RetrieveXConRawAttrsRequestArguments retrieveArgs  = args;
		String serviceString = retrieveArgs.getServiceType();
		// valueOf needs an exact constant name, case included; an unknown string throws
		// IllegalArgumentException and a null one NullPointerException, neither wrapped in
		// RequestFailure.
		XConServiceType service = XConServiceType.valueOf(serviceString);

		ResponseDataExtractor extractor = new ResponseDataExtractor();
		RawAttrsResponseData attrs = new RawAttrsResponseData();
		RawAttrsContainerResponseData response = new RawAttrsContainerResponseData();
		
		// Set by whichever switch branch runs; the default branch throws, so reaching the null
		// check below means a service method was called.
		ResponseDataBuilder responseDataBuilder = null;

		EthernetServiceInterface ethServiceRetrieval = null;
		SonetXConServiceInterface sonetService = null;
		VCGServiceInterface vcgService = null;
		DWDMXConServiceInterface dwdmService = null;

		switch (service) 
		{
		case VLAN:
			{
				ethServiceRetrieval = getEthernetService();
				// A null interface means the subclass offers no VLAN or LAG support, reported as
				// OPERATION_FAILED rather than a NullPointerException.
				if (ethServiceRetrieval == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter does not support Ethernet LAG or VLAN services");
				}
				responseDataBuilder = ethServiceRetrieval.getVLANService(new VLANServiceIdInterpreter(args.getInventoryId()));
				break;
			}
		case EthernetLAG:
			{
				ethServiceRetrieval = getEthernetService();
				if (ethServiceRetrieval == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter does not support Ethernet LAG or VLAN services");
				}
				responseDataBuilder = ethServiceRetrieval.getLAGService(new LAGServiceIdInterpreter(args.getInventoryId()));
				break;
			}
		case SONETPath:
			{
				sonetService = getSonetService();
				if (sonetService == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter does not support SONET services");
				}
				responseDataBuilder = sonetService.getXConService(new SONETPathXConServiceIdInterpreter(args.getInventoryId()));
				break;
			}
		case SONETVCG:
			{
				vcgService = getVCGService();
				if (vcgService == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
						"Adapter does not support VCG services");
				}
				// Unlike the other branches, the VCG lookup takes only the entity id from the
				// inventory id, not an interpreter object.
				responseDataBuilder = vcgService.getVCGService(args.getInventoryId().getEntityId());
				break;
			}
		case OpticalXC:
			{
				dwdmService = getDWDMService();
				if (dwdmService == null)
				{
					throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter does not support DWDM services");
				}
				responseDataBuilder = dwdmService.getDWDMXConService(new DWDMOCHXConServiceIdInterpreter(args.getInventoryId()));
				break;
			}
		// Reached for any XConServiceType constant not listed above, and reported as missing
		// mandatory attributes rather than as an unsupported operation.
		default:
			throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES,
					"NE does not support service type: " + service);	
		}
		
		// A service method may return null when it has nothing for that id; that is turned into
		// OPERATION_FAILED, so a returned response always carries one raw-attrs entry.
		if (responseDataBuilder != null)
		{
			attrs.addRawAttrs(extractor.getRawAttrs(responseDataBuilder));
			response.setSingleRawAttrsResponseData(attrs);
		}
		else
		{
			throw new RequestFailure(RequestError.OPERATION_FAILED,
					"Adapter returns a null builder for service " + service);
		}
		return response;
	}
	
	/**
	 * Each getter may return null to mark its service family unsupported; per request only the
	 * getter for the matching type is called.
	 */
	public abstract SonetXConServiceInterface getSonetService();
	public abstract EthernetServiceInterface getEthernetService();
	public abstract VCGServiceInterface getVCGService();
	public abstract DWDMXConServiceInterface getDWDMService();
}
