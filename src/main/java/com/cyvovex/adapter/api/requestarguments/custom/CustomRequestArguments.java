package com.cyvovex.adapter.api.requestarguments.custom;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;

/**
 * Abstract class which consists of utilities for safe and convenient key value
 * pair manipulation of request arguments. The only functional difference from
 * RequestArguments is the putData and getData methods which will ensure these
 * classes remain compartmentalized.
 */
public abstract class CustomRequestArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	/**
	 * This method effectively does the same as putNestedAdapterData, implements
	 * this behavior for code readability.
	 * 
	 * @param key
	 *            A string key which represent this nested RequestArgument data
	 *            value.
	 * @param data
	 *            The CustomRequestArguments to be nested under this stub.
	 */
	public final void putData(String key, CustomRequestArguments data) {
		// The overload taking a CustomRequestArguments is chosen at compile time. It skips the
		// instanceof test and cast that the Object overload below does.
		putNestedAdapterData(key, data);
	}

	/**
	 * This method will place any Object, by default it encodes any nested
	 * {@link AdapterData} as a CustomRequestArguments.
	 * 
	 * @param key
	 *            A string key which represent this data value.
	 * @param data
	 *            The Object to be stored under this key.
	 */
	public final void putData(String key, Object data) {
		// Any AdapterData value must be a CustomRequestArguments. Other AdapterData subclasses are
		// rejected with IllegalArgumentException instead of being stored as plain values. Values
		// that are not AdapterData, including null, go straight to put.
		if (data instanceof AdapterData) {
			try {
				putNestedAdapterData(key, (CustomRequestArguments) data);
			} catch (ClassCastException cce) {
				throw new IllegalArgumentException("CustomRequestArguments is the only subclass of AdapterData allowed");
			}
		} else {
			put(key, data);
		}
	}

	/**
	 * Returns object with the given key. If no object is found then function
	 * will return null.
	 * 
	 * @param key
	 *            String used to lookup Object.
	 * @return Object assigned to the key.
	 */
	public final Object getData(String key) {
		// A null key returns null without ever calling get.
		if (key == null)
			return null;
		return get(key);
	}
}
