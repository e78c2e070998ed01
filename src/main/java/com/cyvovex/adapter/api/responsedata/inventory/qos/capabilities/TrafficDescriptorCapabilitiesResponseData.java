/*
 * Describes one packet field a classifier may match: the field name, the set of allowed values, a
 * minimum and maximum match count, and whether the descriptor is required. The constructor only
 * checks that field and values are present; the count bounds are checked separately, when
 * validateData is called.
 */
package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.Set;

import org.apache.commons.lang.Validate;

/*
 * A traffic descriptor defines a field and values in a packet that are to be matched in the classification,
 * together with the permitted number of matches and whether it is required.
*/

public class TrafficDescriptorCapabilitiesResponseData extends ResponseData {
	private static final long serialVersionUID = 1L;

	protected static final String FIELD = "FIELD";

	protected static final String PERMITTED_MATCHED_VALUES = "PERMITTED_MATCHED_VALUES";

	protected static final String MIN_MATCHES = "MIN_MATCHES";

	protected static final String MAX_MATCHES = "MAX_MATCHES";

	protected static final String REQUIRED = "REQUIRED";

	public TrafficDescriptorCapabilitiesResponseData() {
	}

	public TrafficDescriptorCapabilitiesResponseData(String field, int minMatches, int maxMatches, Set<String> permittedMatchedValues, boolean required) {

		setField(field);
		setMinMatches(minMatches);
		setMaxMatches(maxMatches);
		setPermittedMatchedValues(permittedMatchedValues);
		setRequired(required);
	}

	@Override
	public void validateData() throws InvalidDataException {

		int min = getMinMatches();

		int max = getMaxMatches();

		// The checks run in a fixed order and only the first failure is reported: min 3, max 1
		// fails here; min -2, max -1 fails the next test; min 0, max 0 passes both and fails the
		// last, so at least one match must be allowed.
		if (min > max) {

			throw new InvalidDataException("minMatches must be less than or equal to maxMatches");
		} else if (min < 0) {

			throw new InvalidDataException("minMatches cannot be less than zero");
		} else if (max <= 0) {

			throw new InvalidDataException("maxMatches must be greater than zero");
		}
	}

	public String getField() {

		return (String) get(FIELD);
	}

	public Set<String> getPermittedMatchedValues() {

		return (Set<String>) get(PERMITTED_MATCHED_VALUES);
	}

	public int getMinMatches() {

		// Unboxes the stored value, so an unset count throws NullPointerException here, and in
		// validateData, if get yields null for it.
		return (int) get(MIN_MATCHES);
	}

	public int getMaxMatches() {

		return (int) get(MAX_MATCHES);
	}

	public void setField(String f) {

		Validate.notNull(f);

		put(FIELD, f);
	}

	public void setPermittedMatchedValues(Set<String> values) {

		Validate.notNull(values);

		Validate.notEmpty(values);

		put(PERMITTED_MATCHED_VALUES, values);
	}

	public void setMinMatches(int min) {

		put(MIN_MATCHES, min);
	}

	public void setMaxMatches(int max) {

		put(MAX_MATCHES, max);
	}

	public void setRequired(boolean b) {

		put(REQUIRED, b);
	}

	public boolean isRequired() {

		return (boolean) get(REQUIRED);
	}
}
