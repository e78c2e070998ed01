/*
 * Checks the service data collection handler through Collector, a subclass that records the
 * arguments it is given and then runs a per-test Collection lambda, which can add step results or
 * throw. The execute helper builds a raw resource request aimed at a virtual NE name, with gateway
 * and login set, and runs it through the handler. The tests cover three cases: a successful
 * collection and the single managed element it answers with, names rejected before the adapter is
 * called, and collections that fail.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.common.ResourceRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.resource.RetrieveResourceRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Service data collection: the host asks the virtual NE {@code <NMS>-<SDH|DWDM|RL>-Collect} for all its raw resources;
 * the handler has the adapter collect the NMS's data through the NE's gateway and answers with one managed element
 * holding the result, the timing and the adapter's step results.
 */
public class ServiceDataCollectorRequestHandlerTest {

	/** What the adapter does with the NMS, given the NMS name, the gateway and the credentials. */
	interface Collection {
		/**
		 * Receives the Collector itself, so a lambda can call addStepResultMessage on the handler
		 * that is running it.
		 */
		void collect(Collector collector, String nmsName, Map<String, String> gateway, AuthenticationArguments auth)
				throws RequestFailure;
	}

	static class Collector extends ServiceDataCollectorRequestHandler {
		/**
		 * Holds the arguments of each call in the order NMS name, gateway map, credentials. The
		 * tests read them by those indexes, and an empty list means the adapter was never asked.
		 */
		final List<Object> asked = new ArrayList<Object>();
		Collection collection;

		@Override
		public void collectServiceDataFromNMS(String nmsName, Map<String, String> gateway, AuthenticationArguments auth)
				throws RequestFailure {
			// The arguments are recorded before delegating, so they are kept even when the
			// collection throws.
			asked.addAll(Arrays.asList(nmsName, gateway, auth));
			collection.collect(this, nmsName, gateway, auth);
		}
	}

	/**
	 * A single shared instance, so assertSame can prove the handler passes on the very credentials
	 * object given in the request.
	 */
	static final AuthenticationArguments NMS_LOGIN = new AuthenticationArguments("nbi", "secret");

	/** Plays the host: asks the virtual NE, reached through the gateway 10.0.0.9:8443, for all its raw resources. */
	@SuppressWarnings("unchecked")
	static AdapterResponse<RawAttrsResourceContainerResponseData> execute(Collector collector, String virtualNe) {
		// The virtual NE name is the request's target, and the NMS name is taken from it, as the
		// first test checks. The resource arguments are left empty.
		return (AdapterResponse<RawAttrsResourceContainerResponseData>) collector.execute(
				new StandInAdapterRequest<ResourceRetrieveRequestArguments>(RetrieveResourceRawAttrsRequestDescriptor.REQUEST_NAME,
						new ResourceRetrieveRequestArguments(), virtualNe)
						.setGatewayIPAddress(null, "10.0.0.9", "8443")
						.setAuthenticationArguments(null, NMS_LOGIN),
				new StandInAdapter("tt", "vendor", "NMS", "1.0"));
	}

	static Collector collector(Collection collection) {
		Collector collector = new Collector();
		collector.collection = collection;
		return collector;
	}

