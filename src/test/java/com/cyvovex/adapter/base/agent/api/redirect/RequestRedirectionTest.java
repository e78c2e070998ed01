/*
 * Runs redirection handlers through HandlerHost the way the host would, then reads the redirection
 * back the way the host does. Each test wraps a Redirect lambda in a handler and runs it on a
 * RetrieveResourceRawData request. It then turns the nested map, stored in the response data under
 * the redirection key, back into a RequestRedirectionResponseData with AdapterDataFactory. The
 * tests cover target names and arguments, arguments rebuilt from their map, failure codes for a
 * null or unnamed redirection, and the two raw data bases that pass on custom network retrieval
 * parameters or an audit type.
 */
package com.cyvovex.adapter.base.agent.api.redirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.AdapterDataFactory;
import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.requestarguments.RequestArgumentsInterface;
import com.cyvovex.adapter.api.requestarguments.configuration.SetDateArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.ResourceRetrieveRequestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceContainerResponseData;
import com.cyvovex.adapter.api.responsedata.redirect.RequestRedirectionResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Redirection: the handler names another request (and its arguments), the host reads them back from
 * the response data; RetrieveResourceRawData / RetrieveTypeRawData hand the adapter the custom network
 * retrieval parameters / the audit type.
 */
public class RequestRedirectionTest {

	/**
	 * Lets each test give the redirection as a lambda. key is the custom network retrieval
	 * parameter map when the handler base passes one, and Redirector passes null.
	 */
	interface Redirect {
		RequestRedirection to(ResourceRetrieveRequestArguments args, Map<String, String> key) throws RequestFailure;
	}

	/**
	 * Generic strategy base tied to a Redirect. The response data class handed to super matches
	 * the second type argument.
	 */
	static class Redirector
			extends RequestRedirectionStrategyBase<ResourceRetrieveRequestArguments, RawAttrsResourceContainerResponseData> {
		private final Redirect redirect;

		Redirector(Redirect redirect) throws RequestFailure {
			super(RawAttrsResourceContainerResponseData.class);
			this.redirect = redirect;
		}

		@Override
		protected RequestRedirection redirectRequest(ResourceRetrieveRequestArguments args) throws RequestFailure {
			// This base gives the method no parameter map, so the lambda always sees a null key
			// here.
			return redirect.to(args, null);
		}
	}

	/**
	 * The base hands redirectResourceRetrieveRequest the request's custom network retrieval
	 * parameters as key, as the file path test shows.
	 */
	static class ResourceRedirector extends RetrieveResourceRawDataRequestHandlerBase {
		private final Redirect redirect;

		ResourceRedirector(Redirect redirect) throws RequestFailure {
			this.redirect = redirect;
		}

		@Override
		protected RequestRedirection redirectResourceRetrieveRequest(ResourceRetrieveRequestArguments args,
				Map<String, String> key) throws RequestFailure {
			return redirect.to(args, key);
		}
	}

	static class TypeRedirector extends RetrieveTypeRawDataRequestHandlerBase {
		TypeRedirector() throws RequestFailure {
		}

		/**
		 * The target name is the audit type's string form plus _REQ, so a test can read back which
		 * type the base chose: scheduledAudit gives scheduledAudit_REQ.
		 */
		@Override
		protected RequestRedirection redirectResourceRetrieveRequest(AuditType type) throws RequestFailure {
			return new RequestRedirection(type + "_REQ");
		}
	}

	/** Request arguments that are not AdapterData. */
	public static class PlainArgs implements RequestArgumentsInterface {
		/**
		 * getRequestArgumentsMap returns this map itself, so callers that write into it change the
		 * arguments.
		 */
		private final Map<String, Object> map = new HashMap<String, Object>();

		@Override
		public Map<String, Object> getRequestArgumentsMap() {
			return map;
		}
	}

	/** Not AdapterData either, and with no no-argument constructor to rebuild it with. */
	public static class UnbuildableArgs extends PlainArgs {
		/**
		 * The only constructor takes a path, so there is no no-argument constructor to rebuild
		 * this class with.
		 */
		public UnbuildableArgs(String path) {
			getRequestArgumentsMap().put("path", path);
		}
	}

	/** Plays the host: RetrieveResourceRawData for NE1, answered by the handler. */
	static AdapterResponse<RawAttrsResourceContainerResponseData> execute(
			AgentBaseStrategy<ResourceRetrieveRequestArguments, RawAttrsResourceContainerResponseData> handler,
			ResourceRetrieveRequestArguments args) {
		return HandlerHost.execute(handler, "RetrieveResourceRawData_REQ", args);
	}

	/** What the host reads the redirection back from. */
	static RequestRedirectionResponseData redirection(AdapterResponse<RawAttrsResourceContainerResponseData> response) {
		// Redirection data is read only from a successful response. The failure tests check their
		// response directly instead of calling this helper.
		assertTrue(response.isSuccess());
		// The redirection is stored as a nested map under REQUEST_REDIRECTION_RESPONSE_DATA, and
		// AdapterDataFactory builds the typed object from it. The unchecked cast assumes that map
		// shape.
		Map<String, Object> nested = (Map<String, Object>) response.getAdapterResponseData().getResponseDataMap()
				.get(RequestRedirectionResponseData.REQUEST_REDIRECTION_RESPONSE_DATA);
		return AdapterDataFactory.createAdapterDataObject(nested);
	}

