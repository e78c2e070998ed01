// Stand-in for the host's generic HTTP command manager and the NE's web server behind it (not
// part of the SDK): a server that answers each request with the HTTP reply (status code,
// message, body) its table holds for the request's method and URI, filled by whoever plays the
// host, and keeps the requests received. No network, no waiting: timeouts are not used.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPMethod;
import com.cyvovex.adapter.api.agent.commandmanager.http.GenericHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.http.HTTPResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A web server in process. The host fills its table with
 * {@link #answer(HTTPMethod, String, Integer, String, String)}, keyed by method and URI as the
 * request gives them; a request with no answer is answered {@code 404 Not Found} with a plain
 * text body. The responses are {@link Response}s, successful on a 2xx status.
 */
public class StandInHTTPDevice implements GenericHTTPCommandManager {

	/** A request received: the content bytes (a copy, or null), logged content and timeout as given (or null). */
	public record Request(HTTPMethod method, String uri, List<HTTPHeader> headers, byte[] content,
			String loggedContent, Long timeoutMillis) {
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
	public synchronized StandInHTTPDevice answer(HTTPMethod method, String uri, Integer status, String message,
			String body) {
		replies.add(method + " " + uri, status, message, body);
		return this;
	}

	/** @return the requests received, in order */
	public synchronized List<Request> getRequests() {
		return new ArrayList<Request>(requests);
	}

	@Override
	public synchronized HTTPResponse sendCommand(HTTPMethod method, String uri, List<HTTPHeader> headers,
			byte[] content, String loggedContent, Long timeoutMillis) {
		requests.add(new Request(method, uri, headers == null ? null : new ArrayList<HTTPHeader>(headers),
				content == null ? null : content.clone(), loggedContent, timeoutMillis));
		HttpReplies.Reply reply = replies.next(method + " " + uri);
		if (reply == null) {
			reply = new HttpReplies.Reply(404, "Not Found", "No answer in the NE's table for " + method + " " + uri);
		}
		return new Response(reply);
	}

	/** The server's reply to one request; {@code getBody()} gives its body. */
	public static final class Response extends HttpReplies.Reply {

		Response(HttpReplies.Reply reply) {
			super(reply);
		}
	}
}
