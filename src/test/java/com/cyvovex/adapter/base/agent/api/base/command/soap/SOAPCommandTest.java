/*
 * Checks SOAPCommand and SOAPCommandBuilder: the command wraps the given header and body contents
 * in a SOAP envelope, hands it to the device with HTTP headers taken from a
 * SOAPOverHttpHeaderBuilder, and then returns the reply body or throws a RequestFailure whose
 * message becomes the response's error summary. The device answers only the exact envelope text
 * registered with answer(). Some steps keep the thrown failure in the failure field so its class
 * and RequestError can be checked, and then rethrow it so the request still fails.
 */
package com.cyvovex.adapter.base.agent.api.base.command.soap;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.agent.command.http.BasicAuthorizationHTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.standin.StandInSOAPDevice;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * SOAPCommand sent from a handler's handleRequest, run by the stand-in host against a stand-in
 * SOAP service. SOAPCommand hands the manager (envelope, logged envelope, object URI, headers[,
 * timeout]) where the interface declares (url, soapAction, payload, headers[, timeout]); the
 * stand-in keeps each argument under its declared name, so the envelope is read from url(), the
 * logged envelope from soapAction() and the object URI from payload().
 */
public class SOAPCommandTest {

	/**
	 * Every expected envelope starts with this declaration and open tag; when no header contents
	 * are given, the envelope holds only soap:Body, with no soap:Header.
	 */
	private static final String START = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">";
	private static final String END = "</soap:Envelope>\n";
	private static final String ENVELOPE = START + "<soap:Header><token>t0k</token></soap:Header>"
			+ "<soap:Body><getInventory/></soap:Body>" + END;
	private static final String FAULT = "<fault>busy</fault>";

	private final StandInSOAPDevice device = new StandInSOAPDevice();
	/**
	 * Set inside steps and read after run returns.
	 */
	private String result;
	private RequestFailure failure;

	/** Sends a command with no header contents, keeping the failure it throws. */
	private AdapterResponseInterface<EmptyResponseData> sendPlain() {
		return run(device, base -> {
			SOAPOverHttpHeaderBuilder http = new SOAPOverHttpHeaderBuilder();
			http.setObjectURI("/svc");
			try {
				new SOAPCommand(base, http, "getInventory", null, "<getInventory/>", null).send();
			} catch (RequestFailure f) {
				failure = f;
				throw f;
			}
		});
	}

