package com.cyvovex.adapter.api.requestdescriptor.inventory.common;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventorySingletonRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;

/**
 * Shared base for create and edit requests that answer with an inventory id. The subclass supplies
 * the request name.
 */
public abstract class AbstractCreateOrEditEntityRequestDescriptor<A extends InventorySingletonRequestArguments>
       extends RequestDescriptor<A, InventoryIdResponseData> {

	private static final long serialVersionUID = 1L;

	/**
     * @param requestName
     *            Name of request to be used for the request.
     * @param requestArguments
     *            Arguments to be used for the request.
     */
    public AbstractCreateOrEditEntityRequestDescriptor(String requestName, A requestArguments) {
        // Defaults to not publishable, unlike the raw-resource, raw-attrs and delete bases, which
        // default to publishable.
        this(requestName, false, requestArguments);
    }

    /**
     * @param requestName
     *            Name of request to be used for the request.
     * @param isPublishable
     *            Flag indicating whether this instance is publishable.
     * @param requestArguments
     *            Arguments to be used for the request.
     */
    public AbstractCreateOrEditEntityRequestDescriptor(String requestName, boolean isPublishable, A requestArguments) {
        super(requestName, isPublishable, requestArguments, new InventoryIdResponseData());
    }
}
