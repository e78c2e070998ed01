/*
 * Builds one JSON-over-HTTP request and sends it through a command manager obtained from a
 * BaseCommand. Callers start at buildJSONCommand, which returns a builder whose step interfaces
 * force the order method, URL, authentication, headers, payload, timeout. Each step fills fields
 * of the single JSONCommand the builder holds, and the last step hands that command back. send
 * passes all the fields to sendJSONCommand and either returns the response on success or throws
 * RequestFailure with a logged copy of the request in its message.
 */
package com.cyvovex.adapter.base.agent.api.base.command.json;

import com.cyvovex.adapter.api.agent.command.http.BasicAuthorizationHTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPHeader;
import com.cyvovex.adapter.api.agent.command.http.HTTPMethod;
import com.cyvovex.adapter.api.agent.commandmanager.http.JSONHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.http.JSONHTTPResponse;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.List;

public class JSONCommand {
	private final BaseCommand baseCommand;
	private HTTPMethod method;
	private String url;
	private List<HTTPHeader> headers;
	private Object payload;
	/**
	 * Alternative payload text handed to the manager alongside payload; null when
	 * withObjectPayload is called without one.
	 */
	private String loggedPayload;
	/**
	 * Stays null unless withTimeoutInSeconds is used; that value is stored and passed on without
	 * conversion.
	 */
	private Long timeout;
	/**
	 * Null selects the default JSON HTTP command manager, otherwise the manager registered under
	 * this name; see getCommandManager.
	 */
	private final String interfaceName;

	/**
	 * Private, so in this code instances come only from JSONCommandBuilder, which also creates the
	 * headers list; method, url and payload stay unset until the builder steps fill them.
	 */
	private JSONCommand(BaseCommand baseCommand, String interfaceName) {
		this.baseCommand = baseCommand;
		this.interfaceName = interfaceName;
	}


	public JSONHTTPResponse send() throws RequestFailure {
		final JSONHTTPResponse response =
				getCommandManager().sendJSONCommand(method, url, headers, payload, loggedPayload, timeout);

		if (response.isCommandSuccessful()) {
			return response;
		} else {
			// handleErrorCase throws in both of its branches, so the exception leaves from inside
			// that call; the throw keyword here is never reached at run time but lets the method
			// end without a return.
			throw handleErrorCase(response);
		}
	}

	/**
	 * Rebuilds the request as text for error messages: a request line such as "PUT /items
	 * HTTP/1.1", one line per header using its logged text, a blank line, then the logged payload
	 * from the response if it is not null. Headers appear in the order they were added.
	 */
	private String getLoggedRequestString(JSONHTTPResponse resp) {
		StringBuilder ret = new StringBuilder(String.format("%s %s %s\n", method, url, "HTTP/1.1"));

		for (HTTPHeader h : headers) {
			ret.append(h.getLoggedText()).append("\n");
		}
		ret.append("\n");
		String payload = resp.getLoggedRequestPayload();
		if (payload != null) {
			ret.append(payload);
		}
		return ret.toString();
	}


	@SuppressWarnings("SameParameterValue")
	protected RequestFailure handleErrorCase(JSONHTTPResponse resp) throws RequestFailure {
		// A null status code means no reply was received; otherwise the message quotes code and
		// status message, e.g. "Command Failed. Error Code: 404. Error Message: Not Found.
		// Command: ..." followed by the request text.
		if (resp.getHTTPStatusCode() == null) {
			throw new RequestFailure(RequestError.OPERATION_FAILED,
					"No response was received for command: " + getLoggedRequestString(resp));
		} else {
			throw new RequestFailure(
					RequestError.OPERATION_FAILED,
					"Command Failed. Error Code: " + resp.getHTTPStatusCode() + ". Error Message: " +
							resp.getHTTPStatusMessage() + ". Command: " + getLoggedRequestString(resp));
		}
	}

	private JSONHTTPCommandManager getCommandManager() {
		if(interfaceName == null) {
			return baseCommand.getJSONHTTPCommandManager();
		} else {
			return baseCommand.getJSONHTTPCommandManager(interfaceName);
		}
	}

	/**
	 * Passes a null interface name, so send uses the default command manager.
	 */
	public static JSONCommandHTTPMethodBuilder buildJSONCommand(final BaseCommand baseCommand) {
		return buildJSONCommand(baseCommand, null);
	}

	public static JSONCommandHTTPMethodBuilder buildJSONCommand(
			final BaseCommand baseCommand,
			final String interfaceName) {
		return new JSONCommandBuilder(baseCommand, interfaceName);
	}