	static RequestRedirectionResponseData redirect(Redirect redirect) throws RequestFailure {
		// Shortcut through the generic Redirector with empty retrieval arguments, for tests that
		// care only about what the lambda returns.
		return redirection(execute(new Redirector(redirect), new ResourceRetrieveRequestArguments()));
	}

	@Test
	public void theHostReadsTheTargetRequestAndItsArgumentsFromTheResponseData() throws Exception {
		Date date = new Date(1700000000000L);
		// The arguments come back out of the response map, and the date is checked with equals,
		// not identity.
		RequestRedirectionResponseData data = redirect((a, k) -> new RequestRedirection("SetDate_REQ", new SetDateArguments(date)));
		assertEquals("SetDate_REQ", data.getTargetRequestName());
		assertEquals(date, ((SetDateArguments) data.getTargetRequestArguments()).getDate());

		// A redirection made with only a name gives null target arguments when read back.
		assertNull(redirect((a, k) -> new RequestRedirection("RetrieveAll_REQ")).getTargetRequestArguments());
	}

	@Test
	public void argumentsThatAreNotAdapterDataAreRebuiltFromTheirMap() throws Exception {
		PlainArgs plain = new PlainArgs();
		plain.getRequestArgumentsMap().put("path", "/cfg/db.txt");
		// PlainArgs is not AdapterData, yet the test expects the same class back with its map
		// entries, rebuilt from the map alone.
		RequestArgumentsInterface rebuilt = redirect((a, k) -> new RequestRedirection("RetrieveFile_REQ", plain))
				.getTargetRequestArguments();
		assertEquals(PlainArgs.class, rebuilt.getClass());
		assertEquals("/cfg/db.txt", rebuilt.getRequestArgumentsMap().get("path"));

		RequestRedirectionResponseData unbuildable = redirect(
				(a, k) -> new RequestRedirection("RetrieveFile_REQ", new UnbuildableArgs("/cfg/db.txt")));
		// The error shows up only when the arguments are read, not when the redirection is
		// executed, so the try wraps the getter alone.
		try {
			unbuildable.getTargetRequestArguments();
			fail("arguments without a no-argument constructor were rebuilt");
		} catch (InvalidDataException expected) {
		}
	}

	@Test
	public void aNullRedirectionOrAMissingTargetNameFailsTheResponse() throws Exception {
		// A handler that returns null fails the response with RESPONSE_ERROR. A redirection whose
		// target name is null fails it with INSUFFICENT_PARAMETERS_FOR_REQUEST.
		AdapterResponse<RawAttrsResourceContainerResponseData> none = execute(new Redirector((a, k) -> null),
				new ResourceRetrieveRequestArguments());
		assertFalse(none.isSuccess());
		assertEquals(RequestError.RESPONSE_ERROR, none.getRequestError());

		AdapterResponse<RawAttrsResourceContainerResponseData> unnamed = execute(
				new Redirector((a, k) -> new RequestRedirection(null)), new ResourceRetrieveRequestArguments());
		assertFalse(unnamed.isSuccess());
		assertEquals(RequestError.INSUFFICENT_PARAMETERS_FOR_REQUEST, unnamed.getRequestError());
	}

	@Test
	public void aResourceRetrievalIsRedirectedWithItsCustomNetworkRetrievalParameters() throws Exception {
		// Reads the file entry from key, and writes none when the base passed no map at all.
		Redirect byFile = (args, key) -> {
			PlainArgs file = new PlainArgs();
			file.getRequestArgumentsMap().put("path", key == null ? "none" : key.get("file"));
			return new RequestRedirection("RetrieveFile_REQ", file);
		};
		ResourceRetrieveRequestArguments args = new ResourceRetrieveRequestArguments();
		args.setCustomNetworkRetrievalParameters(Collections.singletonMap("file", "/cfg/db.txt"));
		assertEquals("/cfg/db.txt", redirection(execute(new ResourceRedirector(byFile), args))
				.getTargetRequestArguments().getRequestArgumentsMap().get("path"));

		// With no parameters set, key reaches the lambda as null, not as an empty map. Otherwise
		// the path would be null rather than none.
		assertEquals("none", redirection(execute(new ResourceRedirector(byFile), new ResourceRetrieveRequestArguments()))
				.getTargetRequestArguments().getRequestArgumentsMap().get("path"));
	}

	@Test
	public void aTypeRetrievalIsRedirectedByItsAuditTypeImmediateUnlessGiven() throws Exception {
		// An auditType of scheduledAudit makes the base pick that type. Without the parameter it
		// falls back to immediateAudit, giving scheduledAudit_REQ and immediateAudit_REQ.
		ResourceRetrieveRequestArguments scheduled = new ResourceRetrieveRequestArguments();
		scheduled.setCustomNetworkRetrievalParameters(Collections.singletonMap("auditType", "scheduledAudit"));
		assertEquals("scheduledAudit_REQ", redirection(execute(new TypeRedirector(), scheduled)).getTargetRequestName());

		assertEquals("immediateAudit_REQ",
				redirection(execute(new TypeRedirector(), new ResourceRetrieveRequestArguments())).getTargetRequestName());
	}
}