	@Test
	public void theEnvelopeGoesOutWithTheHttpHeadersAndAuthorizationAndTheBodyComesBack() {
		// Registers status 200 and the reply body for exactly this envelope.
		device.answer(ENVELOPE, 200, "OK", "<inventory/>");

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			Map<String, String> parameters = new LinkedHashMap<String, String>();
			// A LinkedHashMap keeps the parameter order, so SOAPAction comes before Content-Type,
			// and authorization added afterwards comes last.
			parameters.put("SOAPAction", "urn:getInventory");
			parameters.put(SOAPOverHttpHeaderBuilder.CONTENT_TYPE_KEY, SOAPOverHttpHeaderBuilder.DEFAULT_CONTENT_TYPE);
			SOAPOverHttpHeaderBuilder http = new SOAPOverHttpHeaderBuilder("POST", "/svc", "HTTP/1.1", parameters);
			http.addBasicAuthorization("admin", "s3cret");
			result = new SOAPCommand(base, http, "getInventory", "<token>t0k</token>", "<getInventory/>", 30).send();
		});

		assertTrue(response.isSuccess());
		assertEquals("<inventory/>", result);
		StandInSOAPDevice.Request sent = device.getRequests().get(0);
		assertEquals(ENVELOPE, sent.url());
		// No logged forms were passed, so the logged-envelope argument reaches the device as null.
		assertNull(sent.soapAction());
		assertEquals("/svc", sent.payload());
		// The timeout of 30 given to the command reaches the device in seconds.
		assertEquals(Long.valueOf(30), sent.timeoutSeconds());
		List<HTTPHeader> headers = sent.headers();
		assertEquals(3, headers.size());
		assertEquals(new HTTPHeader("SOAPAction", "urn:getInventory"), headers.get(0));
		// DEFAULT_CONTENT_TYPE is written as text/xml with an ISO-8859-1 charset.
		assertEquals(new HTTPHeader("Content-Type", "text/xml; charset=ISO-8859-1"), headers.get(1));
		BasicAuthorizationHTTPHeader auth = (BasicAuthorizationHTTPHeader) headers.get(2);
		assertEquals("Authorization", auth.getName());
		assertEquals("admin", auth.getUsername());
		assertEquals("s3cret", auth.getPassword());
		// The basic authorization header keeps the user name and password as fields and has no
		// plain values.
		assertTrue(auth.getValues().isEmpty());
		assertEquals("Authorization: Basic  admin:********* (encoded)", auth.getLoggedText());
	}

	@Test
	public void theLoggedEnvelopeGoesSecondAndNamesTheCommandWhenNoResponseCame() {
		// Null status, message and body make the device answer as if no response came.
		device.answer(START + "<soap:Body><setPassword>pw</setPassword></soap:Body>" + END, null, null, null);

		AdapterResponseInterface<EmptyResponseData> response = run(device, base -> {
			SOAPOverHttpHeaderBuilder http = new SOAPOverHttpHeaderBuilder();
			http.setObjectURI("/svc");
			// With no arguments, basic authorization uses the placeholders %USERNAME% and
			// %PASSWORD%.
			http.addBasicAuthorization();
			// The eight-argument form takes each content with its logged form: header, logged
			// header, body, logged body, then the timeout.
			new SOAPCommand(base, http, "setPassword", null, "<token>***</token>", "<setPassword>pw</setPassword>",
					"<setPassword>***</setPassword>", null).send();
		});

		String logged = START + "<soap:Header><token>***</token></soap:Header><soap:Body><setPassword>***</setPassword>"
				+ "</soap:Body>" + END;
		assertFalse(response.isSuccess());
		// The error names the command by its logged envelope, so the real body does not appear in
		// the summary.
		assertEquals("Error occurred while trying to send command: " + logged, response.getResponseErrorSummaryString());
		StandInSOAPDevice.Request sent = device.getRequests().get(0);
		assertEquals(logged, sent.soapAction());
		assertNull(sent.timeoutSeconds());
		BasicAuthorizationHTTPHeader auth = (BasicAuthorizationHTTPHeader) sent.headers().get(0);
		assertEquals("%USERNAME%", auth.getUsername());
		assertEquals("%PASSWORD%", auth.getPassword());
	}

	@Test
	public void aFailedStatusBecomesASOAPOverHTTPCommandFailureWithStatusMessageAndXml() {
		// A 500 status with an XML body becomes a failure whose message carries the code, the
		// status message and that XML.
		device.answer(START + "<soap:Body><getInventory/></soap:Body>" + END, 500, "Internal Server Error", FAULT);

		AdapterResponseInterface<EmptyResponseData> response = sendPlain();

		assertFalse(response.isSuccess());
		assertEquals(SOAPOverHTTPCommandFailure.class, failure.getClass());
		assertEquals(RequestError.OPERATION_FAILED, failure.getRequestError());
		assertEquals("Command Failed. Error Code: 500. Error Message: Internal Server Error. XML: " + FAULT,
				response.getResponseErrorSummaryString());
	}

	@Test
	public void aFailedStatusWithoutXmlIsReportedAsNoResponse() {
		String envelope = START + "<soap:Body><getInventory/></soap:Body>" + END;
		// The body "busy" is not XML, so a failed status is reported as no response; no logged
		// form was given, so the real envelope appears in the message.
		device.answer(envelope, 503, "Service Unavailable", "busy");

		AdapterResponseInterface<EmptyResponseData> response = sendPlain();

		assertEquals(SOAPOverHTTPCommandFailure.class, failure.getClass());
		assertEquals("No response was received for command: " + envelope, response.getResponseErrorSummaryString());
	}

	@Test
	public void theCommandManagerIsTakenFromTheNamedInterface() {
		device.answer(START + "<soap:Body><ping/></soap:Body>" + END, 200, "OK", "<pong/>");

		AdapterResponseInterface<EmptyResponseData> named = run("soap", device, base -> {
			// A default header builder is enough here; the interface name is set on the command
			// before send.
			SOAPCommand command = new SOAPCommand(base, new SOAPOverHttpHeaderBuilder(), "ping", null, "<ping/>", null);
			command.setInterfaceName("soap");
			result = command.send();
		});

		assertTrue(named.isSuccess());
		assertEquals("<pong/>", result);
	}

	@Test
	public void onlyHttpTransportIsTakenAndMalformedXmlFailsValidation() {
		// A transport header builder that is not a SOAPOverHttpHeaderBuilder.
		SOAPTransportProtocolHeaderBuilder other = new SOAPTransportProtocolHeaderBuilder() {
			@Override
			public String getHeader() {
				return "JMS";
			}
		};

		// The constructor's IllegalArgumentException is thrown straight out of run instead of
		// becoming a failed response.
		IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
				() -> run(device, base -> new SOAPCommand(base, other, "ping", null, "<ping/>", null)));
		AdapterResponseInterface<EmptyResponseData> invalid = run(device, base -> {
			// The body "<ping>" is never closed; buildRequest runs first, and validate then fails
			// parsing with REQUEST_INITIALIZATION_FAILURE.
			SOAPCommandBuilder builder =
					new SOAPCommandBuilder(base, new SOAPOverHttpHeaderBuilder(), "ping", null, "<ping>");
			builder.buildRequest();
			try {
				builder.validate();
			} catch (RequestFailure f) {
				failure = f;
				throw f;
			}
		});

		assertEquals("SOAPTransportProtocolHeaderBuilder must be a SOAPOverHttpHeaderBuilder", refused.getMessage());
		assertEquals("Error parsing SOAP request", invalid.getResponseErrorSummaryString());
		assertEquals(RequestError.REQUEST_INITIALIZATION_FAILURE, failure.getRequestError());
		// Neither case reached the device.
		assertTrue(device.getRequests().isEmpty());
	}

	@Test
	public void theHttpHeaderIsTheRequestLineThenTheParameters() {
		// A default builder supplies POST and HTTP/1.1, so only the object URI is set.
		SOAPOverHttpHeaderBuilder http = new SOAPOverHttpHeaderBuilder();
		http.setObjectURI("/svc");
		http.addParameter("SOAPAction", "urn:ping");
		SOAPTransportProtocolHeaderBuilder transport = http;

		// The header is the request line followed by one "name: value" line per parameter, each
		// line ended with a newline.
		assertEquals("POST /svc HTTP/1.1\nSOAPAction: urn:ping\n", transport.getHeader());
		assertTrue(http.validate());
		// Without an HTTP command, validate returns false.
		http.setHttpCommand(null);
		assertFalse(http.validate());
	}
}
