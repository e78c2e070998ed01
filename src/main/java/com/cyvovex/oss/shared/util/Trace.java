package com.cyvovex.oss.shared.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace logging for the adapter framework. Each message is logged through
 * java.util.logging under the name of the class it is traced for.
 */
public class Trace {

	private final Class<?> tracedClass;

	/**
	 * @param tracedClass the class whose messages this instance traces
	 */
	public Trace(Class<?> tracedClass) {
		this.tracedClass = tracedClass;
	}

	public boolean isDebugEnabled() {
		// Instance methods delegate to the static ones, using the class given at construction.
		return isDebugEnabled(tracedClass);
	}

	public void debug(String message) {
		debug(tracedClass, message);
	}

	public void info(String message) {
		info(tracedClass, message);
	}

	public static boolean isDebugEnabled(Class<?> c) {
		// Debug maps to Level.FINE, info to INFO, warn to WARNING and error to SEVERE.
		return logger(c).isLoggable(Level.FINE);
	}

	public static boolean isInfoEnabled(Class<?> c) {
		return logger(c).isLoggable(Level.INFO);
	}

	public static void debug(Class<?> c, String message) {
		logger(c).log(Level.FINE, message);
	}

	public static void info(Class<?> c, String message) {
		logger(c).log(Level.INFO, message);
	}

	public static void warn(Class<?> c, String message) {
		logger(c).log(Level.WARNING, message);
	}

	public static void error(Class<?> c, String message) {
		logger(c).log(Level.SEVERE, message);
	}

	public static void error(Class<?> c, String message, Throwable t) {
		logger(c).log(Level.SEVERE, message, t);
	}

	private static Logger logger(Class<?> c) {
		// A null class logs under Trace's own name instead of throwing.
		return Logger.getLogger(c == null ? Trace.class.getName() : c.getName());
	}
}
