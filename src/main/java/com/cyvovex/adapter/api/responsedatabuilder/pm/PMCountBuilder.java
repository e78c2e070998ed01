package com.cyvovex.adapter.api.responsedatabuilder.pm;

import com.cyvovex.adapter.api.responsedata.pm.PMCountResponseData;
import com.cyvovex.shared.type.pm.PMCountDirection;
import com.cyvovex.shared.type.pm.PMCountStatus;

import org.apache.commons.lang.Validate;

/**
 * Class used to build a {@link PMCountResponseData}.
 */
public class PMCountBuilder extends PMBuilder {

	private PMCountDirection direction;
	private PMCountStatus status;
	private String name;
	private Object value;

	/**
	 * Public constructor.
	 * 
	 * The status is defaulted to VALID.
	 * 
	 * @param countName the name of the PM count
	 * @param value the value of the PM count
	 */
	public PMCountBuilder(String countName, Object value) {
		// Direction is left null and status defaults to VALID.
		this(countName, value, null, PMCountStatus.VALID);
	}

	/**
	 * Public constructor.
	 * 
	 * @param countName the name of the PM count
	 * @param value the value of the PM count
	 * @param direction the direction. This can be null
	 * @param status the status of the data
	 */
	public PMCountBuilder(String countName, Object value, PMCountDirection direction, PMCountStatus status) {

		// Name and status are required, while value and direction may be null.
		Validate.notNull(countName, "countName is null");
		Validate.notNull(status, "status is null");

		this.name = countName;
		this.value = value;
		this.direction = direction;
		this.status = status;
	}

	/**
	 * Returns a completed PMCountResponseData instance
	 * @return a completed PMCountResponseData
	 */
	public PMCountResponseData getResponseData() {
		// Each call creates a new response data object from the current fields.
		return new PMCountResponseData(name, value, direction, status);
	}

	public PMCountDirection getDirection() {
		return direction;
	}

	public PMCountStatus getStatus() {
		return status;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
