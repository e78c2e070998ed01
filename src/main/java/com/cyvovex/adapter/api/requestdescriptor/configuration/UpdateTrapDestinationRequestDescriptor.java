/*
 * Describes the UpdateTrapDestination request through its fixed name, the caller's arguments and
 * an empty response holder, and marks it as not publishable.
 */
package com.cyvovex.adapter.api.requestdescriptor.configuration;

import com.cyvovex.adapter.api.requestarguments.configuration.UpdateTrapDestinationArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * Request descriptor for "UpdateTrapDestination_REQ".
 */
public class UpdateTrapDestinationRequestDescriptor
        extends RequestDescriptor<UpdateTrapDestinationArguments, EmptyResponseData> {

	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "UpdateTrapDestination_REQ";

    public UpdateTrapDestinationRequestDescriptor(UpdateTrapDestinationArguments requestArguments) {
        // The arguments are passed through as given, while the response holder is an
        // EmptyResponseData made new for each descriptor.
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }

}
