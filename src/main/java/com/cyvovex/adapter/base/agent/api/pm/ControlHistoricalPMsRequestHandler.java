/*
 * Turns a control-PM request into a subclass call: handleRequest reads both ControlPMEnum settings
 * from the arguments, passes them to controlPMsCollection, and answers with an empty response once
 * that call returns.
 */
package com.cyvovex.adapter.base.agent.api.pm;

import com.cyvovex.adapter.api.requestarguments.pm.ControlHistoricalPMsRequestArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.shared.type.pm.ControlPMEnum;

public abstract class ControlHistoricalPMsRequestHandler 
	extends AgentBaseStrategy<ControlHistoricalPMsRequestArguments, EmptyResponseData> 
{
	@Override
	protected EmptyResponseData handleRequest(ControlHistoricalPMsRequestArguments args) 
		throws RequestFailure 
	{
		ControlPMEnum pmEnable = args.isPMCollectionEnabled();
		ControlPMEnum ippmEnable = args.isIntermediatePathPMEnabled();

		// A RequestFailure thrown here propagates out of handleRequest, so no empty response is
		// built.
		controlPMsCollection(pmEnable, ippmEnable);	
	
		EmptyResponseData pmResponse = new EmptyResponseData();
		return pmResponse;
	}

	public abstract void controlPMsCollection(ControlPMEnum pmEnable,
			ControlPMEnum ippmEnable) throws RequestFailure;

}
