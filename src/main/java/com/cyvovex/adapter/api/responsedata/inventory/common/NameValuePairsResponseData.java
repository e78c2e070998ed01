package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.responsedata.ResponseData;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * DO for name-value pairs.
 */
public abstract class NameValuePairsResponseData extends ResponseData {
	
	private static final long serialVersionUID = 1L;
	
	protected static final String NAME_VALUE_PAIRS = "nameValuePairs";
	
	/**
	 * Creates the data object with an empty map of pairs.
	 */
	public NameValuePairsResponseData() {
		// The map is created here, so the getters and adders can cast and use it without a null
		// check.
		put(NAME_VALUE_PAIRS, new HashMap<String, String>());
	}
	
	/**
	 * Returns all name-value pairs.
	 * 
	 * @return The name-value pairs.
	 */
	@SuppressWarnings("unchecked")
	protected Map<String, String> getAllNameValuePairs() {
		Map<String, String> curr = (Map<String, String>) get(NAME_VALUE_PAIRS);
		// Returns a copy so callers cannot change the stored map. getValue reads the live map.
		return new HashMap<String, String>(curr);
	}
	
	/**
	 * Returns a specific name-value pair with the given name.
	 * If no such pair exists, null is returned.
	 * 
	 * @param name The name of the pair.
	 * @return The value of the pair.
	 */
	@SuppressWarnings("unchecked")
	protected String getValue(String name) {
		Map<String, String> curr = (Map<String, String>) get(NAME_VALUE_PAIRS);
		return curr.get(name);
	}
	
	/**
	 * Adds a name-value pair.
	 * 
	 * @param name The name of a pair. Non-null. Must be non-empty.
	 * @param value The value of a pair. Can be null.
	 */
	@SuppressWarnings("unchecked")
	protected void addNameValuePair(String name, String value) {
		Validate.notNull(name);
		// notEmpty rejects "" but not a blank name such as " ".
		Validate.notEmpty(name);

		Map<String, String> curr = (Map<String, String>) get(NAME_VALUE_PAIRS);
		curr.put(name, value);
	}
	
	/**
	 * Adds a set of pairs.
	 * 
	 * @param pairs The pairs. Non-null.
	 */
	@SuppressWarnings("unchecked")
	protected void addNameValuePairs(Map<String, String> pairs) {
		Validate.notNull(pairs);
		
		Map<String, String> curr = (Map<String, String>) get(NAME_VALUE_PAIRS);
		
		// All keys are checked before putAll, so one bad key leaves the map unchanged. Null values
		// are accepted, and names already present are overwritten.
		for(Map.Entry<String, String> e : pairs.entrySet()) {
			Validate.notNull(e.getKey());
			Validate.notEmpty(e.getKey());
		}
		
		curr.putAll(pairs);
	}
}
