/*
 * Checks HTTPRequestCommand's static factories (POST, PUT, GET, DELETE) and builder calls, each
 * run in a handler step against a device that records every request and answers by method and URI.
 * The step stores the HTTPResponse from send in the result field, which the test reads after run
 * returns.
 */
package com.cyvovex.adapter.base.agent.api.base.command.proxy.http;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.command.http.BasicAuthorizationHTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPMethod;
import com.cyvovex.adapter.api.agent.commandmanager.http.HTTPResponse;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.standin.StandInHTTPDevice;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** HTTPRequestCommand built and sent from a handler's handleRequest against a stand-in web server. */
public class HTTPRequestCommandTest {

	private final StandInHTTPDevice device = new StandInHTTPDevice();
	/**
	 * Set inside the step and read after run, because a step gives nothing back to the test.
	 */
	private HTTPResponse result;

	@Test
	public void aPostSendsTheBytesHeadersAndTimeoutAndGivesTheResponseBack() {
		// Five arbitrary bytes, compared byte for byte with what the device received.
		byte[] image = { 0x7f, 'E', 'L', 'F', 0 };
		device.answer(HTTPMethod.POST, "/upload", 200, "OK", "stored");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			// The second argument to setContent is the text logged in place of the bytes, and
			// send(null) asks for no named interface.
			result = HTTPRequestCommand.POST(base, "/upload")
					.addHeader(new HTTPHeader("Content-Type", "application/octet-stream"))
					.addHeader(BasicAuthorizationHTTPHeader.create("admin", "s3cret"))
					.setContent(image, "<5 bytes>").setTimeoutInMilliseconds(1500).send(null);
		});

		assertTrue(response.isSuccess());
		assertEquals(Integer.valueOf(200), result.getHTTPStatusCode());
		assertEquals("stored", ((StandInHTTPDevice.Response) result).getBody());
		StandInHTTPDevice.Request sent = device.getRequests().get(0);
		assertEquals(HTTPMethod.POST, sent.method());
		assertEquals("/upload", sent.uri());
		assertArrayEquals(image, sent.content());
		assertEquals("<5 bytes>", sent.loggedContent());
		assertEquals(Long.valueOf(1500), sent.timeoutMillis());
		List<HTTPHeader> headers = sent.headers();
		assertEquals(new HTTPHeader("Content-Type", "application/octet-stream"), headers.get(0));
		BasicAuthorizationHTTPHeader auth = (BasicAuthorizationHTTPHeader) headers.get(1);
		assertEquals("admin", auth.getUsername());
		assertEquals("s3cret", auth.getPassword());
		// The logged form of the authorization header shows the user name with the password
		// masked.
		assertEquals("Authorization: Basic  admin:********* (encoded)", auth.getLoggedText());
	}

	@Test
	public void aFailedStatusIsHandedBackNotThrown() {
		// The answer is keyed by method and URI, here PUT on /cfg.
		device.answer(HTTPMethod.PUT, "/cfg", 500, "Internal Server Error", "boom");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			result = HTTPRequestCommand.PUT(base, "/cfg").setContent("a=1".getBytes(StandardCharsets.UTF_8)).send(null);
		});

		// A 500 status does not fail the request; it shows up only in the returned HTTPResponse.
		assertTrue(response.isSuccess());
		assertFalse(result.isCommandSuccessful());
		assertEquals(Integer.valueOf(500), result.getHTTPStatusCode());
		assertEquals("Internal Server Error", result.getHTTPStatusMessage());
		StandInHTTPDevice.Request sent = device.getRequests().get(0);
		// With no logged content, timeout or headers set, the device sees null, null and an empty
		// list.
		assertNull(sent.loggedContent());
		assertNull(sent.timeoutMillis());
		assertTrue(sent.headers().isEmpty());
	}

	@Test
	public void theCommandManagerIsTakenFromTheNamedInterface() {
		device.answer(HTTPMethod.GET, "/status", 200, "OK", "up");

		AdapterResponseInterface<EmptyResponseData> named = run("web", device, base -> {
			// The interface name given to run and the one given to send are both "web".
			result = HTTPRequestCommand.GET(base, "/status").send("web");
		});

		assertTrue(named.isSuccess());
		assertEquals("up", ((StandInHTTPDevice.Response) result).getBody());
	}

	@Test
	public void aUriIsRequired() {
		// DELETE with a null URI fails while the command is created, so the device records nothing
		// and the failure becomes the error summary.
		AdapterResponseInterface<EmptyResponseData> noUri = run(device, base -> HTTPRequestCommand.DELETE(base, null));

		assertFalse(noUri.isSuccess());
		assertEquals("Request URI is required", noUri.getResponseErrorSummaryString());
		assertTrue(device.getRequests().isEmpty());
	}
}
