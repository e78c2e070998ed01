package com.cyvovex.adapter.api.responsedatabuilder.inventory.resource;

import com.cyvovex.adapter.api.responsedata.inventory.resource.ResourcesRawAttributesResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.oss.shared.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Provides various operations to build response for multiple raw attributes command on multiple resources.
 */
public abstract class ReconcileResourcesRawAttributesResponseDataBuilder<D extends ResourcesRawAttributesResponseData>{

	private D response;

	/**
	 * Constructs initial response.
	 */
	public ReconcileResourcesRawAttributesResponseDataBuilder() {
		// The abstract factory is called from this constructor, so it runs before subclass field
		// initialisers. Implementations must not read subclass state.
		response = intializeResponseObject();
	}

	/**
	 * Its result becomes the builder's only response; a null result makes every later add or query
	 * throw NullPointerException.
	 */
	abstract public D intializeResponseObject();

	/**
	 * @return Response data object
	 */
	public D getResponseData() {
		return response;
	}

	/**
	 * @param rawAttributesStatus
	 *            Map of ResourceId to map of raw attribute name to its
	 *            processing result by Adapter.
	 */
	public void addResourcesRawAttributesStatus(Map<ResourceId, Map<String, Pair<Boolean, String>>> rawAttributesStatus) {
		response.addResourcesRawAttributesStatus(rawAttributesStatus);
	}

	/**
	 * @param resourceId
	 *            ResourceId.
	 * @param rawAttributesStatus
	 *            Map of raw attribute name to its processing result by Adapter.
	 */
	public void addResourceRawAttributesStatus(ResourceId resourceId, Map<String, Pair<Boolean, String>> rawAttributesStatus) {
		response.addResourceRawAttributesStatus(resourceId, rawAttributesStatus);
	}

	/**
	 * @param resourceId
	 *            ResourceId.
	 * @param attributeName
	 *            Name of a raw attribute.
	 * @param res
	 *            Pair describing the status of the operation on the raw attribute.
	 */
	public void addResourceRawAttributeStatus(ResourceId resourceId, String attributeName, Pair<Boolean, String> res) {
		response.addRawAttributeStatus(resourceId, attributeName, res);
	}

	/**
	 * To indicate successful operation on given raw attribute of the given ResourceId.
	 * 
	 * @param resourceId
	 *            ResourceId.
	 * @param attributeName
	 *            Name of a raw attribute.
	 */
	public void addRawAttributeSuccessfulStatus(ResourceId resourceId, String attributeName) {
		// A success pair always carries a null message; failures carry the caller's text.
		response.addRawAttributeStatus(resourceId, attributeName, new Pair<Boolean, String>(Boolean.TRUE, null));
	}

	/**
	 * To indicate failed operation on given raw attribute and its corresponding error details for the
	 * given ResourceId.
	 * 
	 * @param resourceId
	 *            ResourceId.
	 * @param attributeName
	 *            Name of a raw attribute.
	 * @param errorMsg
	 *            String describing the error.
	 */
	public void addRawAttributeFailureStatus(ResourceId resourceId, String attributeName, String errorMsg) {
		response.addRawAttributeStatus(resourceId, attributeName, new Pair<Boolean, String>(Boolean.FALSE, errorMsg));
	}

	/**
	 * To indicate failed operation on given raw attributes and its corresponding error details for the
	 * given ResourceId.
	 * 
	 * @param resourceId
	 *            ResourceId.
	 * @param attributeNames
	 *            Names of the raw attributes.
	 * @param errorMsg
	 *            String describing the error.
	 */
	public void addRawAttributesFailureStatus(ResourceId resourceId, Set<String> attributeNames, String errorMsg) {
		// Every name in the set gets the same failure message, and the map is sized to the set. An
		// empty set still passes an empty map for the resource; a null set throws
		// NullPointerException.
		Map<String, Pair<Boolean, String>> rawAttributesStatus = new HashMap<String, Pair<Boolean, String>>(
		        attributeNames.size());
		for (String attrName : attributeNames) {
			// false autoboxes to Boolean.FALSE, matching the other failure pairs.
			rawAttributesStatus.put(attrName, new Pair<Boolean, String>(false, errorMsg));
		}
		response.addResourceRawAttributesStatus(resourceId, rawAttributesStatus);
	}

	/**
	 * @param resourceId
	 *            ResourceId of the operation is performed on.
	 * @param attributeName
	 *            Name of the raw attribute on which operation was performed.
	 * @return true if operation on the given raw attribute name of the given
	 *         resource is successful, false otherwise.
	 */
	public Boolean isRawAttributeSuccess(ResourceId resourceId, String attributeName) {
		return response.isResourceRawAttributeSuccess(resourceId, attributeName);
	}

}
