package com.cyvovex.adapter.api.responsedata.inventory.resource;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.oss.shared.util.Pair;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * The model for deleting multiple resources response status
 */
public class DeleteResourcesResponseData extends ResponseData {
	private static final long serialVersionUID = 1L;

	// Attribute names constants section

	protected static final String RESOURCES_OPERATION_STATUS =	"resourcesOperationStatus";

	public DeleteResourcesResponseData() {
		// Seeded here so getResourcesStatus is non-null after the default constructor, letting the
		// add and lookup methods skip null checks.
		put(RESOURCES_OPERATION_STATUS, new HashMap<ResourceId, Pair<Boolean, String>>());
	}

	@Override
	public void validateData() throws InvalidDataException {
		// No particular data validations
	}

	/**
	 * Set deleted resources operations status
	 */
	public void setResourcesStatus(Map<ResourceId, Pair<Boolean, String>> resourcesStatus) {

		Validate.notNull(resourcesStatus);

		put(RESOURCES_OPERATION_STATUS, resourcesStatus);
	}

	/**
	 * Get deleted resources operations status
	 */
	public Map<ResourceId, Pair<Boolean, String>> getResourcesStatus() {

		return (Map<ResourceId, Pair<Boolean, String>>) get(RESOURCES_OPERATION_STATUS, null);
	}

	/**
	 * Add deleted resources operations status
	 */
	public void addResourcesStatus(Map<ResourceId, Pair<Boolean, String>> resourcesStatus) {

		// Null and empty maps both throw IllegalArgumentException; ids already present are
		// overwritten.
		Validate.notEmpty(resourcesStatus);

		getResourcesStatus().putAll(resourcesStatus);
	}

	/**
	 * Add deleted resource operation status
	 */
	public void addResourceStatus(ResourceId resourceId, Pair<Boolean, String> status) {

		// No validation here, unlike addResourcesStatus; a repeated id replaces the earlier
		// status.
		getResourcesStatus().put(resourceId, status);
	}

	/**
	 * Get deleted resource operation status
	 */
	public Pair<Boolean, String> getResourceStatus(ResourceId resourceId) {

		return getResourcesStatus().get(resourceId);
	}

	/**
	 * Does resource operation succeeded
	 */
	public Boolean isResourceSuccess(ResourceId resourceId) {

		// An id with no entry reads as FALSE; getResourceErrorMessage gives an empty string for
		// it.
		Pair<Boolean, String> pair = getResourceStatus(resourceId);

		if (pair != null) {

			return pair.getFirst();
		}

		return Boolean.FALSE;
	}

	/**
	 * Get resource operation error message
	 */
	public String getResourceErrorMessage(ResourceId resourceId) {

		Pair<Boolean, String> pair = getResourceStatus(resourceId);

		if (pair != null) {

			return pair.getSecond();
		}

		return StringUtils.EMPTY;
	}
}
