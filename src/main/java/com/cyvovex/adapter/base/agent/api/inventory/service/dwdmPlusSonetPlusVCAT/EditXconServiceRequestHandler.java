/*
 * Edits one existing cross-connect service chosen by the service type string in the request. SONET
 * path, SONET VCG and optical DWDM types each wrap the arguments in a matching edit interpreter
 * and call an abstract edit method that a concrete adapter implements. The id builder that method
 * returns supplies the entity id and type sent back. Besides RequestFailure, an edit hook may
 * throw CannotEditAttribute, which passes straight through to the caller.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.dwdmPlusSonetPlusVCAT;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CannotEditAttribute;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class EditXconServiceRequestHandler extends AgentBaseStrategy<RequestArguments, ResponseData> {

	@Override
	protected InventoryIdResponseData handleRequest(RequestArguments argsReq) throws RequestFailure, CannotEditAttribute {
		// The arguments must be EditXConServiceRequestArguments, or this cast throws
		// ClassCastException.
		EditXConServiceRequestArguments args = (EditXConServiceRequestArguments)argsReq;
		String serviceString = args.getServiceType();
		// valueOf rejects unknown or null type strings with a runtime exception rather than the
		// RequestFailure thrown in the default case.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		InventoryMinimalId id = null;
		switch (serviceType) {
			case SONETPath: 
			{
				// The SONET path case is braced, so its locals do not clash with those of other
				// cases.
				SONETPathXConEditServiceRequestArgsInterpreter changeSONETXconServiceArgs= new SONETPathXConEditServiceRequestArgsInterpreter(args);
				SONETPathXConServiceIdBuilder pathIdBuilder = editSonetPathXconService(changeSONETXconServiceArgs);
				id = pathIdBuilder.toInventoryMinimalId();
				break;
			}
			case SONETVCG:
			{
				// VCG edits return a VCG id builder, which is reduced to the same minimal id shape
				// as the other types.
				VCGEditServiceRequestArgsInterpreter newVCGServiceArgs = new VCGEditServiceRequestArgsInterpreter(args);
				VCGServiceIdBuilder vcgIdBuilder = editVCGService(newVCGServiceArgs);
				id = vcgIdBuilder.toInventoryMinimalId();
				break;
			}
				
			case OpticalXC:
				// Unlike the other cases this one has no braces, so its locals are in scope for
				// the whole switch block and any case added below it.
				DWDMOCHXConEditServiceRequestArgsInterpreter editDWDMXConServiceArgs = new DWDMOCHXConEditServiceRequestArgsInterpreter(args);
				DWDMOCHXConServiceIdBuilder idBuilder = editDWDMXconService(editDWDMXConServiceArgs);
				id = idBuilder.toInventoryMinimalId();
				break;
			default:
				// Enum constants without a case fail with MISSING_MANDATORY_ATTRIBUTES.
				throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString+" is not supported on this NE");
		}
		// The response identifies the edited entity by id and type only.
		InventoryIdResponseData response = new InventoryIdResponseData();
		response.setEntityId(id.getEntityId());
		response.setEntityType(id.getEntityType());
		return response;
	}

	/**
	 * Each hook applies the edit and returns a builder for the edited service's id; it throws
	 * CannotEditAttribute when an edit cannot be applied.
	 */
	protected abstract SONETPathXConServiceIdBuilder editSonetPathXconService(SONETPathXConEditServiceRequestArgsInterpreter args) throws RequestFailure, CannotEditAttribute;
	protected abstract VCGServiceIdBuilder editVCGService(VCGEditServiceRequestArgsInterpreter args) throws RequestFailure, CannotEditAttribute;
	protected abstract DWDMOCHXConServiceIdBuilder editDWDMXconService(DWDMOCHXConEditServiceRequestArgsInterpreter args) throws RequestFailure, CannotEditAttribute;

}
