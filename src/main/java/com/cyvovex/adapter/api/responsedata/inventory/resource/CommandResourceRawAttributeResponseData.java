package com.cyvovex.adapter.api.responsedata.inventory.resource;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.util.Pair;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * The model for getting command resource status
 */
public class CommandResourceRawAttributeResponseData extends ResponseData {
	private static final long serialVersionUID = 1L;

	// Attribute names constants section

	protected static final String RAW_ATTRIBUTE_STATUS = "rawAttributeStatus";

	@Override
	public void validateData() throws InvalidDataException {
		// No particular data validations
	}

	/**
	 * Get raw attribute operation result status
	 */
	public Pair<Boolean, String> getRawAttributeStatus() {

		// Null until a status is set; the methods below turn that into defaults.
		Pair<Boolean, String> status = (Pair<Boolean, String>) get(RAW_ATTRIBUTE_STATUS, null);

		return status;
	}

	/**
	 * Set raw attribute operation result status
	 */
	public void setRawAttributeStatus(Pair<Boolean, String> status) {

		Validate.notNull(status);

		put(RAW_ATTRIBUTE_STATUS, status);
	}

	/**
	 * Does raw attribute operation succeeded
	 */
	public Boolean isRawAttributeSuccess() {

		// With no status stored this reports FALSE rather than null, so absence reads as failure.
		Pair<Boolean, String> pair = getRawAttributeStatus();

		if (pair != null) {

			return pair.getFirst();
		}

		return Boolean.FALSE;
	}

	/**
	 * Get raw attribute operation error message
	 */
	public String getRawAttributeErrorMessage() {

		// With no status stored this returns an empty string, not null.
		Pair<Boolean, String> pair = getRawAttributeStatus();

		if (pair != null) {

			return pair.getSecond();
		}

		return StringUtils.EMPTY;
	}
}
