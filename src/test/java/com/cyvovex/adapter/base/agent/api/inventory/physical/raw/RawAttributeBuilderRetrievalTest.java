/*
 * Checks the raw retrieval bases of the raw subpackage, where the adapter returns
 * RawAttributeBuilder objects that the base turns into RawAttrsResponseData. CircuitPackHandler
 * serves the circuitPacks map: a null InventoryId goes to getAllRawCircuitPackData and a named one
 * goes to getRawCircuitPackData. ne() adds two packs, and the test that skips it shows that an
 * empty NE gives a successful empty list. An anonymous ME base answers its single element even
 * when no entity is named.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical.raw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.physical.RetrieveCircuitPackRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.RawAttributeBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.oss.shared.request.RequestError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The raw retrieval bases of physical/raw/ (the adapter hands back RawAttributeBuilders): all entities of
 * the NE when the request names none, else the one named. The shared path through the CircuitPack base;
 * the rules that differ from physical/ and of the ME base.
 */
public class RawAttributeBuilderRetrievalTest {

	/** The NE's circuit packs as the adapter reads them: entity id -> raw attributes. */
	private final Map<String, Map<String, String>> circuitPacks = new LinkedHashMap<String, Map<String, String>>();

	/**
	 * The base reads the builder's id, type and attributes into the response entry.
	 */
	private static RawAttributeBuilder builder(String entityId, String entityType, Map<String, String> attrs) {
		RawAttributeBuilder builder = new RawAttributeBuilder(entityId, entityType);
		builder.addRawAttrs(attrs);
		return builder;
	}

	class CircuitPackHandler extends CircuitPackRawRetrievalRequestHandlerBase
			implements CircuitPackRawRetrievalInterface {
		@Override
		protected CircuitPackRawRetrievalInterface getRequestHandler() {
			return this;
		}

		@Override
		public RawAttributeBuilder getRawCircuitPackData(String entityId, String entityType) {
			// Returns null for an unknown id, which the base reports as "1-9/CircuitPack does not
			// exist on the NE".
			return circuitPacks.containsKey(entityId) ? builder(entityId, entityType, circuitPacks.get(entityId)) : null;
		}

		@Override
		public List<RawAttributeBuilder> getAllRawCircuitPackData() {
			// Always returns a list, which is empty when ne() was not called.
			List<RawAttributeBuilder> all = new ArrayList<RawAttributeBuilder>();
			for (Map.Entry<String, Map<String, String>> cp : circuitPacks.entrySet()) {
				all.add(builder(cp.getKey(), "CircuitPack", cp.getValue()));
			}
			return all;
		}
	}

	/** Plays the host: a raw-attributes request for NE1 naming the entity (null: all of them). */
	private static AdapterResponse<RawAttrsContainerResponseData> execute(
			AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> handler, InventoryId entity) {
		return HandlerHost.execute(handler, RetrieveCircuitPackRawAttrsRequestDescriptor.REQUEST_NAME,
				new InventoryRetrieveRequestArguments(entity));
	}

	private void ne() {
		// Pack 1-1 gets two attributes, to check that the whole map is carried across; insertion
		// order keeps "1-1" first in the all-list.
		Map<String, String> oc48 = new LinkedHashMap<String, String>();
		oc48.put("PEC", "NTK555");
		oc48.put("SERIAL", "CP1001");
		circuitPacks.put("1-1", oc48);
		circuitPacks.put("1-2", Collections.singletonMap("PEC", "NTK603"));
	}

	@Test
	public void aRequestNamingNoEntityGetsTheRawAttributesOfEveryBuilder() {
		ne();
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new CircuitPackHandler(), null);
		assertTrue(response.isSuccess());
		List<RawAttrsResponseData> all = response.getAdapterResponseData().getRawAttrsResponseDataList();
		assertEquals(2, all.size());
		assertEquals(new InventoryId("1-1", "CircuitPack"), all.get(0).getId());
		// Every attribute of the builder arrives, compared here as a whole map.
		assertEquals(circuitPacks.get("1-1"), all.get(0).getAllRawAttrs());
		assertEquals("NTK603", all.get(1).getRawAttr("PEC"));
	}

	@Test
	public void aRequestNamingAnEntityGetsThatOne() {
		ne();
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new CircuitPackHandler(),
				new InventoryId("1-2", "CircuitPack"));
		assertTrue(response.isSuccess());
		RawAttrsResponseData cp = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		assertEquals(new InventoryId("1-2", "CircuitPack"), cp.getId());
		assertEquals("NTK603", cp.getRawAttr("PEC"));
	}

	@Test
	public void anEntityNotOnTheNeFails() {
		ne();
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new CircuitPackHandler(),
				new InventoryId("1-9", "CircuitPack"));
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("1-9/CircuitPack does not exist on the NE", response.getResponseErrorSummaryString());
	}

	/** Unlike physical/, an empty NE is an empty answer, not a failure. */
	@Test
	public void anNeWithoutEntitiesAnswersAnEmptyList() {
		// Without ne() the list is empty, and here that is a success, unlike with the Shelf base.
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new CircuitPackHandler(), null);
		assertTrue(response.isSuccess());
		assertTrue(response.getAdapterResponseData().getRawAttrsResponseDataList().isEmpty());
	}

	/** The ME base has no "all" branch: a request for all gets the one ME. */
	@Test
	public void theManagedElementIsTheAnswerToAnyRequest() {
		Map<String, String> me = Collections.singletonMap("SWVERSION", "7.1");
		AdapterResponse<RawAttrsContainerResponseData> response = execute(
				new ManagedElementRawRetrievalRequestHandlerBase() {
					@Override
					protected ManagedElementRawRetrievalInterface getRequestHandler() {
						// The request names no entity, yet the base answers with this one ME
						// builder.
						return () -> builder("1", "ME", me);
					}
				}, null);
		assertTrue(response.isSuccess());
		RawAttrsResponseData data = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		assertEquals(new InventoryId("1", "ME"), data.getId());
		assertEquals("7.1", data.getRawAttr("SWVERSION"));
	}
}
