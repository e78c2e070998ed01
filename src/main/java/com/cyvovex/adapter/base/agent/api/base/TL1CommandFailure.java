package com.cyvovex.adapter.base.agent.api.base;

/**
 * Exception thrown when an error case occurs after sending a TL1 command.
 */
public class TL1CommandFailure extends RequestFailure {
	
	/**
	 * Default Serial ID.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * TL1 Error Code
	 */
	private final String errorCode;
	
	private final String errorMessage;
	/**
	 * Constructor for TL1CommandFailure Class.
	 * 
	 * @param errorCode error code returned from the TL1 agent.
	 * @param errorMessage error message returned from the TL1 agent.
	 * @param cause description of the failure
	 */
	public TL1CommandFailure(String errorCode, String errorMessage, String cause) {
		// In this form the text after "TL1 error code:" is errorMessage. errorCode is only
		// returned by getErrorCode.
		super(cause + ". TL1 error code: " + errorMessage);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
	
	public TL1CommandFailure(String errorCode, String cause) {
		super(cause + ". TL1 error code: " + errorCode);
		this.errorCode = errorCode;
		// With no separate message, the code doubles as the message, so getErrorMessage returns
		// the same string as getErrorCode.
		this.errorMessage = errorCode;
	}
	
	/**
	 * @return TL1 error code associated with the failure.
	 */
	public String getErrorCode() {
		return errorCode;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
}
