/*
 * Base strategy that creates a cross-connect service of one of five kinds: SONET path, SONET VCG,
 * VLAN, Ethernet LAG or optical. It turns the request's service type string into an
 * XConServiceType and routes the request to the matching handler supplied by a subclass. Each
 * branch wraps the same arguments in its kind-specific interpreter, calls the handler's create
 * method and reduces the returned id builder to a minimal id. The response's entity id and type
 * are copied from that minimal id. A subclass marks a kind as unsupported by returning null from
 * that kind's getter, and a request for that kind then fails with OPERATION_FAILED.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.prototype;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class CreateXConServiceRequestHandlerBase extends AgentBaseStrategy<CreateXConServiceRequestArguments, InventoryIdResponseData>
{
	@Override
	protected InventoryIdResponseData handleRequest(final CreateXConServiceRequestArguments args)
		throws RequestFailure
	{
		// All four getters are called on every request, whatever the service type. A getter that
		// throws therefore fails requests of every kind, not only its own.
		final SonetXConServiceInterface sonetHandler = getSonetService();
		final EthernetServiceInterface ethernetHandler = getEthernetService();
		final  VCGServiceInterface vcgHandler = getVCGService();
		final DWDMXConServiceInterface dwdmHandler = getDWDMService();
		final String serviceString = args.getServiceType();
		// Enum.valueOf matches the exact constant name, case included, so "SONETPath" matches and
		// "sonetpath" does not. An unknown string throws IllegalArgumentException and a null one
		// throws NullPointerException here, before the default branch is reached.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		InventoryMinimalId id = null; 
		switch(serviceType)
		{
		case SONETPath:
			if( sonetHandler == null )
			{
				throw new RequestFailure( RequestError.OPERATION_FAILED, 
						"Adapter does not support SONET services" );
			}
			final SONETPathXConCreateServiceRequestArgsInterpreter newSONETXConServiceArgs = 
					new SONETPathXConCreateServiceRequestArgsInterpreter(args);
			SONETPathXConServiceIdBuilder pathIdBuilder = sonetHandler.createSonetPathXConService(newSONETXConServiceArgs );
			id = pathIdBuilder.toInventoryMinimalId();
			break;
		case SONETVCG:
			if( vcgHandler == null )
			{
				throw new RequestFailure( RequestError.OPERATION_FAILED, 
						"Adapter does not support VCG services" );
			}
			final VCGCreateServiceRequestArgsInterpreter newVCGServiceArgs = 
					new VCGCreateServiceRequestArgsInterpreter(args);
			VCGServiceIdBuilder vcgIdBuilder = vcgHandler.createVCGService( newVCGServiceArgs );
			id = vcgIdBuilder.toInventoryMinimalId();
			break;
		// VLAN and EthernetLAG share one Ethernet handler, so a null from getEthernetService
		// rejects both kinds with the same message.
		case VLAN:
			if( ethernetHandler == null )
			{
				throw new RequestFailure( RequestError.OPERATION_FAILED, 
						"Adapter does not support Ethernet LAG or VLAN services" );
			}

			final VLANCreateServiceRequestArgsInterpreter newVLANServiceArgs = 
					new VLANCreateServiceRequestArgsInterpreter(args);

			VLANServiceIdBuilder newVlanEntityId = ethernetHandler
					.createVLANService( newVLANServiceArgs);
			id = newVlanEntityId.toInventoryMinimalId();
			break;
		case EthernetLAG:
			if( ethernetHandler == null )
			{
				throw new RequestFailure( RequestError.OPERATION_FAILED, 
						"Adapter does not support Ethernet LAG or VLAN services" );
			}

			final LAGCreateServiceRequestArgsInterpreter newLAGServiceArgs = 
					new LAGCreateServiceRequestArgsInterpreter(args);

			LAGServiceIdBuilder newEntityId = ethernetHandler
					.createLAGService( newLAGServiceArgs);
			id = newEntityId.toInventoryMinimalId();
			break;
		case OpticalXC:
			if( dwdmHandler == null ) throw new RequestFailure( RequestError.OPERATION_FAILED, 
					"Adapter does not support DWDM services" );

			final DWDMOCHXConCreateServiceRequestArgsInterpreter newDWDMServiceArgs = 
					new DWDMOCHXConCreateServiceRequestArgsInterpreter(args);
			final DWDMOCHXConServiceIdBuilder newDWDMEntityId = dwdmHandler.createDWDMXConService(newDWDMServiceArgs);
			id = newDWDMEntityId.toInventoryMinimalId();
			break;
		// Reached only for XConServiceType constants that have no case above. The request then
		// fails as MISSING_MANDATORY_ATTRIBUTES, naming the original type string.
		default:
			throw new RequestFailure( RequestError.MISSING_MANDATORY_ATTRIBUTES, 
					serviceString + " is not supported on this NE" );
		}
		// Each case either assigns id or throws, so the response is built only after a handler has
		// returned an id builder.
		final InventoryIdResponseData response = new InventoryIdResponseData();
		response.setEntityId(id.getEntityId());
		response.setEntityType(id.getEntityType());
		return response;
	}
	
	/**
	 * Return null when the adapter has no SONET path support; the other three getters follow the
	 * same null convention for their own kinds.
	 */
	public abstract SonetXConServiceInterface getSonetService();
	
	public abstract EthernetServiceInterface getEthernetService();
	
	public abstract VCGServiceInterface getVCGService();
	
	public abstract DWDMXConServiceInterface getDWDMService();
}
