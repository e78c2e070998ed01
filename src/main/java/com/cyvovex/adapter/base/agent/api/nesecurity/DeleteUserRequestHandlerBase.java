/*
 * Passes a delete-user request's credential database name and username to the subclass's
 * deleteUser hook and returns empty response data. Unlike the create and edit user handlers, it
 * keeps no copy of the arguments, so only these two values reach the hook.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.DeleteUserArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class DeleteUserRequestHandlerBase extends AgentBaseStrategy<DeleteUserArguments, EmptyResponseData> {

	protected EmptyResponseData handleRequest(DeleteUserArguments args) throws RequestFailure {
		String accountName = args.getCredentialDBName();
		String userName = args.getUsername();
		deleteUser(accountName, userName);
		return new EmptyResponseData();
	}
	
	public abstract void deleteUser(String accountName, String userName) throws RequestFailure;
	
}
