/*
 * Passes both the new and the old community string and access values to the subclass's
 * editReadCommunity hook, so it can locate the existing entry and replace it, and returns empty
 * response data. A RequestFailure from the hook propagates.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditCommunityStringArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class EditReadCommunityRequestHandlerBase extends AgentBaseStrategy<EditCommunityStringArguments, EmptyResponseData> {

	protected EmptyResponseData handleRequest(EditCommunityStringArguments args) throws RequestFailure {
		String commString = args.getCommunityString();
		// Both access values are optional and stay null when absent; the community strings are
		// passed as read.
		String access = null;
		if(args.getAccess() != null) {
			access = args.getAccess();
		}
		String commStringOld = args.getOldCommunityString();
		String accessOld = null;
		if(args.getOldAccess() != null) {
			accessOld = args.getOldAccess();
		}
		// Order matters: new string and access first, then the old pair.
		editReadCommunity(commString, access, commStringOld, accessOld);
		return new EmptyResponseData();
	}
	
	public abstract void editReadCommunity(String commString, String access, String commStringOld, String accessOld) throws RequestFailure;
	
}
