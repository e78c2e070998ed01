package com.cyvovex.adapter.api.requestdescriptor.inventory.common;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;

public abstract class AbstractRetrieveRawAttrsRequestDescriptor
       extends RequestDescriptor<InventoryRetrieveRequestArguments, RawAttrsContainerResponseData> {

	private static final long serialVersionUID = 1L;

	/**
	 * Same text as the constant in the edit-raw-attrs base but a separate field. Changing one
	 * leaves the other as it is.
	 */
	protected static final String RAW_ATTR__REQ_NAME_POSTFIX = "RawAttrs_REQ";
	
    /**
     * @param requestName
     *            Name of request to be used for the request.
     * @param requestArguments
     *            Arguments to be used for the request.
     */
    public AbstractRetrieveRawAttrsRequestDescriptor(String requestName,
                                                     InventoryRetrieveRequestArguments requestArguments) {
        // Defaults to publishable, unlike the entity retrieve base, which defaults to not
        // publishable. Pass false through the three-argument constructor if needed.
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
    public AbstractRetrieveRawAttrsRequestDescriptor(String requestName,
                                                     boolean isPublishable,
                                                     InventoryRetrieveRequestArguments requestArguments) {
        super(requestName, isPublishable, requestArguments, new RawAttrsContainerResponseData());
    }
}
