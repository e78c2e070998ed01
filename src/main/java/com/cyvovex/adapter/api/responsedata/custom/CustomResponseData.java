package com.cyvovex.adapter.api.responsedata.custom;

import com.cyvovex.adapter.api.AdapterData;
import com.cyvovex.adapter.api.responsedata.ResponseData;

/**
 * Abstract class which consists of utilities for safe and convenient key value
 * pair manipulation of response data. Functionality added in addition to the
 * base response data methods is the packaging of this functionality into a
 * compartmentalized subclass.
 * 
 * Thus all further experimental or proprietary response data classes should
 * extend this class.
 */
public abstract class CustomResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	/**
	 * This method effectively does the same as putNestedAdapterData, implements
	 * this behavior for code readability.
	 * 
	 * @param key
	 *            A string key which represent this nested ResponseData data
	 *            value.
	 * @param data
	 *            The ResponseData to be nested under this stub.
	 */
	public final void putData(String key, CustomResponseData data) {
		// This overload is chosen at compile time for CustomResponseData arguments. It bypasses
		// the cast check in the Object overload.
		putNestedAdapterData(key, data);
	}

	/**
	 * This method will place any Object, by default it encodes any nested
	 * {@link AdapterData} as a CustomResponseData.
	 * 
	 * @param key
	 *            A string key which represent this data value.
	 * @param data
	 *            The Object to be stored under this key.
	 */
	public final void putData(String key, Object data) {
		// Any AdapterData value must be a CustomResponseData. Other AdapterData subclasses are
		// turned away with IllegalArgumentException rather than stored as plain values. Values
		// that are not AdapterData, null among them, go directly to put.
		if (data instanceof AdapterData) {
			try {
				putNestedAdapterData(key, (CustomResponseData) data);
			} catch (ClassCastException cce) {
				throw new IllegalArgumentException("CustomResponseData is the only subclass of AdapterData allowed");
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
		// A null key short-circuits to null without calling get.
		if (key == null)
			return null;
		return get(key);
	}
}
