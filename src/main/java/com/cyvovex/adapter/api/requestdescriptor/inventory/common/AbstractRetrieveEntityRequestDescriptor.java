package com.cyvovex.adapter.api.requestdescriptor.inventory.common;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.RequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryResponseData;

public abstract class AbstractRetrieveEntityRequestDescriptor<R extends InventoryResponseData>
       extends RequestDescriptor<InventoryRetrieveRequestArguments, InventoryContainerResponseData<R>> {

	private static final long serialVersionUID = 1L;

	/**
     * @param requestName
     *            Name of request to be used for the request.
     * @param requestArguments
     *            Arguments to be used for the request.
     */
    public AbstractRetrieveEntityRequestDescriptor(String requestName, InventoryRetrieveRequestArguments requestArguments) {
        // Defaults to not publishable, unlike the raw-attrs retrieve base, which defaults to
        // publishable.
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
    public AbstractRetrieveEntityRequestDescriptor(String requestName, boolean isPublishable, InventoryRetrieveRequestArguments requestArguments) {
        // R is erased at run time, so this holder has no record of the entity type; only the
        // subclass's declared type carries it.
        super(requestName, isPublishable, requestArguments, new InventoryContainerResponseData<R>());
    }
}
