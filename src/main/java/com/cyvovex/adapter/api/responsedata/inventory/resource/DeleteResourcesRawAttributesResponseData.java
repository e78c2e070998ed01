package com.cyvovex.adapter.api.responsedata.inventory.resource;

/**
 * The model for deleting resources raw attributes response status
 */
public class DeleteResourcesRawAttributesResponseData extends ResourcesRawAttributesResponseData {

	/**
	 * Adds no members; behaviour and the seeded status map come from the parent class.
	 */
	private static final long serialVersionUID = 1L;

}
