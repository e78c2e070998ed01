/*
 * Forwards a password-change request's credential database name, username, new password and old
 * password to the subclass's editMyPassword hook and returns empty response data.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestarguments.nesecurity.EditMyPasswordArguments;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class EditMyPasswordRequestHandlerBase extends AgentBaseStrategy<EditMyPasswordArguments, EmptyResponseData>{

	protected EmptyResponseData handleRequest(EditMyPasswordArguments args) throws RequestFailure {
		String accountName = args.getCredentialDBName();
		String userName = args.getUsername();
		String passwordNew = args.getNewPassword();
		String passwordOld = args.getOldPassword();
		// The hook takes the new password before the old one; both are Strings, so swapping them
		// at a call site still compiles but reverses their meaning.
		editMyPassword(accountName, userName, passwordNew, passwordOld);
		return new EmptyResponseData();
	}
	
	public abstract void editMyPassword(String accountName, String userName, String passwordNew, String passwordOld) throws RequestFailure;
	
}
