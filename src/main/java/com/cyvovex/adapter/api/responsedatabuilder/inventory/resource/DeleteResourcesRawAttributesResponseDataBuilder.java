package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.resource.DeleteResourcesRawAttributesResponseData;

/**
 * Provides various operations to build response for delete raw attributes command on multiple resources.
 */
public class DeleteResourcesRawAttributesResponseDataBuilder
        extends
        ReconcileResourcesRawAttributesResponseDataBuilder<DeleteResourcesRawAttributesResponseData> {

	/**
	 * Invoked during base construction, so it must not depend on this subclass's own state.
	 */
	@Override
	public DeleteResourcesRawAttributesResponseData intializeResponseObject() {
		return new DeleteResourcesRawAttributesResponseData();
	}

}
