/*
 * Checked failure that pairs a message with a RequestError, an error log text and optional
 * ResponseData. Which of these fields are set depends on the constructor used, and any field left
 * unset reads back as null.
 */
package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.request.RequestError;

public class RequestFailure extends Exception {

	private static final long 	serialVersionUID = 1L;
	private String 	m_errorLog = null;
	private RequestError m_requestError = null;

	private ResponseData m_responseData = null;

	public RequestFailure(RequestError error, String errorMessage) {
		// Only this path, and the ResponseData constructor that chains to it, adds the "Failure: "
		// prefix and fills the error log.
		super ("Failure: " + errorMessage);
	    m_errorLog = errorMessage;
	    m_requestError = error;
	}

	// Keeps the response data along with the error.
	public RequestFailure(ResponseData responseData, RequestError error, String errorMessage) {
		this (error, errorMessage);
		m_responseData = responseData;		
	}
	
	public RequestFailure(String errorMessage) {
        super(errorMessage);
        m_requestError = RequestError.OPERATION_FAILED;
    }
	
	/**
	 * Leaves both the error code and the error log null and keeps e as the cause.
	 */
	public RequestFailure (String msg, Exception e) {
		super (msg, e);
	}

	public RequestError getRequestError() {
		return m_requestError;
	}

    public String getErrorLog() {
		return m_errorLog;
	}
    
	public ResponseData getResponseData() {
		return m_responseData;
	}
}
