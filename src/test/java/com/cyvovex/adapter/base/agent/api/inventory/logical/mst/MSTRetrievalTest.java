/*
 * Checks that the MST request handlers answer with exactly what the adapter's retrieval service
 * gives back. Each test fills the maps of a fresh NE object and builds a handler subclass whose
 * getRetrieveService returns that NE, or null. It then runs a named request for one InventoryId
 * through HandlerHost. The response is checked for success and the data the NE held, or for the
 * error code and exact summary text when the service is missing, the id is null or nothing is
 * found.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical.mst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveMSTInstanceRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveMSTInterfaceRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveMSTInterfacesRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveMSTRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** MST interface and raw MST (global, instance, interface) retrieval, run through the stand-in host. */
public class MSTRetrievalTest {

	/**
	 * INSTANCE_1 keys both interfacesOfInstance and instances and is also the id the tests
	 * request, so a lookup only hits when the request carries an equal InventoryId.
	 */
	static final InventoryId INSTANCE_1 = new InventoryId("1", "MSTInstance");
	static final InventoryId PORT_1_1 = new InventoryId("1-1", "MSTInterface");

	/** The adapter's part: the NE's MST data, as the adapter read it (here laid out by the test). */
	static class NE implements MSTRetrievalInterface, MSTRawRetrievalInterface {
		/**
		 * Each map answers by HashMap.get, so an id the test did not put in gives null to the
		 * handler; the refusal test relies on this for the unknown instance "9".
		 */
		final Map<InventoryId, List<MSTInterfaceResponseData>> interfacesOfInstance = new HashMap<InventoryId, List<MSTInterfaceResponseData>>();
		/**
		 * The global record has its own fixed id ("1", "MST"), the id the single-record request in
		 * the global test asks for; tests add attributes to it rather than replacing it.
		 */
		final RawAttrsResponseData global = new RawAttrsResponseData(new InventoryId("1", "MST"));
		final Map<InventoryId, RawAttrsResponseData> instances = new HashMap<InventoryId, RawAttrsResponseData>();
		final Map<InventoryId, RawAttrsResponseData> interfaces = new HashMap<InventoryId, RawAttrsResponseData>();

		public List<MSTInterfaceResponseData> getMSTInterfacesForInstance(InventoryId id) {
			return interfacesOfInstance.get(id);
		}

		public RawAttrsResponseData getMSTRawAttributes() {
			return global;
		}

		public RawAttrsResponseData getMSTInstanceRawAttributes(InventoryId id) {
			return instances.get(id);
		}

		public RawAttrsResponseData getMSTInterfaceRawAttributes(InventoryId id) {
			return interfaces.get(id);
		}
	}

	/**
	 * This is an instance field, and JUnit 4 makes a new test-class instance for each test method,
	 * so every test starts with an empty NE.
	 */
	final NE ne = new NE();

	/**
	 * Takes its service through the constructor so a test can pass null to reach the
	 * missing-service failure; GlobalRawHandler and InterfaceRawHandler read the enclosing test's
	 * ne field instead.
	 */
	class InterfaceHandler extends RetrieveMSTInterfaceRequestHandler {
		final NE service;

		InterfaceHandler(NE service) {
			this.service = service;
		}

		@Override
		protected MSTRetrievalInterface getRetrieveService() {
			return service;
		}
	}

	class GlobalRawHandler extends RetrieveMSTRawDetailsRequestHandler {
		@Override
		protected MSTRawRetrievalInterface getRetrieveService() {
			return ne;
		}
	}

	class InstanceRawHandler extends RetrieveMSTInstanceRawDetailsRequestHandler {
		final NE service;

		InstanceRawHandler(NE service) {
			this.service = service;
		}

		@Override
		protected MSTRawRetrievalInterface getRetrieveService() {
			return service;
		}
	}

	class InterfaceRawHandler extends RetrieveMSTInterfaceRawDetailsRequestHandler {
		@Override
		protected MSTRawRetrievalInterface getRetrieveService() {
			return ne;
		}
	}

	/** Plays the host: the request, for NE1, handed to the handler. */
	static <D extends ResponseData> AdapterResponse<D> execute(
			AgentBaseStrategy<InventoryRetrieveRequestArguments, D> handler, String requestName, InventoryId id) {
		// The id, which may be null, is wrapped in InventoryRetrieveRequestArguments; the global
		// test shows that a null id gets the list of all records rather than a single one.
		return HandlerHost.execute(handler, requestName, new InventoryRetrieveRequestArguments(id));
	}

	/**
	 * Builds a raw record under the given id holding one attribute, for seeding the instances and
	 * interfaces maps.
	 */
	static RawAttrsResponseData raw(InventoryId id, String name, String value) {
		RawAttrsResponseData raw = new RawAttrsResponseData(id);
		raw.addRawAttr(name, value);
		return raw;
	}

	/**
	 * Compares the summary text exactly, so any change to a handler's wording breaks these tests.
	 */
	static void assertFails(AdapterResponse<?> response, RequestError error, String message) {
		assertFalse(response.isSuccess());
		assertEquals(error, response.getRequestError());
		assertEquals(message, response.getResponseErrorSummaryString());
	}

