/*
 * Creates one cross-connect service by dispatching on the service type named in the request
 * arguments. The type string picks a SONET path, a SONET VCG or an optical DWDM creation path.
 * Each path wraps the arguments in a matching interpreter and passes it to an abstract create
 * method that a concrete adapter implements. The id builder that method returns is reduced to an
 * entity id and type, which form the response.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonetPlusVCAT;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class CreateXconServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {

	@Override
	protected InventoryIdResponseData handleRequest(RequestArguments argsReq) throws RequestFailure {
		// The request must carry CreateXConServiceRequestArguments; any other argument type makes
		// this cast throw ClassCastException.
		CreateXConServiceRequestArguments args = (CreateXConServiceRequestArguments)argsReq;
		String serviceString = args.getServiceType();
		// Enum valueOf needs an exact, case-sensitive constant name: an unknown string throws
		// IllegalArgumentException and a null one throws NullPointerException, both before the
		// switch runs.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		InventoryMinimalId id = null;
		switch (serviceType) {
			case SONETPath: 
			{
				// Each case has its own braces, so its locals stay scoped to that case.
				SONETPathXConCreateServiceRequestArgsInterpreter newSONETXconServiceArgs = new SONETPathXConCreateServiceRequestArgsInterpreter(args);
				SONETPathXConServiceIdBuilder pathIdBuilder = createSonetPathXconService(newSONETXconServiceArgs);
				id = pathIdBuilder.toInventoryMinimalId();
				break;
			}  
			case SONETVCG:
			{
				// VCG creation follows the same steps as the SONET path case, with VCG-specific
				// interpreter and id builder types.
				VCGCreateServiceRequestArgsInterpreter newVCGServiceArgs = new VCGCreateServiceRequestArgsInterpreter(args);
				VCGServiceIdBuilder vcgIdBuilder = createVCGService(newVCGServiceArgs);
				id = vcgIdBuilder.toInventoryMinimalId();
				break;
			}
			case OpticalXC:
			{
				// The "OpticalXC" service type maps to DWDM optical-channel cross-connect
				// creation.
				DWDMOCHXConCreateServiceRequestArgsInterpreter newDWDMXConServiceArgs = new DWDMOCHXConCreateServiceRequestArgsInterpreter(args);
				DWDMOCHXConServiceIdBuilder idBuilder = createDWDMXConService(newDWDMXConServiceArgs);
				id = idBuilder.toInventoryMinimalId();
				break;
			}
			default:
				// Any enum constant without a case is reported as a missing mandatory attribute,
				// with the raw type string in the message.
				throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString+" is not supported on this NE");
		}
		// Only the entity id and entity type from the minimal id reach the caller.
		InventoryIdResponseData response = new InventoryIdResponseData();
		response.setEntityId(id.getEntityId());
		response.setEntityType(id.getEntityType());
		return response;

	}

	/**
	 * Each subclass hook performs the device-side creation and returns a builder able to produce
	 * the new service's minimal id; failures surface as RequestFailure.
	 */
	protected abstract SONETPathXConServiceIdBuilder createSonetPathXconService(SONETPathXConCreateServiceRequestArgsInterpreter args) throws RequestFailure;
	protected abstract VCGServiceIdBuilder createVCGService(VCGCreateServiceRequestArgsInterpreter args) throws RequestFailure;
	protected abstract DWDMOCHXConServiceIdBuilder createDWDMXConService(DWDMOCHXConCreateServiceRequestArgsInterpreter args) throws RequestFailure;

}
