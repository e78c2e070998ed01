/*
 * Answers a get-time request with the network element time supplied by the subclass's getNETime,
 * wrapped in a GetNeTimeResponseData.
 */
package com.cyvovex.adapter.base.agent.api.pm;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.pm.GetNeTimeResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

import java.util.Date;

public abstract class RetrieveNETimeRequestHandler extends AgentBaseStrategy<EmptyArguments, GetNeTimeResponseData> {

	@Override
	protected GetNeTimeResponseData handleRequest(EmptyArguments args) throws RequestFailure {
		
		GetNeTimeResponseData pmResponse = null;
		
		Date NETime = getNETime();
		
		// A null time is never passed to the response; the no-argument constructor is used
		// instead, so a missing time still yields a response.
		if (NETime != null)
		{
			pmResponse = new GetNeTimeResponseData(NETime);
		}
		else
		{
			pmResponse = new GetNeTimeResponseData();
			
		}
		
		
		return pmResponse;
	}

	public abstract Date getNETime() throws RequestFailure;
}
