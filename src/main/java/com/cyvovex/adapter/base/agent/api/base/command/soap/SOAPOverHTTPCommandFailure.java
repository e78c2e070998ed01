/*
 * Request failure subtype with an error code and message; SOAPCommand throws it when a
 * SOAP-over-HTTP response fails.
 */
package com.cyvovex.adapter.base.agent.api.base.command.soap;

import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

public class SOAPOverHTTPCommandFailure extends RequestFailure {
	private static final long serialVersionUID = 1L;

	public SOAPOverHTTPCommandFailure(RequestError error, String msg) {
		super(error, msg);
	}
}
