package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.resource.CreateResourcesRawAttributesResponseData;

/**
 * Provides various operations to build response for create raw attributes command on multiple resources.
 */
public class CreateResourcesRawAttributesResponseDataBuilder extends
        ReconcileResourcesRawAttributesResponseDataBuilder<CreateResourcesRawAttributesResponseData> {

	/**
	 * Runs from the base constructor before this class's fields are set, so it must only create
	 * the object.
	 */
	@Override
	public CreateResourcesRawAttributesResponseData intializeResponseObject() {
		return new CreateResourcesRawAttributesResponseData();
	}
}
