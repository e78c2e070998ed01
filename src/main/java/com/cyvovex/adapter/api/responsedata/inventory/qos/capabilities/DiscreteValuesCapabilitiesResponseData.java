package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;

import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Provides a discrete value set for a given parameter
 * 
 */
public class DiscreteValuesCapabilitiesResponseData extends ValueCapabilitiesResponseData {
	private static final long serialVersionUID = 1L;

	protected static final String PERMITTED_VALUES = "PERMITTED_VALUES";

	public DiscreteValuesCapabilitiesResponseData() {
	}

	/**
	 * @param permittedValues 
	 * the permitted set of values
	 */
	public DiscreteValuesCapabilitiesResponseData(Set<Long> permittedValues) {
		// Throws IllegalArgumentException for a null or empty set, so the constructor never yields
		// an empty value set.
		setPermittedValues(permittedValues);
	}

	/**
	 * Checks nothing. The non-empty rule lives in the setter, so an instance from the no-argument
	 * constructor passes with no values.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

	/**
	 * @return
	 * the permitted set of values
	 */
	public Set<Long> getPermittedValues() {
		// Unchecked cast; element types are not verified on retrieval.
		return (Set<Long>) get(PERMITTED_VALUES);
	}

	/**
	 * @param permittedValues
	 * the set of values the parameter can be set to, neither null nor empty
	 */
	public void setPermittedValues(Set<Long> permittedValues) {
		Validate.notNull(permittedValues);
		Validate.notEmpty(permittedValues);
		put(PERMITTED_VALUES, permittedValues);
	}

}
