package com.cyvovex.adapter.api.responsedata.nesecurity;

import com.cyvovex.adapter.api.responsedata.ResponseData;

/**
 * Base of the credentials held in a {@link CredentialDBResponseData}: accounts and SNMP
 * community strings.
 */
public abstract class CredentialResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so only subclasses such as accounts, community strings and trap destinations are
	 * created.
	 */
	protected CredentialResponseData() {
	}
}
