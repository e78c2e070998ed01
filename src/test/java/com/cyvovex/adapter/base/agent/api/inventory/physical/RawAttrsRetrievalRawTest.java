/*
 * Checks this package's raw-attribute retrieval bases through HandlerHost.execute. ShelfHandler
 * serves the shelves map as the adapter interface, and the request's InventoryId picks the path:
 * null asks for everything through getAllRawShelfData, while a named id asks getRawShelfData.
 * Tests fill the map with ne() first, so a test that skips it sees an empty NE, and setting the
 * map to null makes the all-path return null. Two anonymous bases show the EPG base accepting an
 * empty list and the ME base answering its single element whatever is asked.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.physical.RetrieveShelfRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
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
 * The raw retrieval bases of physical/ (the adapter hands back RawAttrsResponseData): all entities of
 * the NE when the request names none, else the one named. The shared path through the Shelf base;
 * the rules of the EPG and ME bases that differ from it.
 */
public class RawAttrsRetrievalRawTest {

	/** The NE's shelves as the adapter reads them: entity id -> raw attributes; null: the NE gave no list. */
	private Map<String, Map<String, String>> shelves = new LinkedHashMap<String, Map<String, String>>();

	/**
	 * The entity type comes from the caller, for example "Shelf", and becomes part of the response
	 * id.
	 */
	private static RawAttrsResponseData raw(String entityId, String entityType, Map<String, String> attrs) {
		RawAttrsResponseData data = new RawAttrsResponseData(new InventoryId(entityId, entityType));
		data.addRawAttrs(attrs);
		return data;
	}

	/**
	 * As an inner class it reads the test's current shelves field on every call, so reassigning
	 * that field changes what any handler returns.
	 */
	class ShelfHandler extends ShelfRawRetrievalRequestHandlerBase implements ShelfRawRetrievalInterface {
		@Override
		protected ShelfRawRetrievalInterface getRequestHandler() {
			return this;
		}

		@Override
		public RawAttrsResponseData getRawShelfData(String entityID, String entityType) {
			// An unknown id returns null, which the base reports as "9/Shelf does not exist on the
			// NE".
			return shelves.containsKey(entityID) ? raw(entityID, entityType, shelves.get(entityID)) : null;
		}

		@Override
		public List<RawAttrsResponseData> getAllRawShelfData() {
			// Returning null here, rather than an empty list, produces the separate "null value"
			// error.
			if (shelves == null) {
				return null;
			}
			List<RawAttrsResponseData> all = new ArrayList<RawAttrsResponseData>();
			for (Map.Entry<String, Map<String, String>> shelf : shelves.entrySet()) {
				all.add(raw(shelf.getKey(), "Shelf", shelf.getValue()));
			}
			return all;
		}
	}

	/** Plays the host: a raw-attributes request for NE1 naming the entity (null: all of them). */
	private static AdapterResponse<RawAttrsContainerResponseData> execute(
			AgentBaseStrategy<RequestArguments, RawAttrsContainerResponseData> handler, InventoryId entity) {
		// Every test in this file uses the shelf request name, including the EPG and ME bases.
		return HandlerHost.execute(handler, RetrieveShelfRawAttrsRequestDescriptor.REQUEST_NAME,
				new InventoryRetrieveRequestArguments(entity));
	}

	/**
	 * Adds shelves "1" and "2" in that order, which the LinkedHashMap keeps, so "2" is at index 1
	 * of the all-list.
	 */
	private void ne() {
		shelves.put("1", Collections.singletonMap("SHELFTYPE", "OC48-SH"));
		shelves.put("2", Collections.singletonMap("SHELFTYPE", "GE-SH"));
	}

	@Test
	public void aRequestNamingNoEntityGetsAllOfThem() {
		ne();
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new ShelfHandler(), null);
		assertTrue(response.isSuccess());
		List<RawAttrsResponseData> all = response.getAdapterResponseData().getRawAttrsResponseDataList();
		assertEquals(2, all.size());
		assertEquals(new InventoryId("2", "Shelf"), all.get(1).getId());
		assertEquals("GE-SH", all.get(1).getRawAttr("SHELFTYPE"));
	}

	@Test
	public void aRequestNamingAnEntityGetsThatOne() {
		ne();
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new ShelfHandler(),
				new InventoryId("1", "Shelf"));
		assertTrue(response.isSuccess());
		RawAttrsResponseData shelf = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		assertEquals(new InventoryId("1", "Shelf"), shelf.getId());
		assertEquals("OC48-SH", shelf.getRawAttr("SHELFTYPE"));
	}

	@Test
	public void anEntityNotOnTheNeFails() {
		ne();
		AdapterResponse<RawAttrsContainerResponseData> response = execute(new ShelfHandler(),
				new InventoryId("9", "Shelf"));
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("9/Shelf does not exist on the NE", response.getResponseErrorSummaryString());
	}

	@Test
	public void anEmptyOrMissingListFails() {
		// Without ne() the map is empty, and the Shelf base rejects that with the "empty
		// inventory" message.
		AdapterResponse<RawAttrsContainerResponseData> empty = execute(new ShelfHandler(), null);
		assertFalse(empty.isSuccess());
		assertEquals("Adapter return an empty inventory from getAllRawShelfData().", empty.getResponseErrorSummaryString());

		// ShelfHandler reads the field at call time, so the all-path now returns null.
		shelves = null;
		AdapterResponse<RawAttrsContainerResponseData> missing = execute(new ShelfHandler(), null);
		assertFalse(missing.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, missing.getRequestError());
		assertEquals("Adapter return a null value from getAllRawShelfData().", missing.getResponseErrorSummaryString());
	}

	/** Unlike the others, the EPG base takes an NE without protection groups as an empty answer. */
	@Test
	public void anNeWithoutProtectionGroupsAnswersAnEmptyList() {
		AdapterResponse<RawAttrsContainerResponseData> response = execute(
				new EquipmentProtectionGroupRawRetrievalRequestHandlerBase() {
					@Override
					protected EquipmentProtectionGroupRawRetrievalInterface getRequestHandler() {
						return new EquipmentProtectionGroupRawRetrievalInterface() {
							@Override
							public RawAttrsResponseData getRawEquipmentProtectionGroupData(String id, String type) {
								// Never called, because the request names no entity.
								return null;
							}

							@Override
							public List<RawAttrsResponseData> getAllRawEquipmentProtectionGroupData() {
								return new ArrayList<RawAttrsResponseData>();
							}
						};
					}
				}, null);
		assertTrue(response.isSuccess());
		assertTrue(response.getAdapterResponseData().getRawAttrsResponseDataList().isEmpty());
	}

	/** The ME base has no "all" branch: whatever the request names, it answers the one ME. */
	@Test
	public void theManagedElementIsTheAnswerToAnyRequest() {
		AdapterResponse<RawAttrsContainerResponseData> response = execute(
				new ManagedElementRawRetrievalRequestHandlerBase() {
					@Override
					protected ManagedElementRawRetrievalInterface getRequestHandler() {
						// The request names no entity, yet this single ME is the answer.
						return () -> raw("1", "ME", Collections.singletonMap("SWVERSION", "7.1"));
					}
				}, null);
		assertTrue(response.isSuccess());
		RawAttrsResponseData me = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		assertEquals(new InventoryId("1", "ME"), me.getId());
		assertEquals("7.1", me.getRawAttr("SWVERSION"));
	}
}
