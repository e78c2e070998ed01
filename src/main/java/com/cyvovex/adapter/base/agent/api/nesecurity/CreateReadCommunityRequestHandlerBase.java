/*
 * Passes a request's community string and optional access value to the subclass's
 * createReadCommunity hook, then answers with empty response data. A RequestFailure thrown by the
 * hook propagates out of handleRequest, so no response is returned in that case.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.CommunityStringArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class CreateReadCommunityRequestHandlerBase extends AgentBaseStrategy<CommunityStringArguments, EmptyResponseData> {

	protected EmptyResponseData handleRequest(CommunityStringArguments args) throws RequestFailure {
		String commString = args.getCommunityString();
		// Access is optional and stays null when the request carries none, so the hook must accept
		// a null access value.
		String access = null;
		if(args.getAccess() != null) {
			access = args.getAccess();
		}
		createReadCommunity(commString, access);
		return new EmptyResponseData();
	}
	
	public abstract void createReadCommunity(String commString, String access) throws RequestFailure;
	
}
