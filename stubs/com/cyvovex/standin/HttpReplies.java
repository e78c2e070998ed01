// Part of the stand-in devices (not part of the SDK): the table of HTTP replies (status code,
// status message, body) a stand-in HTTP device gives to each request, filled by whoever plays
// the host, and the reply's view as an HTTP response. Several replies given for one request are
// handed out in turn, the last one repeating.
package com.cyvovex.standin;

import com.cyvovex.adapter.api.agent.commandmanager.http.HTTPResponse;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

final class HttpReplies {

	/** One reply: a null status means no response was received (message and body are then null too). */
	static class Reply implements HTTPResponse {

		final Integer status;
		final String message;
		final String body;

		Reply(Integer status, String message, String body) {
			this.status = status;
			this.message = message;
			this.body = body;
		}

		Reply(Reply reply) {
			this(reply.status, reply.message, reply.body);
		}

		/** @return whether the status is 2xx */
		public boolean isCommandSuccessful() {
			return status != null && status / 100 == 2;
		}

		public Integer getHTTPStatusCode() {
			return status;
		}

		public String getHTTPStatusMessage() {
			return message;
		}

		/** @return the response body, or null if none */
		public String getBody() {
			return body;
		}
	}

	private final Map<String, Deque<Reply>> table = new HashMap<String, Deque<Reply>>();

	/** Queues a reply to the request. */
	void add(String request, Integer status, String message, String body) {
		table.computeIfAbsent(request, r -> new ArrayDeque<Reply>())
				.addLast(status == null ? new Reply(null, null, null) : new Reply(status, message, body));
	}

	/** @return the next reply to the request (the last one repeats), or null if there is none */
	Reply next(String request) {
		Deque<Reply> replies = table.get(request);
		if (replies == null || replies.isEmpty()) {
			return null;
		}
		return replies.size() > 1 ? replies.pollFirst() : replies.peekFirst();
	}
}
