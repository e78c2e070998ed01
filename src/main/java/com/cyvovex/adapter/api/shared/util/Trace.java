package com.cyvovex.adapter.api.shared.util;

/**
 * Trace logging for adapters; hands on to {@link com.cyvovex.oss.shared.util.Trace}.
 */
public class Trace extends com.cyvovex.oss.shared.util.Trace {

	/**
	 * Only passes the traced class to the superclass.
	 */
	public Trace(Class<?> tracedClass) {
		super(tracedClass);
	}
}
