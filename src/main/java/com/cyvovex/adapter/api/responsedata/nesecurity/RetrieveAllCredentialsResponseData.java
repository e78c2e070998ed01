package com.cyvovex.adapter.api.responsedata.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.List;

/**
 * Response of a request retrieving all the credentials of the NE, grouped by credential DB.
 */
public class RetrieveAllCredentialsResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	private static final String CREDENTIAL_DB_LIST = "credentialDBList";

	public RetrieveAllCredentialsResponseData() {
	}

	/**
	 * @param credentialDBList the credential DBs of the NE
	 */
	public void setCredentialDBList(List<CredentialDBResponseData> credentialDBList) {
		super.putNestedAdapterDataList(CREDENTIAL_DB_LIST, credentialDBList);
	}

	@Override
	public void validateData() throws InvalidDataException {
		// An unset list is valid and skips the nested check. A set list is handed to
		// validateAdapterDataList, one entry per credential DB.
		List<CredentialDBResponseData> credentialDBList = super.getNestedAdapterDataList(CREDENTIAL_DB_LIST);
		if (credentialDBList != null) {
			validateAdapterDataList(credentialDBList);
		}
	}
}