	@Test
	public void aCollectionGivesOneManagedElementWithTheResultTimingAndSteps() throws Exception {
		Collector collector = collector((c, nms, gateway, auth) -> {
			c.addStepResultMessage("Login", "OK");
			c.addStepResultMessage("Paths", "12 paths stored");
		});
		// Example: at 12:00:00.700 the bound becomes 12:00:00.000. A start time formatted as
		// 12:00:00 parses back to that same instant, so it is not before the bound.
		Date before = new Date((System.currentTimeMillis() / 1000) * 1000); // the times are given to the second

		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(collector, "NMS9-DWDM-Collect");

		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals("NMS9", collector.asked.get(0));
		assertEquals("10.0.0.9", ((Map<?, ?>) collector.asked.get(1)).get(StandInAdapterRequest.IP_ADDRESS));
		assertEquals("8443", ((Map<?, ?>) collector.asked.get(1)).get(StandInAdapterRequest.IP_PORT));
		assertSame(NMS_LOGIN, collector.asked.get(2));

		List<RawAttrsResourceResponseData> resources = response.getAdapterResponseData().getRawAttrsResponseDataList();
		assertEquals(1, resources.size());
		RawAttrsResourceResponseData me = resources.get(0);
		ResourceId id = me.getResourceId();
		// The single managed element has entity id 1, type N/A and resource type Me, and its
		// native name is the virtual NE name that was asked for.
		assertEquals(Arrays.asList("1", "N/A", "Me"), Arrays.asList(id.getEntityId(), id.getEntityType(), id.getResourceType()));
		assertEquals("NMS9-DWDM-Collect", me.getNativeName());
		assertEquals("1", me.getInstanceId());
		Map<String, String> attrs = new LinkedHashMap<String, String>(me.getAllRawAttrs());
		SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z");
		// Both times are removed as they are parsed, so the map left over holds only fixed values
		// for the final comparison.
		Date start = format.parse(attrs.remove("Start Time"));
		Date end = format.parse(attrs.remove("End Time"));
		assertTrue(!start.before(before) && !end.before(start) && !end.after(new Date()));
		// Elapsed time is removed after its shape is checked, because its value changes from run
		// to run.
		assertTrue(attrs.get("Elapsed Time"), attrs.remove("Elapsed Time").matches("\\d\\d:\\d\\d\\d")); // seconds:millis
		Map<String, String> expected = new LinkedHashMap<String, String>();
		expected.put("NMSName", "NMS9");
		expected.put("Overall Result", "Success");
		expected.put("Login", "OK");
		expected.put("Paths", "12 paths stored");
		// Map equality ignores order, so this checks the entries themselves, not that the step
		// results follow NMSName and Overall Result.
		assertEquals(expected, attrs);
	}

	@Test
	public void aNameTheHandlerCannotPlaceFailsWithoutAskingTheAdapter() {
		Collector collector = collector((c, nms, gateway, auth) -> { });
		Map<String, String> failures = new LinkedHashMap<String, String>();
		// Each name maps to the detail appended to the fixed message. Names with the wrong segment
		// count, including NMS9-SDH- with its empty last segment, get no detail.
		failures.put("NMS9", "");
		failures.put("NMS9-SDH-", "");
		failures.put("SDH-Collect", ""); // two segments only
		failures.put("-SDH-Collect", " The NMS name segment is empty.");
		failures.put("NMS9-OTN-Collect", " Invalid Technology segment: OTN");
		failures.put("NMS9-SDH-Path", " Invalid Suffix: Path");
		for (Map.Entry<String, String> failure : failures.entrySet()) {
			AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(collector, failure.getKey());
			assertFalse(response.isSuccess());
			assertEquals("Invalid Virtual NE Name: " + failure.getKey()
					+ " The NE Identifier must have the format <NMSName>-<Technology>-Collect" + failure.getValue(),
					response.getResponseErrorSummaryString());
		}
		// The same Collector served all six names, so an empty record proves that none of them
		// reached collectServiceDataFromNMS.
		assertTrue(collector.asked.isEmpty());
	}

	@Test
	public void aCollectionThatFailsOrReportsAnUnnamedStepFails() {
		AdapterResponse<RawAttrsResourceContainerResponseData> unreachable = execute(collector((c, nms, gateway, auth) -> {
			throw new RequestFailure("NMS unreachable");
		}), "NMS9-SDH-Collect");
		assertFalse(unreachable.isSuccess());
		// A RequestFailure from the adapter keeps its message, placed after a prefix naming the
		// NMS.
		assertEquals("The collection of the service data from the NMS NMS9 has failed. NMS unreachable",
				unreachable.getResponseErrorSummaryString());

		AdapterResponse<RawAttrsResourceContainerResponseData> unnamed = execute(collector((c, nms, gateway, auth) -> {
			c.addStepResultMessage("", "OK");
		}), "NMS9-SDH-Collect");
		assertFalse(unnamed.isSuccess());
		// An empty step name fails the whole collection with the same prefix, even though the
		// lambda itself throws nothing.
		assertEquals("The collection of the service data from the NMS NMS9 has failed. The stepName can not be null or empty.",
				unnamed.getResponseErrorSummaryString());
	}
}
