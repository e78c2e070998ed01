/*
 * Creates marker requests of either shape, always with shareable set to false, and adds the null
 * checks that the base init methods skip.
 */
package com.cyvovex.adapter.api.requestarguments.inventory.qos;

import java.util.Map;

import org.apache.commons.lang.Validate;

public class NewMarkerRequestArguments extends MarkerRequestArguments {

	private static final long serialVersionUID = 1L;

	public NewMarkerRequestArguments() {
	}

	public NewMarkerRequestArguments(String userLabel, 
	                                 String matchedField,
			                         String modifiedField, Map<String, String> mappings,
			                         String capabilitiesName) {
		
		// The base init has already rejected a null capabilitiesName before these four checks run.
		super(userLabel, matchedField, modifiedField, mappings, false, capabilitiesName);
		Validate.notNull(userLabel, "userLabel is null");
		Validate.notNull(matchedField, "matchedField is null");
		Validate.notNull(modifiedField, "modifiedField is null");
		Validate.notNull(mappings, "mappings is null");
	}

	public NewMarkerRequestArguments(String userLabel, String field, String value, String capabilitiesName) {
		// In the simple-marker form, field and value are required here, even though the base class
		// would store them when null.
		super(userLabel, field, value, false, capabilitiesName);
		Validate.notNull(userLabel, "userLabel is null");
		Validate.notNull(field, "field is null");
		Validate.notNull(value, "value is null");		
	}


}
