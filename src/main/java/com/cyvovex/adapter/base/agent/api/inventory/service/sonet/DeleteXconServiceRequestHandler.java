/*
 * Deletes a cross-connect service whose kind is named by a string in the request. handleRequest
 * converts the string to an XConServiceType and wraps the arguments in the SONET path or VCG
 * delete interpreter. It then calls the matching protected abstract method. Success yields an
 * EmptyResponseData, and subclasses report failure only by throwing RequestFailure.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonet;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

public abstract class DeleteXconServiceRequestHandler extends AgentBaseStrategy<DeleteXConServiceRequestArguments, ResponseData>{
	
	protected EmptyResponseData handleRequest(DeleteXConServiceRequestArguments args) throws RequestFailure{
		String serviceString = args.getServiceType();
		// valueOf throws for a null string or for a string that matches no constant name exactly;
		// neither case reaches the default branch.
		XConServiceType serviceType = XConServiceType.valueOf(serviceString);
		
		switch(serviceType)
		{
		case SONETPath :
			SONETPathXConDeleteServiceRequestArgsInterpreter deleteSONETXconServiceArgs = new SONETPathXConDeleteServiceRequestArgsInterpreter(args);
			deleteSonetPathXconService(deleteSONETXconServiceArgs);
			break;
		case SONETVCG:
			VCGDeleteServiceRequestArgsInterpreter deleteVCGServiceArgs = new VCGDeleteServiceRequestArgsInterpreter(args);
			deleteVCGService(deleteVCGServiceArgs);			
			break;
		// Types other than SONETPath and SONETVCG are rejected before any subclass method is
		// called.
		default:
			throw new RequestFailure(RequestError.MISSING_MANDATORY_ATTRIBUTES, serviceString + " is not supported on this NE");
		}
		
		// A fresh empty response is returned on every successful path; no data from the deletion
		// is sent back.
		return new EmptyResponseData();
	}
	protected abstract void deleteSonetPathXconService(SONETPathXConDeleteServiceRequestArgsInterpreter deleteArgs) throws RequestFailure;
	protected abstract void deleteVCGService(VCGDeleteServiceRequestArgsInterpreter deleteArgs) throws RequestFailure;
}
