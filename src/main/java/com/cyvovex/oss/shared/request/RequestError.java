/*
 * Fixed set of failure reasons that a response log can carry, each a constant with an id and a
 * label. Being an EnumSet, two RequestError values are equal only when they share both class and
 * id, so each id must stay unique within this class.
 */
package com.cyvovex.oss.shared.request;

import com.cyvovex.oss.shared.type.EnumSet;

/**
 * The reason a request failed, reported with the error message in a response log.
 */
public class RequestError extends EnumSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids run from 1 to 11 with no gaps. A new reason takes the next free id, because reusing an
	 * id would make two constants equal.
	 */
	public static final RequestError OPERATION_FAILED = new RequestError(1, "OperationFailed");
	public static final RequestError CONNECTION_DOWN = new RequestError(2, "ConnectionDown");
	public static final RequestError REQUEST_TIMEOUT = new RequestError(3, "RequestTimeout");
	public static final RequestError INSUFFICIENT_PRIVILEGE = new RequestError(4, "InsufficientPrivilege");
	public static final RequestError INSUFFICENT_PARAMETERS_FOR_REQUEST = new RequestError(5,
			"InsufficientParametersForRequest");
	public static final RequestError RESPONSE_ERROR = new RequestError(6, "ResponseError");
	public static final RequestError UNSUPPORTED_COMMAND = new RequestError(7, "UnsupportedCommand");
	public static final RequestError REQUEST_INITIALIZATION_FAILURE = new RequestError(8,
			"RequestInitializationFailure");
	public static final RequestError INVALID_STATE = new RequestError(9, "InvalidState");
	public static final RequestError MISSING_MANDATORY_ATTRIBUTES = new RequestError(10, "MissingMandatoryAttributes");
	public static final RequestError NO_SUCH_ENTITY = new RequestError(11, "NoSuchEntity");

	/**
	 * The constructor is protected, so a subclass can add reasons; its constants never equal these
	 * even with the same id, since equals also compares class.
	 */
	protected RequestError(int id, String label) {
		super(id, label);
	}
}
