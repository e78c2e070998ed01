package com.cyvovex.adapter.api.requestdescriptor.inventory.common;

import com.cyvovex.adapter.api.requestarguments.inventory.common.DeleteResourceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;

public abstract class AbstractDeleteResourceRequestDescriptor
       extends RequestDescriptor<DeleteResourceRequestArguments, EmptyResponseData> {

	private static final long serialVersionUID = 1L;

	/**
	 * Visible to subclasses. For example, "Delete" + this gives "DeleteResource_REQ".
	 */
	protected static final String RESOURCE__REQ_NAME_POSTFIX = "Resource_REQ";
	
    /**
     * @param requestName
     *            Name of request to be used for the request.
     * @param requestArguments
     *            Arguments to be used for the request.
     */
    public AbstractDeleteResourceRequestDescriptor(String requestName, DeleteResourceRequestArguments requestArguments) {
        // Defaults to publishable. Pass false through the three-argument constructor to turn this
        // off.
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
    public AbstractDeleteResourceRequestDescriptor(String requestName, boolean isPublishable, DeleteResourceRequestArguments requestArguments) {
        super(requestName, isPublishable, requestArguments, new EmptyResponseData());
    }
}
