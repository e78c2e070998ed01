package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.resource.EditResourcesRawAttributesResponseData;

/**
 * Provides various operations to build response for edit raw attributes command on multiple resources.
 */
public class EditResourcesRawAttributesResponseDataBuilder
        extends ReconcileResourcesRawAttributesResponseDataBuilder<EditResourcesRawAttributesResponseData> {

	/**
	 * Called from the base constructor; it must not rely on subclass fields.
	 */
	@Override
	public EditResourcesRawAttributesResponseData intializeResponseObject() {
		return new EditResourcesRawAttributesResponseData();
	}

}
