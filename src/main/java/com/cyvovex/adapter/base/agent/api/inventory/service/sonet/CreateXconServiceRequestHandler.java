/*
 * Creates a cross-connect service whose kind is named by a string in the request. handleRequest
 * turns the string into an XConServiceType, wraps the arguments in the SONET path or VCG create
 * interpreter, and calls the matching abstract create method. Each of those returns a builder that
 * reduces to an InventoryMinimalId. Only that id's entity id and entity type are copied into the
 * InventoryIdResponseData returned.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class CreateXconServiceRequestHandler extends AgentBaseStrategy<CreateXConServiceRequestArguments, ResponseData>{
	
	protected InventoryIdResponseData handleRequest(CreateXConServiceRequestArguments args) throws RequestFailure{
		String serviceString = args.getServiceType();
		// Enum.valueOf needs an exact, case-sensitive match to a constant name. An unknown string
		// causes an IllegalArgumentException and a null string a NullPointerException. Neither
		// case reaches the default branch below or becomes a RequestFailure.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		InventoryMinimalId id = null;
		
		switch(serviceType)
		{
		case SONETPath :
	          SONETPathXConCreateServiceRequestArgsInterpreter newSONETXconServiceArgs = new SONETPathXConCreateServiceRequestArgsInterpreter(args);
	          // The subclass performs the NE creation; only the id from its returned builder is
	          // used afterwards.
	          SONETPathXConServiceIdBuilder pathIdBuilder = createSonetPathXconService(newSONETXconServiceArgs);
	          id = pathIdBuilder.toInventoryMinimalId();
	          break;
		case SONETVCG:
			VCGCreateServiceRequestArgsInterpreter newVCGServiceArgs = new VCGCreateServiceRequestArgsInterpreter(args);
			VCGServiceIdBuilder vcgIdBuilder = createVCGService(newVCGServiceArgs);
			id = vcgIdBuilder.toInventoryMinimalId();
			break;
        // Any XConServiceType constant other than SONETPath and SONETVCG ends here and is rejected
        // with a message naming the type, for example "X is not supported on this NE".
        default:
            throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString + " is not supported on this NE");
		}
		
		// Every path that reaches this point has assigned id in one of the two cases, because the
		// default case throws.
		InventoryIdResponseData response = new InventoryIdResponseData();
		response.setEntityId(id.getEntityId());
		response.setEntityType(id.getEntityType());
		return response;
	}
	/**
	 * Implementation responsible for creating an SONET Path XCon Service on the NE
	 * @param createArgs
	 * @return SONETPathXConServiceIdBuilder
	 * @throws RequestFailure
	 */
	public abstract SONETPathXConServiceIdBuilder createSonetPathXconService(SONETPathXConCreateServiceRequestArgsInterpreter createArgs) throws RequestFailure;
	/**
	 * Implementation responsible for creating an VCG XCon Service on the NE
	 * @param createArgs
	 * @return VCGServiceIdBuilder
	 * @throws RequestFailure
	 */
	public abstract VCGServiceIdBuilder createVCGService(VCGCreateServiceRequestArgsInterpreter createArgs) throws RequestFailure;
}
