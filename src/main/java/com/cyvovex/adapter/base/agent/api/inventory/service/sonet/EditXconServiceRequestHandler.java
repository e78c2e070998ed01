/*
 * Edits a cross-connect service whose kind is named by a string in the request. handleRequest
 * converts the string to an XConServiceType, wraps the arguments in the SONET path or VCG edit
 * interpreter, and calls the matching protected abstract edit method. The returned builder's
 * InventoryMinimalId supplies the entity id and entity type of the response. Subclasses can refuse
 * a change by throwing CannotEditAttribute, which passes through to the caller alongside
 * RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class EditXconServiceRequestHandler extends AgentBaseStrategy<EditXConServiceRequestArguments, ResponseData>{

	/**
	 * CannotEditAttribute is declared so that a refusal from either edit method reaches the caller
	 * without being caught or turned into a RequestFailure.
	 */
	protected InventoryIdResponseData handleRequest(EditXConServiceRequestArguments args) throws RequestFailure, CannotEditAttribute{
		String serviceString = args.getServiceType();
		// Strings that do not exactly match a constant name make valueOf throw, so such requests
		// never reach the switch.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		InventoryMinimalId id = null;
		
		switch(serviceType)
		{
		case SONETPath :
			SONETPathXConEditServiceRequestArgsInterpreter changeSONETXconServiceArgs = new SONETPathXConEditServiceRequestArgsInterpreter(args);
			SONETPathXConServiceIdBuilder pathIdBuilder = editSonetPathXconService(changeSONETXconServiceArgs);
			id = pathIdBuilder.toInventoryMinimalId();
			break;
		case SONETVCG:
			VCGEditServiceRequestArgsInterpreter newVCGServiceArgs = new VCGEditServiceRequestArgsInterpreter(args);
			VCGServiceIdBuilder vcgIdBuilder = editVCGService(newVCGServiceArgs);
			id = vcgIdBuilder.toInventoryMinimalId();
			break;
		// Only SONETPath and SONETVCG can be edited; any other constant is rejected here without
		// calling a subclass.
		default:
			throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString + " is not supported on this NE");
		}

		// id is always assigned when control reaches this point, because the default case throws
		// before it.
		InventoryIdResponseData response = new InventoryIdResponseData();
		response.setEntityId(id.getEntityId());
		response.setEntityType(id.getEntityType());

		return response;
	}
	/**
	 * Implementation responsible for editing an SONET Path XCon service on the NE
	 * @param editArgs
	 * @return SONETPathXConServiceIdBuilder
	 * @throws RequestFailure
	 * @throws CannotEditAttribute
	 */
	protected abstract SONETPathXConServiceIdBuilder editSonetPathXconService(SONETPathXConEditServiceRequestArgsInterpreter editArgs) throws RequestFailure, CannotEditAttribute;
	/**
	 * Implementation responsible for editing an VCG XCon service on the NE
	 * @param editArgs
	 * @return VCGServiceIdBuilder
	 * @throws RequestFailure
	 * @throws CannotEditAttribute
	 */
	protected abstract VCGServiceIdBuilder editVCGService(VCGEditServiceRequestArgsInterpreter editArgs) throws RequestFailure, CannotEditAttribute;
}
