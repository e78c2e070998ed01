package com.cyvovex.adapter.api.responsedata.inventory.resource;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.util.Pair;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * The model for getting resource operation command status
 */
public class CommandResourceResponseData extends ResponseData {
	private static final long serialVersionUID = 1L;

	// Attribute names constants section

	protected static final String RESOURCE_STATUS = "resourceStatus";

	@Override
	public void validateData() throws InvalidDataException {
		// No particular data validations
	}

	/**
	 * Get resource operation result status
	 */
	public Pair<Boolean, String> getResourceStatus() {

		// Null until a status is set; the methods below turn that into defaults.
		Pair<Boolean, String> status = (Pair<Boolean, String>) get(RESOURCE_STATUS, null);

		return status;
	}

	/**
	 * Set resource operation result status
	 */
	public void setResourceStatus(Pair<Boolean, String> status) {

		Validate.notNull(status);

		put(RESOURCE_STATUS, status);
	}

	/**
	 * Does resource operation succeeded
	 */
	public Boolean isResourceSuccess() {

		// With no status stored this reports FALSE rather than null, so absence reads as failure.
		Pair<Boolean, String> pair = getResourceStatus();

		if (pair != null) {

			return pair.getFirst();
		}

		return Boolean.FALSE;
	}

	/**
	 * Get resource operation error message
	 */
	public String getResourceErrorMessage() {

		// With no status stored this returns an empty string, not null.
		Pair<Boolean, String> pair = getResourceStatus();

		if (pair != null) {

			return pair.getSecond();
		}

		return StringUtils.EMPTY;
	}
}
