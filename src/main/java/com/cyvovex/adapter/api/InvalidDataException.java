package com.cyvovex.adapter.api;

import java.util.HashMap;
import java.util.Map;

/**
 * An Exception that can be thrown when the data supplied to an Object
 * does not meet the requirements of the Object, such as a non-conforming
 * Map passed to an AdapterData
 *
 */
public class InvalidDataException extends IllegalArgumentException {

	/**
	 * Kept fixed so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = -3888340462725899106L;
	
	private Map diagnostics;
	
	/**
	 * An Exception that sets the error message to be the same as the supplied String argument
	 *
	 * @param msg The String to be used as the error message 
	 */
	public InvalidDataException(String msg) {
		// Unchecked, because it extends IllegalArgumentException, so throws clauses are optional.
		super(msg);
    // Starts empty, so getDiagnostics never returns null after this constructor.
    diagnostics = new HashMap();
	}
	
	/**
	 * An Exception that sets the error message to be the same as the supplied String argument,
	 * and places the supplied Map as diagnostic data that can be included alongside the 
	 * Exception.
	 * 
	 * @param msg The String to be used as the error message
	 * @param diagnostics The diagnostic Map that may be utilized to get further details
	 * on the source of the Exception. This Map is not deep-copied when added to diagnostics on this Exception.
	 */
	public InvalidDataException(String msg, Map diagnostics) {
		super(msg);
		// A shallow copy: later changes to the caller's map do not show here, but the values are
		// shared. A null map throws NullPointerException.
		this.diagnostics = new HashMap(diagnostics);
	}

	/**
	 * Gets the Map of diagnostic data associated with the Exception.
	 *
	 * @return The Map of diagnostic data associated with the Exception.
	 * <b>Note:</b> This is not immutable, and will return a Map that can be modified.
	 */
	public Map getDiagnostics() {
		// Returns the live map, so callers can add entries to it.
		return this.diagnostics;
	}
}
