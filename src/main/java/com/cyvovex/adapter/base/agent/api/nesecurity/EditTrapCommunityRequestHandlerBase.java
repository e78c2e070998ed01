/*
 * Reads the new and the old community string, address and port from an edit request and passes all
 * six to the subclass's editTrapCommunity hook, then returns empty response data. A RequestFailure
 * from the hook propagates out of handleRequest.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditTrapCommunityStringArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class EditTrapCommunityRequestHandlerBase extends AgentBaseStrategy<EditTrapCommunityStringArguments, EmptyResponseData> {


	protected EmptyResponseData handleRequest(EditTrapCommunityStringArguments args) throws RequestFailure {
        String ipAddr = args.getIpAddress();
        // Every value except the new address is optional and stays null when absent, so the hook
        // may receive null Integer ports as well as null strings.
        Integer ipPort = null;
		if(args.getPort() != null) {
			ipPort = args.getPort();
		}
        String trapString = null;
		if(args.getTrapCommunityString() != null) {
			trapString = args.getTrapCommunityString();
		}
        String ipAddrOld = null;
		if(args.getOldIpAddress() != null) {
			ipAddrOld = args.getOldIpAddress();
		}
        Integer ipPortOld = null;
		if(args.getOldPort() != null) {
			ipPortOld = args.getOldPort();
		}
        String trapStringOld = null;
		if(args.getOldTrapCommunityString() != null) {
			trapStringOld = args.getOldTrapCommunityString();
		}
        // Argument order is the new triple (community string, address, port) followed by the old
        // triple in the same order; this differs from the order in which the values were read.
        editTrapCommunity(trapString, ipAddr, ipPort, trapStringOld, ipAddrOld, ipPortOld);
        return new EmptyResponseData();
    }
	
	public abstract void editTrapCommunity(String trapString, String ipAddr, Integer ipPort, String trapStringOld, String ipAddrOld, Integer ipPortOld) throws RequestFailure;
	
}
