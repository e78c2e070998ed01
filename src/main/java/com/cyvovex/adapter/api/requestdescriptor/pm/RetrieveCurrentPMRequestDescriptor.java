/*
 * Describes the RetrieveCurrentPM_REQ request, which sends interface PM arguments and expects a
 * RetrievePMsResponseData result.
 */
package com.cyvovex.adapter.api.requestdescriptor.pm;

import com.cyvovex.adapter.api.requestarguments.pm.RetrieveInterfacePMRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.pm.RetrievePMsResponseData;

import java.io.Serializable;

public class RetrieveCurrentPMRequestDescriptor extends RequestDescriptor<RetrieveInterfacePMRequestArguments, RetrievePMsResponseData> implements Serializable{
	
	public static final String REQUEST_NAME = "RetrieveCurrentPM_REQ";

	/**
	 * Argument and response types match RetrieveHistoricalPMRequestDescriptor exactly, so the
	 * request name is the only thing that tells these two apart.
	 */
	public RetrieveCurrentPMRequestDescriptor(RetrieveInterfacePMRequestArguments requestArguments) {
		super(REQUEST_NAME, false, requestArguments, new RetrievePMsResponseData());
	}
}
