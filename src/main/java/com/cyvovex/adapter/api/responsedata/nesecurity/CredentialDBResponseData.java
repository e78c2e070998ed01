package com.cyvovex.adapter.api.responsedata.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * A credential DB of the NE: its name and the credentials it holds.
 */
public class CredentialDBResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	private static final String CREDENTIAL_DB_NAME = "credentialDBName";
	private static final String CREDENTIALS = "credentials";

	public CredentialDBResponseData() {
	}

	/**
	 * @param credentialDBName the name of the credential DB
	 * @param credentials the credentials it holds
	 */
	public CredentialDBResponseData(String credentialDBName, List<? extends CredentialResponseData> credentials) {
		// Validate.notNull throws IllegalArgumentException on a null list. An empty list is
		// accepted.
		Validate.notNull(credentials, "credentials is null");
		super.put(CREDENTIAL_DB_NAME, credentialDBName);
		super.putNestedAdapterDataList(CREDENTIALS, credentials);
	}

	@Override
	public void validateData() throws InvalidDataException {
		if (super.get(CREDENTIAL_DB_NAME, null) == null) {
			throw new InvalidDataException("Credential DB name can not be null");
		}
		// An instance built with the default constructor has no list, so null is allowed and skips
		// the nested check. A set list is handed to validateAdapterDataList.
		List<CredentialResponseData> credentials = super.getNestedAdapterDataList(CREDENTIALS);
		if (credentials != null) {
			validateAdapterDataList(credentials);
		}
	}
}
