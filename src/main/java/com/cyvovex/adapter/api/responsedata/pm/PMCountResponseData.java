package com.cyvovex.adapter.api.responsedata.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.shared.type.pm.PMCountDirection;
import com.cyvovex.shared.type.pm.PMCountStatus;

import org.apache.commons.lang.Validate;

/**
 * Represents the data returned by a Network Adapter for a PM count. <BR>
 * Note: As this PM count should be considered valid, the Network Adapter should ensure that any data set is valid (a
 * null value should not be passed when the status is set to a valid PMCountStatus).
 * 
 */
public class PMCountResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	protected static final String COUNT_NAME = "COUNT_NAME";
	protected static final String COUNT_STATUS = "COUNT_STATUS";
	/**
	 * The string values, not the constant names, are the keys in the stored data. VALUE and
	 * DIRECTION do not repeat the COUNT_ prefix.
	 */
	protected static final String COUNT_VALUE = "VALUE";
	protected static final String COUNT_DIRECTION = "DIRECTION";

	/**
	 * Constructor required for serialisation. Usually only one of each of the various PMCountResponseData objects
	 * should be constructed by normal means
	 */
	public PMCountResponseData() {
	}

	/**
	 * Constructs a PM count.
	 * 
	 * @param countName the PMCountName
	 * @param value the count value
	 * @param direction the direction if applicable for this count, can be null if not applicable
	 * @param status the count status
	 */
	public PMCountResponseData(final String countName, final Object value, final PMCountDirection direction,
			final PMCountStatus status) {
		// Name and status are mandatory. A null for either fails with IllegalArgumentException
		// before anything is stored.
		Validate.notNull(countName, "countName is null");
		Validate.notNull(status, "status is null");
		this.put(COUNT_NAME, countName);
		this.put(COUNT_STATUS, status);
		// Value and direction are stored as given, including null. Getters then return null for
		// them.
		this.put(COUNT_VALUE, value);
		this.put(COUNT_DIRECTION, direction);
	}

	/**
	 * Gets the name of this PM count.
	 * 
	 * @return instance of String
	 */
	public String getName() {
		return (String) this.get(COUNT_NAME);
	}

	/**
	 * Gets the status of this pm count.
	 * 
	 * @return instance of PMCountStatus
	 */
	public PMCountStatus getStatus() {
		return (PMCountStatus) this.get(COUNT_STATUS);
	}

	/**
	 * Gets the direction of this PM count, this can be null.
	 * 
	 * @return instance of PMCountDirection or null
	 */
	public PMCountDirection getDirection() {
		return (PMCountDirection) this.get(COUNT_DIRECTION);
	}

	/**
	 * Gets the count value.
	 * 
	 * @return the value
	 */
	public Object getValue() {
		// Returned as Object because any value type may be stored. Callers cast it to the type the
		// count uses.
		return this.get(COUNT_VALUE);
	}

	/**
	 * 
	 * @see com.cyvovex.adapter.api.AdapterData#validateData()
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

}
