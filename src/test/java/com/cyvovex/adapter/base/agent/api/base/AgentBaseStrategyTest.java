/*
 * Checks how AgentBaseStrategy.execute turns what a handler returns or throws into the response.
 * HandlerHost.execute runs each lambda as handleRequest for a request named Test_REQ. Returned
 * data normally means success, except for authentication data holding a failure or a raw-attribute
 * status holding an error. A thrown RequestFailure or NERespondErrorFailure fails the response,
 * while CannotEditAttribute still succeeds but logs an UNSUPPORTED_COMMAND error.
 */
package com.cyvovex.adapter.base.agent.api.base;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.responsedata.RawTextResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationFailureType;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.Arrays;

import org.junit.Test;

/** AgentBaseStrategy.execute: how what the handler returns or throws becomes the response. */
public class AgentBaseStrategyTest {

	@Test
	public void theHandlersDataMakesASuccessfulResponse() {
		RawTextResponseData data = new RawTextResponseData("done");
		// The request reaches no device. The lambda's returned object becomes the response data
		// itself, not a copy.
		AdapterResponse<RawTextResponseData> response = execute(h -> data);
		assertTrue(response.isSuccess());
		assertSame(data, response.getAdapterResponseData());
	}

	@Test
	public void aRequestFailureFailsTheResponseWithItsErrorDataAndALogEntry() {
		RawTextResponseData partial = new RawTextResponseData("shelf 1 only");
		AdapterResponse<RawTextResponseData> response = execute(h -> {
			// The failure carries partial data, an error code and a message, and each one ends up
			// in the response.
			throw new RequestFailure(partial, RequestError.NO_SUCH_ENTITY, "no shelf 9");
		});
		assertFalse(response.isSuccess());
		assertEquals(RequestError.NO_SUCH_ENTITY, response.getRequestError());
		assertEquals("no shelf 9", response.getResponseErrorSummaryString());
		assertSame(partial, response.getAdapterResponseData());
		// The log string records the request name, the outcome, the error and the failure message.
		assertEquals("{message=Test_REQ, success=false, error=" + RequestError.NO_SUCH_ENTITY + ", source=no shelf 9}",
				response.getRequestLogString());
	}

	@Test
	public void aFailedAuthenticationMapsToTheErrorOfItsFailureType() {
		AdapterResponse<AuthenticationResponseData> refused = execute(
				h -> new AuthenticationResponseData("port 23 closed", AuthenticationFailureType.CONNECTION_REFUSED));
		assertFalse(refused.isSuccess());
		assertEquals(RequestError.CONNECTION_DOWN, refused.getRequestError());
		assertEquals("port 23 closed", refused.getResponseErrorSummaryString());

		// When no failure type is given, a refused login is reported as INSUFFICIENT_PRIVILEGE.
		AdapterResponse<AuthenticationResponseData> denied = execute(h -> new AuthenticationResponseData("bad password"));
		assertEquals(RequestError.INSUFFICIENT_PRIVILEGE, denied.getRequestError());

		// Authentication data with no failure message counts as success.
		assertTrue(execute(h -> new AuthenticationResponseData()).isSuccess());
	}

	@Test
	public void aRawAttrsStatusWithStatusFalseFailsTheResponse() {
		AdapterResponse<RawAttrsStatusResponseData> response = execute(h -> {
			RawAttrsStatusResponseData status = new RawAttrsStatusResponseData();
			// One attribute succeeds and one fails, and a single error is enough to fail the whole
			// response with OPERATION_FAILED. The failed attribute's message, "speed is fixed",
			// becomes the summary.
			status.addSuccessRawAttrStatus("label");
			status.addErrorRawAttrStatus("speed", "speed is fixed");
			return status;
		});
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("speed is fixed", response.getResponseErrorSummaryString());
	}

	@Test
	public void cannotEditAttributeSucceedsWithAnUnsupportedCommandLog() {
		AdapterResponse<RawTextResponseData> response = execute(h -> {
			// The response stays successful, but the summary lists the attributes that could not
			// be set, and the log records UNSUPPORTED_COMMAND.
			throw new CannotEditAttribute(Arrays.asList("serial", "vendor"));
		});
		assertTrue(response.isSuccess());
		String msg = "The following attributes could not be set on the network element: [serial, vendor]";
		assertEquals(msg, response.getResponseErrorSummaryString());
		assertEquals("{message=Test_REQ, success=true, error=" + RequestError.UNSUPPORTED_COMMAND + ", source=" + msg + "}",
				response.getRequestLogString());
	}

	@Test
	public void anNERespondErrorFailureFailsTheResponseWithTheDataSetBeforeIt() {
		RawTextResponseData neText = new RawTextResponseData("LOOPBACK REFUSED: port in service");
		AdapterResponse<RawTextResponseData> response = execute(h -> {
			// Data set before the throw is what the failed response carries, because the handler
			// returns nothing here.
			h.setResponseDataOnException(neText);
			throw new NERespondErrorFailure("NE refused the loopback");
		});
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("NE refused the loopback", response.getResponseErrorSummaryString());
		assertSame(neText, response.getAdapterResponseData());
	}
}
