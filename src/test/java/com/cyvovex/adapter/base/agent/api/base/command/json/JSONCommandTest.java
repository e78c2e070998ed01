/*
 * Tests the JSONCommand builder, run inside a handler against a StandInJSONDevice, with calls in
 * the order method, URL, authentication, headers, doneHeaders, payload, timeout, then send. The
 * device answers a method and URL with a status, a message and a body, and records each request so
 * the test can check what was sent. The cases cover a successful POST, a failed status turned into
 * a RequestFailure whose text shows the logged form of the request, no response at all, and
 * choosing the command manager by interface name.
 */
package com.cyvovex.adapter.base.agent.api.base.command.json;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.command.http.BasicAuthorizationHTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPMethod;
import com.cyvovex.adapter.api.agent.commandmanager.http.JSONHTTPResponse;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.standin.StandInJSONDevice;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** JSONCommand built and sent from a handler's handleRequest against a stand-in REST service. */
public class JSONCommandTest {

	private static final String PORTS = "https://ne1/api/ports";

	private final StandInJSONDevice device = new StandInJSONDevice();
	/**
	 * These two fields carry the response and the caught failure out of the lambdas.
	 */
	private JSONHTTPResponse result;
	private RequestFailure failure;

	private static Map<String, Object> port() {
		// LinkedHashMap keeps insertion order, so the serialized JSON has a fixed field order.
		Map<String, Object> port = new LinkedHashMap<String, Object>();
		port.put("name", "port1");
		port.put("enabled", true);
		port.put("vlans", Arrays.asList(10, 20));
		return port;
	}

	@Test
	public void aPostSendsMethodUrlHeadersAndThePayloadAsJsonAndGivesTheResponseBack() {
		device.answer(HTTPMethod.POST, PORTS, 201, "Created", "{\"id\":7}");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			// The third argument of withHeader is the text logged instead of the real value.
			result = JSONCommand.buildJSONCommand(base).POST().withURL(PORTS).withBasicAuthentication()
					.withHeader("Accept", "application/json").withHeader("X-Token", "abc", "***").doneHeaders()
					.withObjectPayload(port()).withTimeoutInSeconds(20).send();
		});

		assertTrue(response.isSuccess());
		assertEquals(Integer.valueOf(201), result.getHTTPStatusCode());
		assertEquals("{\"id\":7}", ((StandInJSONDevice.Response) result).getBody());
		StandInJSONDevice.Request sent = device.getRequests().get(0);
		assertEquals(HTTPMethod.POST, sent.method());
		assertEquals(PORTS, sent.url());
		// The map is written as JSON with its keys in insertion order.
		assertEquals("{\"name\":\"port1\",\"enabled\":true,\"vlans\":[10,20]}", sent.payloadText());
		// No logged form was given for the payload, so none is recorded.
		assertNull(sent.loggedPayload());
		assertEquals(Long.valueOf(20), sent.timeoutSeconds());
		List<HTTPHeader> headers = sent.headers();
		assertEquals(3, headers.size());
		// The Basic authorization header comes first, ahead of the headers added after it.
		BasicAuthorizationHTTPHeader auth = (BasicAuthorizationHTTPHeader) headers.get(0);
		assertEquals("Authorization", auth.getName());
		// The credentials stay as the literal tokens %USERNAME% and %PASSWORD%, and the header
		// itself holds no values.
		assertEquals("%USERNAME%", auth.getUsername());
		assertEquals("%PASSWORD%", auth.getPassword());
		assertTrue(auth.getValues().isEmpty());
		assertEquals(new HTTPHeader("Accept", "application/json"), headers.get(1));
		assertEquals("abc", headers.get(2).getFirstValue());
		// The logged text uses the masked form, while the real value is what gets sent.
		assertEquals("X-Token: ***", headers.get(2).getLoggedText());
	}

	@Test
	public void aFailedStatusFailsWithStatusMessageAndTheLoggedRequest() {
		device.answer(HTTPMethod.PUT, PORTS + "/1", 409, "Conflict", "{}");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			try {
				JSONCommand.buildJSONCommand(base).PUT().withURL(PORTS + "/1").withBasicAuthentication()
						.withHeader("X-Token", "abc", "***").doneHeaders()
						.withObjectPayload(port(), "{\"name\":\"***\"}").withDefaultTimeout().send();
			} catch (RequestFailure f) {
				failure = f;
				throw f;
			}
		});

		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, failure.getRequestError());
		// The failure text gives the status and message, then the request line, headers and
		// payload as logged, with the password starred.
		assertEquals("Command Failed. Error Code: 409. Error Message: Conflict. Command: PUT " + PORTS + "/1 HTTP/1.1\n"
				+ "Authorization: Basic  %USERNAME%:********* (encoded)\nX-Token: ***\n\n{\"name\":\"***\"}",
				response.getResponseErrorSummaryString());
		StandInJSONDevice.Request sent = device.getRequests().get(0);
		assertEquals(port(), sent.payload());
		assertEquals("{\"name\":\"***\"}", sent.loggedPayload());
		// withDefaultTimeout sends no timeout value.
		assertNull(sent.timeoutSeconds());
	}

	@Test
	public void noResponseFailsNamingTheRequestWithoutPayload() {
		// Null status, message and body make the device give no response.
		device.answer(HTTPMethod.DELETE, PORTS + "/1", null, null, null);

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			JSONCommand.buildJSONCommand(base).DELETE().withURL(PORTS + "/1").withoutAuthentication().doneHeaders()
					.withoutPayload().withDefaultTimeout().send();
		});

		assertFalse(response.isSuccess());
		// With no headers and no payload, the logged request is just the request line followed by
		// a blank line.
		assertEquals("No response was received for command: DELETE " + PORTS + "/1 HTTP/1.1\n\n",
				response.getResponseErrorSummaryString());
		StandInJSONDevice.Request sent = device.getRequests().get(0);
		assertTrue(sent.headers().isEmpty());
		assertNull(sent.payload());
	}

	@Test
	public void theCommandManagerIsTakenFromTheNamedInterface() {
		device.answer(HTTPMethod.GET, PORTS, 200, "OK", "[]");

		// The manager is registered under "rest", and the builder is given that same name.
		AdapterResponseInterface<EmptyResponseData> named = run("rest", device, base -> {
			result = JSONCommand.buildJSONCommand(base, "rest").GET().withURL(PORTS).withoutAuthentication()
					.doneHeaders().withoutPayload().withDefaultTimeout().send();
		});

		assertTrue(named.isSuccess());
		assertEquals("[]", ((StandInJSONDevice.Response) result).getBody());
		assertEquals(1, device.getRequests().size());
	}
}
