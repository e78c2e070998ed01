/*
 * Keeps raw-attribute outcomes for several resources as a two-level map from ResourceId to
 * attribute name to a Pair of success flag and error message. The constructor seeds an empty outer
 * map, and every other method relies on it without a null check. Reads and writes both pass
 * through getResourceRawAttributesStatus, which adds an empty inner map for any resource not yet
 * present, so lookups can grow the outer map. Success checks fall back to Boolean.FALSE and
 * message getters to an empty string when no pair is recorded.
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
 * The model for resources raw attributes operations multiple response status
 */
public class ResourcesRawAttributesResponseData extends ResponseData {
	private static final long serialVersionUID = 1L;

	protected static final String RESOURCES_RAW_ATTRIBUTES_STATUS = "resourcesRawAttributesStatus";

	public ResourcesRawAttributesResponseData() {
		// Every method below dereferences the outer map directly, so this seed must exist before
		// any of them runs.
		put(RESOURCES_RAW_ATTRIBUTES_STATUS, new HashMap<ResourceId, Map<String, Pair<Boolean, String>>>());
	}

	@Override
	public void validateData() throws InvalidDataException {
		// No particular data validations
	}

	/**
	 * Get all resources raw attributes operation result status
	 */
	public Map<ResourceId, Map<String, Pair<Boolean, String>>> getAllResourcesRawAttributesStatus() {

		Map<ResourceId, Map<String, Pair<Boolean, String>>> map = (Map<ResourceId, Map<String, Pair<Boolean, String>>>) get(RESOURCES_RAW_ATTRIBUTES_STATUS, null);

		return map;
	}

	/**
	 * Add all resources raw attributes operation result status
	 */
	public void addResourcesRawAttributesStatus(Map<ResourceId, Map<String, Pair<Boolean, String>>> resourcesAndAttributesStatusMap) {

		Validate.notNull(resourcesAndAttributesStatusMap);

		for (Map.Entry<ResourceId, Map<String, Pair<Boolean, String>>> entry : resourcesAndAttributesStatusMap.entrySet()) {

			// Only resource keys are checked; the inner maps and their attribute names in this
			// batch are stored as given.
			Validate.notNull(entry.getKey());
		}

		Map<ResourceId, Map<String, Pair<Boolean, String>>> map = getAllResourcesRawAttributesStatus();

		// putAll replaces a resource's whole inner map, so attributes recorded earlier for that
		// resource are dropped; addResourceRawAttributesStatus merges instead.
		map.putAll(resourcesAndAttributesStatusMap);
	}

	/**
	 * Get resource raw attributes operation result status
	 */
	public Map<String, Pair<Boolean, String>> getResourceRawAttributesStatus(ResourceId resourceId) {

		Map<ResourceId, Map<String, Pair<Boolean, String>>> resourcesNameValuePairs = getAllResourcesRawAttributesStatus();

		Map<String, Pair<Boolean, String>> resourceNameValuePairs = resourcesNameValuePairs.get(resourceId);
		// On a miss an empty map is stored and returned, so callers can add to it directly; e.g.
		// on a fresh instance, isResourceRawAttributeSuccess(r1, "a") leaves {r1={}} behind and
		// returns false.
		if (resourceNameValuePairs == null) {
			resourcesNameValuePairs.put(resourceId, new HashMap<String, Pair<Boolean, String>>());
			resourceNameValuePairs = resourcesNameValuePairs.get(resourceId);
		}

		return resourceNameValuePairs;
	}

	/**
	 * Add resource raw attributes operation result status
	 */
	public void addResourceRawAttributesStatus(ResourceId resourceId, Map<String, Pair<Boolean, String>> attributesStatusMap) {

		Validate.notNull(resourceId);
		Validate.notNull(attributesStatusMap);

		for (Map.Entry<String, Pair<Boolean, String>> entry : attributesStatusMap.entrySet()) {

			// All names are checked before any merge, so one null or empty name rejects the whole
			// batch.
			Validate.notEmpty(entry.getKey());
		}

		Map<String, Pair<Boolean, String>> map = getResourceRawAttributesStatus(resourceId);

		map.putAll(attributesStatusMap);
	}

	/**
	 * Get raw attribute operation result status
	 */
	public Pair<Boolean, String> getRawAttributeStatus(ResourceId resourceId, String attributeName) {

		Map<String, Pair<Boolean, String>> nameValuePairs = getResourceRawAttributesStatus(resourceId);

		// The inner map is never null after the lookup above, so this returns null only when the
		// name is absent.
		return nameValuePairs.get(attributeName);
	}

	/**
	 * Add raw attribute operation result status
	 */
	public void addRawAttributeStatus(ResourceId resourceId, String attributeName, Pair<Boolean, String> status) {

		Validate.notNull(resourceId);
		Validate.notEmpty(attributeName);
		Validate.notNull(status);

		Map<String, Pair<Boolean, String>> map = getResourceRawAttributesStatus(resourceId);

		// Replaces any earlier status recorded for this resource and name.
		map.put(attributeName, status);
	}

	/**
	 * Does raw attribute operation succeeded
	 */
	public Boolean isResourceRawAttributeSuccess(ResourceId resourceId, String attributeName) {

		Pair<Boolean, String> pair = getRawAttributeStatus(resourceId, attributeName);

		if (pair != null) {

			return pair.getFirst();
		}

		return Boolean.FALSE;
	}

	/**
	 * Get raw attribute operation error message
	 */
	public String getResourceRawAttributeErrorMessage(ResourceId resourceId, String attributeName) {

		Pair<Boolean, String> pair = getRawAttributeStatus(resourceId, attributeName);

		if (pair != null) {

			return pair.getSecond();
		}

		return StringUtils.EMPTY;
	}

}
