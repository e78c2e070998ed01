package com.cyvovex.adapter.api.requestdescriptor.inventory.common;

import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;

public abstract class AbstractEditRawAttrsRequestDescriptor
       extends RequestDescriptor<EditRawAttrsRequestArguments, RawAttrsStatusResponseData> {

	private static final long serialVersionUID = 1L;

	/**
	 * Visible to subclasses. For example, "Edit" + this gives "EditRawAttrs_REQ".
	 */
	protected static final String RAW_ATTR__REQ_NAME_POSTFIX = "RawAttrs_REQ";

    /**
     * @param requestName
     *            Name of request to be used for the request.
     * @param requestArguments
     *            Arguments to be used for the request.
     */
    public AbstractEditRawAttrsRequestDescriptor(String requestName, EditRawAttrsRequestArguments requestArguments) {
        // Defaults to publishable, like the create-raw-resource and delete bases.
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
    public AbstractEditRawAttrsRequestDescriptor(String requestName, boolean isPublishable, EditRawAttrsRequestArguments requestArguments) {
        super(requestName, isPublishable, requestArguments, new RawAttrsStatusResponseData());
    }
}
