package com.cyvovex.oss.shared.adapter.strategy;

import com.cyvovex.oss.communication.common.IDataTransferHandler;
import com.cyvovex.oss.communication.message.type.LoginResponse;
import com.cyvovex.oss.communication.message.type.LogoutResponse;
import com.cyvovex.oss.shared.type.AuthenticationInfo;

/**
 * Implemented by an adapter, called by the host's session layer to log in to and out of a
 * network element over an open connection.
 */
public interface IAuthenticationStrategy {

	/**
	 * Logs in to the network element.
	 *
	 * @param authenticationInfo the credentials to log in with
	 * @param dataTransferHandler the connection to the network element
	 * @return whether the login succeeded, with the error if it did not
	 */
	LoginResponse doLogin(AuthenticationInfo authenticationInfo, IDataTransferHandler dataTransferHandler);

	/**
	 * Logs out of the network element.
	 *
	 * @param authenticationInfo the credentials the session was opened with
	 * @param dataTransferHandler the connection to the network element
	 * @return whether the logout succeeded, with the error if it did not
	 */
	LogoutResponse doLogout(AuthenticationInfo authenticationInfo, IDataTransferHandler dataTransferHandler);
}
