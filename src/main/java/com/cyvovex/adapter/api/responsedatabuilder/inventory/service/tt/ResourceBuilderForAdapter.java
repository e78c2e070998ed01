package com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt;

import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.util.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * Base class for all builders under Adapter namespace.
 * 
 */
public abstract class ResourceBuilderForAdapter extends ResourceBuilder implements TransmissionServicesResourceBuilderConstants {

	// NRS requires entity ids of 255 characters or less
	private static final int MAX_ENTITY_ID_LENGTH = 255;

	/**
	 * Constructor.
	 * 
	 * @param entityId
	 * @param entityType
	 * @param resourceType
	 */
	protected ResourceBuilderForAdapter(String entityId, String entityType, String resourceType) {

		super(entityId, entityType, resourceType);

		// Keeps the first 255 characters, so a 300-character id loses its last 45.
		if (this.entityId.length() > MAX_ENTITY_ID_LENGTH) {
			// Truncate entity id to 255 chars.
			Trace.warn(getClass(), "The original entityId was too long. NRS requires it to be " + MAX_ENTITY_ID_LENGTH
					+ " chars or less. It has been truncated to " + MAX_ENTITY_ID_LENGTH + " chars from: " + this.entityId);

			String truncatedEntityId = this.entityId.substring(0, MAX_ENTITY_ID_LENGTH);
			// Truncation happens before setInstanceId so that the instance id matches the stored
			// entity id.
			this.entityId = truncatedEntityId;
		}

		// set instanceId = entityId for NRS
		setInstanceId(this.entityId);

	}

	/**
	 * Method to validate an object
	 * 
	 * @param o
	 * @param msg
	 * @throws RequestFailure
	 */
	protected void validateNotNull(Object o, String msg) throws RequestFailure {

		try {

			Validate.notNull(o, msg);

		} catch (Exception e) {
			// Any validation exception becomes a RequestFailure with INVALID_STATE. The message
			// also carries the stack trace.
			throw new RequestFailure(RequestError.INVALID_STATE, "Validation has failed. " + e.getMessage() + "\n" + ExceptionUtils.getStackTrace(e));
		}
	}

	/**
	 * Method to validate an array
	 * 
	 * @param o
	 * @param msg
	 * @throws RequestFailure
	 */
	protected void validateNotEmpty(Object[] o, String msg) throws RequestFailure {

		try {

			// Null or zero-length arrays fail, but null elements pass.
			Validate.notEmpty(o, msg);

		} catch (Exception e) {
			throw new RequestFailure(RequestError.INVALID_STATE, "Validation has failed. " + e.getMessage() + "\n" + ExceptionUtils.getStackTrace(e));
		}
	}

	/**
	 * Method to validate a list.
	 * 
	 * @param o
	 * @param msg
	 * @throws RequestFailure
	 */
	protected void validateNotEmpty(List o, String msg) throws RequestFailure {

		try {

			// Only the list itself is checked, so null elements pass.
			Validate.notEmpty(o, msg);

		} catch (Exception e) {
			throw new RequestFailure(RequestError.INVALID_STATE, "Validation has failed. " + e.getMessage() + "\n" + ExceptionUtils.getStackTrace(e));
		}
	}

	/**
	 * Method to validate a String object.
	 * 
	 * @param s
	 * @param msg
	 * @throws RequestFailure
	 */
	protected void validateNotEmpty(String s, String msg) throws RequestFailure {

		try {

			Validate.notNull(s, msg);
			// Only null and "" fail, so whitespace-only strings pass.
			Validate.notEmpty(s, msg);

		} catch (Exception e) {
			throw new RequestFailure(RequestError.INVALID_STATE, "Validation has failed. " + e.getMessage() + "\n" + ExceptionUtils.getStackTrace(e));
		}
	}

