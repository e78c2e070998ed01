/*
 * Unpacks a trap-community request into community string, address and port, hands them to the
 * subclass's createTrapCommunity hook and returns empty response data; a RequestFailure from the
 * hook propagates instead.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.TrapCommunityStringArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class CreateTrapCommunityRequestHandlerBase extends AgentBaseStrategy<TrapCommunityStringArguments, EmptyResponseData> {


	protected EmptyResponseData handleRequest(TrapCommunityStringArguments args) throws RequestFailure {

        String ipAddr = args.getIpAddress();
        // Port and community string are optional and each stays null when absent, so the hook gets
        // an Integer port that may be null rather than a primitive.
        Integer ipPort = null;
		if(args.getPort() != null) {
			ipPort = args.getPort();
		}
        String trapString = null;
		if(args.getTrapCommunityString() != null) {
			trapString = args.getTrapCommunityString();
		}

        // The hook takes the community string first, then address and port, which is not the order
        // they were read.
        createTrapCommunity(trapString, ipAddr, ipPort);
        return new EmptyResponseData();
    }
	
	public abstract void createTrapCommunity(String trapString, String ipAddr, Integer ipPort) throws RequestFailure;
	
}
