/*
 * Resets PM counters through the subclass's resetPMCounts and answers with an empty response; the
 * request carries no arguments.
 */
package com.cyvovex.adapter.base.agent.api.pm;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class ResetPMCountsRequestHandler extends AgentBaseStrategy<EmptyArguments, EmptyResponseData> {

	@Override
	protected EmptyResponseData handleRequest(EmptyArguments args) throws RequestFailure {
		
		// A RequestFailure from the subclass skips the empty response and propagates to the
		// caller.
		resetPMCounts();
		
		EmptyResponseData pmResponse = new EmptyResponseData();
		return pmResponse;
	}

	public abstract void resetPMCounts() throws RequestFailure;
}
