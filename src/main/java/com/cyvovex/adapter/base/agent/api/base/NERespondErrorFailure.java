/*
 * Unchecked failure that carries a RequestError; its single constructor always sets
 * OPERATION_FAILED, and getRequestError returns that code.
 */
package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.oss.shared.request.RequestError;

public class NERespondErrorFailure extends IllegalArgumentException {
    private static final long serialVersionUID = 1L;
    private RequestError m_requestError = null;

	public NERespondErrorFailure(String errorMessage) {
		super(errorMessage);
        // No constructor takes another code, so this value never changes after construction.
        m_requestError = RequestError.OPERATION_FAILED;
	}
	
    public RequestError getRequestError() {
        return m_requestError;
    }
}