	@Test
	public void theInterfacesOfTheInstanceAskedAreTheAdapters() {
		// Two ports in a known order; comparing the lists with assertEquals checks that the
		// response keeps the adapter's order and neither drops nor adds a port.
		List<Integer> costs = Arrays.asList(2000, 20000);
		List<MSTInterfaceResponseData> ports = new ArrayList<MSTInterfaceResponseData>();
		for (Integer cost : costs) {
			MSTInterfaceResponseData port = new MSTInterfaceResponseData();
			port.setMstiId(1);
			port.setCost(cost);
			ports.add(port);
		}
		ne.interfacesOfInstance.put(INSTANCE_1, ports);

		AdapterResponse<MSTInterfaceContainerResponseData> response = execute(new InterfaceHandler(ne),
				RetrieveMSTInterfacesRequestDescriptor.REQUEST_NAME, INSTANCE_1);

		assertTrue(response.isSuccess());
		List<Integer> got = new ArrayList<Integer>();
		for (MSTInterfaceResponseData port : response.getAdapterResponseData().getMstIfResponseDataList()) {
			got.add(port.getCost());
		}
		assertEquals(costs, got);
	}

	@Test
	public void mstRetrievalWithoutARetrievalServiceFails() {
		// Both the interface-list request and a raw request give OPERATION_FAILED with the same
		// text when getRetrieveService returns null.
		assertFails(execute(new InterfaceHandler(null), RetrieveMSTInterfacesRequestDescriptor.REQUEST_NAME,
				INSTANCE_1), RequestError.OPERATION_FAILED, "retrieval service is null");
		assertFails(execute(new InstanceRawHandler(null), RetrieveMSTInstanceRawAttrsRequestDescriptor.REQUEST_NAME,
				INSTANCE_1), RequestError.OPERATION_FAILED, "retrieval service is null");
	}

	@Test
	public void theGlobalRawDetailsAnswerBothARequestForAllAndForOne() {
		ne.global.addRawAttr("Region", "core");

		// A null id asks for all: the answer is a list holding just the one global record, and
		// asking again with its id gives the same record through getSingleRawAttrsResponseData.
		AdapterResponse<RawAttrsContainerResponseData> all = execute(new GlobalRawHandler(),
				RetrieveMSTRawAttrsRequestDescriptor.REQUEST_NAME, null);
		assertTrue(all.isSuccess());
		assertEquals(1, all.getAdapterResponseData().getRawAttrsResponseDataList().size());
		assertEquals("core", all.getAdapterResponseData().getRawAttrsResponseDataList().get(0).getRawAttr("Region"));

		AdapterResponse<RawAttrsContainerResponseData> one = execute(new GlobalRawHandler(),
				RetrieveMSTRawAttrsRequestDescriptor.REQUEST_NAME, new InventoryId("1", "MST"));
		assertTrue(one.isSuccess());
		assertEquals("core", one.getAdapterResponseData().getSingleRawAttrsResponseData().getRawAttr("Region"));
	}

	@Test
	public void anInstancesRawDetailsAreTheAdapters() {
		ne.instances.put(INSTANCE_1, raw(INSTANCE_1, "Priority", "4096"));

		AdapterResponse<RawAttrsContainerResponseData> response = execute(new InstanceRawHandler(ne),
				RetrieveMSTInstanceRawAttrsRequestDescriptor.REQUEST_NAME, INSTANCE_1);

		assertTrue(response.isSuccess());
		RawAttrsResponseData raw = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		// The record comes back under the id it was stored with, here the same id that was
		// requested.
		assertEquals(INSTANCE_1, raw.getId());
		assertEquals("4096", raw.getRawAttr("Priority"));
	}

	@Test
	public void anInterfacesRawDetailsAreTheAdapters() {
		ne.interfaces.put(PORT_1_1, raw(PORT_1_1, "Port Cost", "2000"));

		AdapterResponse<RawAttrsContainerResponseData> response = execute(new InterfaceRawHandler(),
				RetrieveMSTInterfaceRawAttrsRequestDescriptor.REQUEST_NAME, PORT_1_1);

		assertTrue(response.isSuccess());
		assertEquals("2000", response.getAdapterResponseData().getSingleRawAttrsResponseData().getRawAttr("Port Cost"));
	}

	@Test
	public void rawDetailsOfAllInstancesOrOfAnUnknownOneAreRefused() {
		// For instances a null id is UNSUPPORTED_COMMAND, unlike the global request, while an id
		// missing from the instances map is OPERATION_FAILED with a message built from the id's
		// type and value.
		assertFails(execute(new InstanceRawHandler(ne), RetrieveMSTInstanceRawAttrsRequestDescriptor.REQUEST_NAME, null),
				RequestError.UNSUPPORTED_COMMAND, "Retrieval of raw data for all MST entities is not supported.");
		assertFails(execute(new InstanceRawHandler(ne), RetrieveMSTInstanceRawAttrsRequestDescriptor.REQUEST_NAME,
				new InventoryId("9", "MSTInstance")), RequestError.OPERATION_FAILED,
				"Entity type: MSTInstance - Entity ID: 9 does not exist on the NE");
	}
}
