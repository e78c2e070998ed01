// Stand-in for the host's JSON-over-HTTP command manager and the NE's REST service behind it (not
// part of the SDK): a service that answers each request with the HTTP reply (status code,
// message, body) its table holds for the request's method and URL, filled by whoever plays the
// host, and keeps the requests received. No network, no waiting: timeouts are not used.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPMethod;
import com.cyvovex.adapter.api.agent.commandmanager.http.JSONHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.http.JSONHTTPResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A REST service in process. The host fills its table with
 * {@link #answer(HTTPMethod, String, Integer, String, String)}, keyed by method and URL as the
 * request gives them; a request with no answer is answered {@code 404 Not Found} with a JSON
 * error body. The payload object is written as JSON text (see {@link Request#payloadText()}).
 * The responses are {@link Response}s: successful on a 2xx status; the logged request payload is
 * the logged payload given, else the payload's JSON text (null without a payload).
 */
public class StandInJSONDevice implements JSONHTTPCommandManager {

	/**
	 * A request received: the payload object as given, its JSON text as sent (null without a
	 * payload), the logged payload given (or null) and the timeout (or null).
	 */
	public record Request(HTTPMethod method, String url, List<HTTPHeader> headers, Object payload,
			String payloadText, String loggedPayload, Long timeoutSeconds) {
	}

	private final HttpReplies replies = new HttpReplies();
	private final List<Request> requests = new ArrayList<Request>();

	/**
	 * Queues the reply to the request. A null status stands for no response received (message and
	 * body are then ignored). Several answers to one request are given in turn, the last one
	 * repeating.
	 *
	 * @return this device
	 */
	public synchronized StandInJSONDevice answer(HTTPMethod method, String url, Integer status, String message,
			String body) {
		replies.add(method + " " + url, status, message, body);
		return this;
	}

	/** @return the requests received, in order */
	public synchronized List<Request> getRequests() {
		return new ArrayList<Request>(requests);
	}

	@Override
	public synchronized JSONHTTPResponse sendJSONCommand(HTTPMethod method, String url, List<HTTPHeader> headers,
			Object payload, String loggedPayload, Long timeoutSeconds) {
		String payloadText = payload == null ? null : JsonText.write(payload);
		requests.add(new Request(method, url, headers == null ? null : new ArrayList<HTTPHeader>(headers), payload,
				payloadText, loggedPayload, timeoutSeconds));
		HttpReplies.Reply reply = replies.next(method + " " + url);
		if (reply == null) {
			reply = new HttpReplies.Reply(404, "Not Found",
					"{\"error\":" + JsonText.write("No answer in the NE's table for " + method + " " + url) + "}");
		}
		return new Response(reply, loggedPayload != null ? loggedPayload : payloadText);
	}

	/** The service's reply to one request. */
	public static final class Response extends HttpReplies.Reply implements JSONHTTPResponse {

		private final String loggedRequestPayload;

		Response(HttpReplies.Reply reply, String loggedRequestPayload) {
			super(reply);
			this.loggedRequestPayload = loggedRequestPayload;
		}

		/** @return the logged payload given, else the payload's JSON text, or null without a payload */
		public String getLoggedRequestPayload() {
			return loggedRequestPayload;
		}
	}
}
