/*
 * Holds the outcome of creating one resource: its new ResourceId, an overall status, and a map of
 * raw-attribute statuses keyed by attribute name. Each status is a Pair whose first element is the
 * success flag and whose second is the error message. Reads pass a null default, so absent data
 * yields null from the getters, Boolean.FALSE from the success checks and an empty string from the
 * message getters. The attribute map is created on the first add and merged into afterwards.
 */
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
 * The model for creating resource response status
 */
public class CreateResourceResponseData extends ResponseData {
	private static final long serialVersionUID = 1L;

	// Attribute names constants section

	protected static final String RESOURCE_OPERATION_STATUS = "resourceOperationStatus";

	protected static final String RESOURCE_RAW_ATTRIBUTES_STATUS = "resourceRawAttributesStatus";

	protected static final String RESOURCE_ID = "resourceId";

	@Override
	public void validateData() throws InvalidDataException {
		// No particular data validations
	}

	/**
	 * Get created resource id
	 */
	public ResourceId getResourceId() {

		// Returns null until setResourceId has been called.
		return (ResourceId) get(RESOURCE_ID, null);
	}

	/**
	 * Set created resource id
	 */
	public void setResourceId(ResourceId resourceId) {

		Validate.notNull(resourceId);

		put(RESOURCE_ID, resourceId);
	}

	/**
	 * Get resource operation result status
	 */
	public Pair<Boolean, String> getResourceStatus() {

		return (Pair<Boolean, String>) get(RESOURCE_OPERATION_STATUS, null);
	}

	/**
	 * Set resource operation result status
	 */
	public void setResourceStatus(Pair<Boolean, String> resourceStatus) {

		Validate.notNull(resourceStatus);

		put(RESOURCE_OPERATION_STATUS, resourceStatus);
	}

	/**
	 * Does resource operation succeeded
	 */
	public Boolean isResourceSuccess() {

		Pair<Boolean, String> pair = getResourceStatus();

		if (pair != null) {

			return pair.getFirst();
		}

		// An absent status counts as failure rather than throwing.
		return Boolean.FALSE;
	}

	/**
	 * Get resource operation error message
	 */
	public String getResourceErrorMessage() {

		Pair<Boolean, String> pair = getResourceStatus();

		if (pair != null) {

			return pair.getSecond();
		}

		return StringUtils.EMPTY;
	}

	/**
	 * Get raw attributes operations result status
	 */
	public Map<String, Pair<Boolean, String>> getResourceRawAttributesStatus() {

		return (Map<String, Pair<Boolean, String>>) get(RESOURCE_RAW_ATTRIBUTES_STATUS, null);
	}

	/**
	 * Set raw attributes operations result status
	 */
	public void setResourceRawAttributesStatus(Map<String, Pair<Boolean, String>> attributesStatusMap) {

		Validate.notNull(attributesStatusMap);

		put(RESOURCE_RAW_ATTRIBUTES_STATUS, attributesStatusMap);
	}

	/**
	 * Add raw attributes operations result status
	 */
	public void addRawAttributesStatus(Map<String, Pair<Boolean, String>> attributesStatusMap) {

		Validate.notNull(attributesStatusMap);

		for (Map.Entry<String, Pair<Boolean, String>> entry : attributesStatusMap.entrySet()) {

			// Every key is checked before the stored map is touched, so one null or empty name
			// rejects the whole batch and leaves earlier entries unchanged.
			Validate.notEmpty(entry.getKey());
		}

		Map<String, Pair<Boolean, String>> map = getResourceRawAttributesStatus();

		// The map is created lazily on the first add and then fetched again through the getter, so
		// the write below targets whatever the getter now returns rather than only the local
		// instance.
		if (map == null) {

			setResourceRawAttributesStatus(new HashMap<String, Pair<Boolean, String>>());

			map = getResourceRawAttributesStatus();
		}

		// Incoming statuses overwrite entries with the same name; other names are kept.
		map.putAll(attributesStatusMap);
	}

	/**
	 * Get raw attribute operation result status
	 */
	public Pair<Boolean, String> getRawAttributeStatus(String attributeName) {

		Map<String, Pair<Boolean, String>> nameValuePairs = getResourceRawAttributesStatus();

		// Returns null both when no map exists yet and when the name has no entry.
		if (nameValuePairs != null && nameValuePairs.containsKey(attributeName)) {

			return nameValuePairs.get(attributeName);
		}

		return null;
	}

	/**
	 * Add raw attribute operation result status
	 */
	public void addRawAttributeStatus(String attributeName, Pair<Boolean, String> status) {

		Validate.notEmpty(attributeName);

		Validate.notNull(status);

		Map<String, Pair<Boolean, String>> map = getResourceRawAttributesStatus();

		if (map == null) {

			setResourceRawAttributesStatus(new HashMap<String, Pair<Boolean, String>>());

			map = getResourceRawAttributesStatus();
		}

		// A second status for the same name replaces the first.
		map.put(attributeName, status);
	}

	/**
	 * Does raw attribute operation succeeded
	 */
	public Boolean isRawAttributeSuccess(String attributeName) {

		Pair<Boolean, String> pair = getRawAttributeStatus(attributeName);

		if (pair != null) {

			return pair.getFirst();
		}

		// An unknown attribute name reports false, the same as a recorded failure.
		return Boolean.FALSE;
	}

	/**
	 * Get raw attribute operation error message
	 */
	public String getRawAttributeErrorMessage(String attributeName) {

		Pair<Boolean, String> pair = getRawAttributeStatus(attributeName);

		if (pair != null) {

			return pair.getSecond();
		}

		return StringUtils.EMPTY;
	}
}