	/**
	 * Each step interface exposes only the next call, so
	 * buildJSONCommand(b).GET().withURL(u).withoutAuthentication().doneHeaders().withoutPayload().withDefaultTimeout()
	 * is the shortest complete chain.
	 */
	public interface JSONCommandHTTPMethodBuilder {
		JSONCommandURLBuilder GET();
		JSONCommandURLBuilder POST();
		JSONCommandURLBuilder PUT();
		JSONCommandURLBuilder DELETE();
		JSONCommandURLBuilder HEAD();
	}
	public interface JSONCommandURLBuilder {
		JSONCommandAuthenticationBuilder withURL(final String url);
	}
	public interface JSONCommandAuthenticationBuilder {
		JSONCommandHeaderBuilder withBasicAuthentication();
		JSONCommandHeaderBuilder withoutAuthentication();
	}
	public interface JSONCommandHeaderBuilder {
		JSONCommandHeaderBuilder withHeader(final String name, final String value, final String loggedValue);
		JSONCommandHeaderBuilder withHeader(final String name, final String value);
		JSONCommandPayloadBuilder doneHeaders();
	}
	public interface JSONCommandPayloadBuilder {
		JSONCommandTimeoutBuilder withoutPayload();
		JSONCommandTimeoutBuilder withObjectPayload(final Object jsonableObject);
		JSONCommandTimeoutBuilder withObjectPayload(final Object jsonableObject, final String loggedPayload);
	}
	public interface JSONCommandTimeoutBuilder {
		JSONCommand withDefaultTimeout();
		JSONCommand withTimeoutInSeconds(final long timeoutInSeconds);
	}


	/**
	 * Every step returns this typed as the next step, so all calls write into the same
	 * JSONCommand; calling an earlier step reference again changes the command that was already
	 * returned.
	 */
	private static class JSONCommandBuilder implements
			JSONCommandHTTPMethodBuilder,
			JSONCommandURLBuilder,
			JSONCommandAuthenticationBuilder,
			JSONCommandHeaderBuilder,
			JSONCommandPayloadBuilder,
			JSONCommandTimeoutBuilder {

		private final JSONCommand command;

		private JSONCommandBuilder(final BaseCommand baseCommand, final String interfaceName) {
			command = new JSONCommand(baseCommand, interfaceName);
			// Created here so withHeader and withBasicAuthentication can append without a null
			// check and getLoggedRequestString can iterate even when no header was added.
			command.headers = new ArrayList<>();
		}

		@Override
		public JSONCommand withDefaultTimeout() {
			return command;
		}
		@Override
		public JSONCommand withTimeoutInSeconds(final long timeoutInSeconds) {
			command.timeout = timeoutInSeconds;
			return command;
		}
		@Override
		public JSONCommandTimeoutBuilder withoutPayload() {
			return this;
		}
		@Override
		public JSONCommandTimeoutBuilder withObjectPayload(final Object jsonableObject) {
			// Delegates with a null logged payload; the delegate's return value is ignored because
			// it is this as well.
			withObjectPayload(jsonableObject, null);
			return this;
		}
		@Override
		public JSONCommandTimeoutBuilder withObjectPayload(final Object jsonableObject, final String loggedPayload) {
			command.payload = jsonableObject;
			command.loggedPayload = loggedPayload;
			return this;
		}
		@Override
		public JSONCommandHeaderBuilder withHeader(final String name, final String value, final String loggedValue) {
			command.headers.add(new HTTPHeader(name, value, loggedValue));
			return this;
		}
		@Override
		public JSONCommandHeaderBuilder withHeader(final String name, final String value) {
			withHeader(name, value, null);
			return this;
		}
		@Override
		public JSONCommandPayloadBuilder doneHeaders() {
			return this;
		}
		@Override
		public JSONCommandHeaderBuilder withBasicAuthentication() {
			// In the chained step order this header comes before any header added by withHeader.
			command.headers.add(BasicAuthorizationHTTPHeader.create());
			return this;
		}
		@Override
		public JSONCommandHeaderBuilder withoutAuthentication() {
			return this;
		}
		@Override
		public JSONCommandAuthenticationBuilder withURL(final String url) {
			command.url = url;
			return this;
		}
		@Override
		public JSONCommandURLBuilder GET() {
			command.method = HTTPMethod.GET;
			return this;
		}
		@Override
		public JSONCommandURLBuilder POST() {
			command.method = HTTPMethod.POST;
			return this;
		}
		@Override
		public JSONCommandURLBuilder PUT() {
			command.method = HTTPMethod.PUT;
			return this;
		}
		@Override
		public JSONCommandURLBuilder DELETE() {
			command.method = HTTPMethod.DELETE;
			return this;
		}
		@Override
		public JSONCommandURLBuilder HEAD() {
			command.method = HTTPMethod.HEAD;
			return this;
		}
	}


}
