package com.cyvovex.adapter.api.requestdescriptor.inventory.common;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;

public abstract class AbstractCreateRawResourceRequestDescriptor
       extends RequestDescriptor<CreateRawResourceRequestArguments, RawAttrsStatusResponseData> {

	private static final long serialVersionUID = 1L;

	/**
	 * Visible to subclasses. Joined after a prefix, it gives names such as "Create" + this =
	 * "CreateRawResource_REQ".
	 */
	protected static final String RAW_RESOURCE__REQ_NAME_POSTFIX = "RawResource_REQ";
	
    /**
     * @param requestName
     *            Name of request to be used for the request.
     * @param requestArguments
     *            Arguments to be used for the request.
     */
    public AbstractCreateRawResourceRequestDescriptor(String requestName, CreateRawResourceRequestArguments requestArguments) {
        // Defaults to publishable. Use the three-argument constructor to send false.
        this(requestName, true, requestArguments);
    }

    /**
     * @param requestName
     *            Name of request to be used for the request.
     * @param isPublishable
     *            Flag indicating whether this instance is publishable.
     * @param requestArguments
     *            Arguments to be used for the request.
     */
    public AbstractCreateRawResourceRequestDescriptor(String requestName, boolean isPublishable, CreateRawResourceRequestArguments requestArguments) {
        // Both create and edit raw requests answer with RawAttrsStatusResponseData; each instance
        // gets its own.
        super(requestName, isPublishable, requestArguments, new RawAttrsStatusResponseData());
    }
}
