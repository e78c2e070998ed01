/*
 * Exposes per-resource, per-attribute edit outcomes under edit-specific names by delegating to the
 * inherited lookups.
 */
package com.cyvovex.adapter.api.responsedata.inventory.resource;

import com.cyvovex.adapter.api.type.inventory.common.ResourceId;

/**
 * The model for editing resources raw attributes response status
 */
public class EditResourcesRawAttributesResponseData extends ResourcesRawAttributesResponseData {
	private static final long serialVersionUID = 1L;

	/**
	 * As with the parent lookup, asking about an unknown resource leaves an empty attribute map
	 * recorded for it.
	 */
	public Boolean isEditResourceRawAttributeSuccess(ResourceId resourceId, String attributeName) {

		return isResourceRawAttributeSuccess(resourceId, attributeName);
	}

	public String getEditResourceRawAttributeErrorMessage(ResourceId resourceId, String attributeName) {

		return getResourceRawAttributeErrorMessage(resourceId, attributeName);
	}
}