	/**
	 * Method to get a List<Integer> as a String, each separated by 1 space. For example: 1 2 5
	 * 
	 * @param integerList
	 * @return
	 */
	protected String getIntegerListAsString(List<Integer> integerList) {

		String str = "";

		if ((integerList != null) && (!integerList.isEmpty())) {

			StringBuffer sb = new StringBuffer();

			for (Integer intObj : integerList) {

				if (intObj != null) {
					// Null entries are skipped. Example: [1, null, 5] gives "1 5", and null or
					// empty input gives "".
					sb.append(intObj.toString() + " ");
				}

			}

			// remove the trailing space
			str = sb.toString().trim();
		}

		return str;
	}

	/**
	 * Method to return a List<NetworkResourceId> as a String:-
	 * 1. In sorted order.
	 * 2. each separated by a comma(,) ; <br>
	 * For example:- Network_Resource_Type:Network_Resource_Id,Network_Resource_Type:Network_Resource_Id<br>
	 * Returns "None" if the list is null or empty.
	 * @param relatedResourceIds
	 * @return
	 */
	protected String getNetworkResourceIdListAsSortedCSVString(List<NetworkResourceId> relatedResourceIds) {

		String str = "None";

		if ((relatedResourceIds != null) && (!relatedResourceIds.isEmpty())) {

			List<String> ids = new ArrayList<String>();

			// Null entries are skipped.
			for (NetworkResourceId obj : relatedResourceIds) {

				if (obj != null)
					ids.add(obj.toString().trim());

			}

			// sort the list
			Collections.sort(ids);

			// return as a string separated by a comma
			StringBuffer sb = new StringBuffer();

			// Entries are in string order, not numeric order: "A:10" sorts before "A:9". Example:
			// [B:2, A:1] gives "A:1,B:2".
			for (String id : ids) {
				sb.append(id + ",");
			}

			// remove the last comma
			str = sb.toString().substring(0, sb.toString().lastIndexOf(",")).trim();
		}

		return str;
	}

	/**
	 * Method to return a List<String> as a String:- 1. In sorted order. 2. each separated by a comma. For example Path1,Path2
	 * 
	 * @param ids
	 * @return
	 * @throws RequestFailure
	 */
	protected String getStringListAsSortedCSVString(List<String> ids) throws RequestFailure {

		String str = "";

		// Collections.sort reorders the caller's list in place. Null or empty input gives "", not
		// "None" as in the method above.
		if ((ids != null) && (!ids.isEmpty())) {

			// sort the list
			Collections.sort(ids);

			// return as a string separated by a comma
			StringBuffer sb = new StringBuffer();

			for (String id : ids) {
				sb.append(id + ",");
			}

			// remove the last comma
			str = sb.toString().substring(0, sb.toString().lastIndexOf(",")).trim();
		}

		return str;
	}

	/**
	 * Method to validate if a comma or colon(:) is present in a string parameter.
	 * 
	 * @param stringToValidate
	 * @param errorMsg
	 * @throws RequestFailure
	 */
	protected void validateNoCommaOrColon(String stringToValidate, String errorMsg) throws RequestFailure {

		// Null input passes without error.
		if (stringToValidate != null) {

			if (stringToValidate.contains(","))
				throw new RequestFailure(errorMsg + " String is: " + stringToValidate);

			if (stringToValidate.contains(":"))
				throw new RequestFailure(errorMsg + " String is: " + stringToValidate);

		}

	}

	/**
	 * Method to validate if a comma is present in a string parameter.
	 * 
	 * @param stringToValidate
	 * @param errorMsg
	 * @throws RequestFailure
	 */
	protected void validateNoComma(String stringToValidate, String errorMsg) throws RequestFailure {

		// Null input passes, and colons are allowed, unlike in validateNoCommaOrColon.
		if (stringToValidate != null) {

			if (stringToValidate.contains(","))
				throw new RequestFailure(errorMsg + " String is: " + stringToValidate);

		}

	}

}
