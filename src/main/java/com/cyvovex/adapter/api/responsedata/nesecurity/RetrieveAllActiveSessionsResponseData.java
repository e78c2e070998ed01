package com.cyvovex.adapter.api.responsedata.nesecurity;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

/**
 * Response of a request retrieving the sessions active on the NE.
 */
public class RetrieveAllActiveSessionsResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	public RetrieveAllActiveSessionsResponseData() {
	}

	/**
	 * This response carries no fields of its own, so there is nothing to check.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}
}
