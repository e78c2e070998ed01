/*
 * Asks the subclass for a builder of all stored credentials and returns the response data that
 * builder produces, after validating it. When the subclass returns no builder, the result is a
 * fresh, unvalidated empty response.
 */
package com.cyvovex.adapter.base.agent.api.nesecurity;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.responsedata.nesecurity.RetrieveAllCredentialsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.nesecurity.AllCredentialsResponseDataBuilder;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;

public abstract class RetrieveAllCredentialsRequestHandlerBase extends AgentBaseStrategy<EmptyArguments, RetrieveAllCredentialsResponseData> {

	protected RetrieveAllCredentialsResponseData handleRequest(EmptyArguments args) throws RequestFailure {
		// This default is what gets returned when retrieveAllCredentials yields null.
		RetrieveAllCredentialsResponseData responseData = new RetrieveAllCredentialsResponseData();
		final AllCredentialsResponseDataBuilder builder = retrieveAllCredentials();
		if(builder != null) {
			responseData = builder.getAllCredentialsResponseData();
		
			// Validation runs only on builder output, so a failure it raises surfaces before
			// anything is returned.
			responseData.validateData();
		}
		return responseData;
	}
	
	public abstract AllCredentialsResponseDataBuilder retrieveAllCredentials() throws RequestFailure;
}
