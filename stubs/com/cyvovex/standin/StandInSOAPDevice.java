// Stand-in for the host's SOAP-over-HTTP command manager and the NE's SOAP service behind it (not
// part of the SDK): a service that answers each request with the HTTP reply (status code,
// message, body) its table holds for the request's first argument, filled by whoever plays the
// host, and keeps every argument received. No network, no waiting: timeouts are not used.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.commandmanager.soap.SOAPOverHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.soap.SOAPOverHTTPResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A SOAP service in process. The interface names the arguments (url, soapAction, payload,
 * headers[, timeout]); the table is keyed by the first one, as received (note that 003's
 * {@code SOAPCommand} passes the whole envelope there, then the logged envelope, then the object
 * URI), and {@link #getRequests()} keeps each argument under the name the interface gives it.
 * <p>
 * The host fills the table with {@link #answer(String, Integer, String, String)}; a request with
 * no answer is answered {@code 404 Not Found} with a SOAP Fault envelope. The responses are
 * {@link Response}s: successful on a 2xx status; {@code getRawResponseString()} is the body;
 * {@code getXML()} is the body if it is well-formed XML, else null; the original command string
 * is the payload argument (the logged one too, the interface having no logged form).
 */
public class StandInSOAPDevice implements SOAPOverHTTPCommandManager {

	/** A request received, each argument under its declared name; the timeout is null if none was given. */
	public record Request(String url, String soapAction, String payload, List<HTTPHeader> headers,
			Long timeoutSeconds) {
	}

	private final HttpReplies replies = new HttpReplies();
	private final List<Request> requests = new ArrayList<Request>();

	/**
	 * Queues the reply to requests whose first argument is {@code url}. A null status stands for
	 * no response received (message and body are then ignored). Several answers to one request
	 * are given in turn, the last one repeating.
	 *
	 * @return this device
	 */
	public synchronized StandInSOAPDevice answer(String url, Integer status, String message, String body) {
		replies.add(url, status, message, body);
		return this;
	}

	/** @return the requests received, in order */
	public synchronized List<Request> getRequests() {
		return new ArrayList<Request>(requests);
	}

	private synchronized Response receive(String url, String soapAction, String payload, List<HTTPHeader> headers,
			Long timeoutSeconds) {
		requests.add(new Request(url, soapAction, payload,
				headers == null ? null : new ArrayList<HTTPHeader>(headers), timeoutSeconds));
		HttpReplies.Reply reply = replies.next(url);
		if (reply == null) {
			reply = new HttpReplies.Reply(404, "Not Found",
					"<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
							+ "<faultcode>soap:Client</faultcode><faultstring>No answer in the NE's table for "
							+ StringEscapeUtils.escapeXml(url) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
		}
		return new Response(reply, payload);
	}

	@Override
	public SOAPOverHTTPResponse createAndSendCommand(String urlString, String soapAction, String requestPayload) {
		return receive(urlString, soapAction, requestPayload, null, null);
	}

	@Override
	public SOAPOverHTTPResponse createAndSendCommand(String urlString, String soapAction, String requestPayload,
			long timeoutSeconds) {
		return receive(urlString, soapAction, requestPayload, null, timeoutSeconds);
	}

	@Override
	public SOAPOverHTTPResponse createAndSendCommand(String urlString, String soapAction, String requestPayload,
			List<HTTPHeader> extraHeaders) {
		return receive(urlString, soapAction, requestPayload, extraHeaders, null);
	}

	@Override
	public SOAPOverHTTPResponse createAndSendCommand(String urlString, String soapAction, String requestPayload,
			List<HTTPHeader> extraHeaders, long timeoutSeconds) {
		return receive(urlString, soapAction, requestPayload, extraHeaders, timeoutSeconds);
	}

	/** The service's reply to one request. */
	public static final class Response extends HttpReplies.Reply implements SOAPOverHTTPResponse {

		private final String payload;
		private final String xml;

		Response(HttpReplies.Reply reply, String payload) {
			super(reply);
			this.payload = payload;
			this.xml = wellFormed(body) ? body : null;
		}

		private static boolean wellFormed(String text) {
			if (text == null) {
				return false;
			}
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				DocumentBuilder builder = factory.newDocumentBuilder();
				builder.setErrorHandler(new DefaultHandler()); // quiet: a fatal error still throws
				builder.parse(new InputSource(new StringReader(text)));
				return true;
			} catch (Exception e) {
				return false;
			}
		}

		/** @return the body if it is well-formed XML, else null */
		public String getXML() {
			return xml;
		}

		/** @return the payload argument of the request */
		public String getOriginalCommandString() {
			return payload;
		}

		/** @return the payload argument of the request */
		public String getLoggedOriginalCommandString() {
			return payload;
		}

		/** @return the body, or null if no response was received */
		public String getRawResponseString() {
			return body;
		}
	}
}
