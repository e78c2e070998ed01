/*
 * Describes the ApplyConfigFiles request by binding its fixed name to the caller's arguments and
 * an empty response holder.
 */
package com.cyvovex.adapter.api.requestdescriptor.configuration;

import com.cyvovex.adapter.api.requestarguments.configuration.ApplyConfigFilesArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

/**
 * Request descriptor for "ApplyConfigFiles_REQ".
 */
public class ApplyConfigFilesRequestDescriptor
        extends RequestDescriptor<ApplyConfigFilesArguments, EmptyResponseData> {

	private static final long serialVersionUID = 1L;

	public static final String REQUEST_NAME = "ApplyConfigFiles_REQ";

    public ApplyConfigFilesRequestDescriptor(ApplyConfigFilesArguments requestArguments) {
        // False marks the request as not publishable, and each descriptor gets its own new
        // EmptyResponseData, so no two descriptors start with the same response object.
        super(REQUEST_NAME, false, requestArguments, new EmptyResponseData());
    }
}
