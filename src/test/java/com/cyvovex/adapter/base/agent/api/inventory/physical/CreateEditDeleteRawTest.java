/*
 * Checks the raw create, edit and delete circuit-pack handler bases through inner subclasses that
 * change this test's circuitPacks map, so each test can assert both the response and its effect.
 * Create records the parent it was given and stores the new pack under the parent's entity id plus
 * "-CP". Edit writes each attribute except PEC and reports a status for every attribute. Delete
 * removes by entity id or throws NO_SUCH_ENTITY. Arguments built from the data map without
 * attributes are rejected by the bases before the adapter method runs. JUnit makes a new instance
 * for each test, so the map starts empty every time.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.DeleteResourceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.physical.CreateCircuitPackRawResourceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.physical.DeleteCircuitPackResourceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.physical.EditCircuitPackRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The raw create, edit and delete bases of physical/, through the circuit-pack ones (the shelf and other
 * edit bases take the same path): the base hands the request's id and raw attributes to the adapter and
 * returns its answer; an edit whose status is false fails the response.
 */
public class CreateEditDeleteRawTest {

	/** The NE's circuit packs, as the adapter changes them: entity id -> raw attributes. */
	private final Map<String, Map<String, String>> circuitPacks = new HashMap<String, Map<String, String>>();
	/** The parent the adapter was given in the last create. */
	private InventoryFullId parentSeen;

	/**
	 * Inner classes rather than static ones, so they reach the instance's circuitPacks and
	 * parentSeen.
	 */
	class Create extends CreateCircuitPackRawRequestHandlerBase {
		@Override
		public InventoryIdResponseData createCircuitPackResource(InventoryFullId parentId, Map<String, String> attributes) {
			parentSeen = parentId;
			// The new pack's id is made from the parent: slot "1-3" gives "1-3-CP".
			String id = parentId.getEntityId() + "-CP";
			// The attributes are copied into a HashMap because the request may carry an immutable
			// map, such as the singletonMap in the tests, and Edit later writes into the stored
			// one.
			circuitPacks.put(id, new HashMap<String, String>(attributes));
			return new InventoryIdResponseData(new InventoryId(id, "CircuitPack"));
		}
	}

	class Edit extends EditCircuitPackRawRequestHandlerBase {
		@Override
		public RawAttrsStatusResponseData editCircuitPackRawData(InventoryId entityId, Map<String, String> rawAttrs) {
			RawAttrsStatusResponseData status = new RawAttrsStatusResponseData(entityId);
			for (Map.Entry<String, String> attr : rawAttrs.entrySet()) {
				// PEC is refused with an error status and its stored value is left unchanged. The
				// base then fails the whole response, using this message as the summary.
				if (attr.getKey().equals("PEC")) {
					status.addErrorRawAttrStatus("PEC", "PEC is read-only");
				} else {
					// The entity must already be in circuitPacks; the edit tests put it there
					// first.
					circuitPacks.get(entityId.getEntityId()).put(attr.getKey(), attr.getValue());
					status.addSuccessRawAttrStatus(attr.getKey());
				}
			}
			return status;
		}
	}

	class Delete extends DeleteCircuitPackRequestHandlerBase {
		@Override
		public void deleteCircuitPackResource(InventoryId entityId) throws RequestFailure {
			// remove returns null when the id is absent, and that case becomes NO_SUCH_ENTITY.
			if (circuitPacks.remove(entityId.getEntityId()) == null) {
				throw new RequestFailure(RequestError.NO_SUCH_ENTITY, "no circuit pack " + entityId.getEntityId());
			}
		}
	}

	private static InventoryId cp(String id) {
		return new InventoryId(id, "CircuitPack");
	}

	@Test
	public void aCircuitPackIsCreatedInTheSlotTheRequestNames() {
		InventoryFullId slot = new InventoryFullId(EquipmentHolderType.SLOT, new InventoryId("1-3", "Slot"));
		AdapterResponse<InventoryIdResponseData> response = execute(new Create(),
				CreateCircuitPackRawResourceRequestDescriptor.REQUEST_NAME,
				new CreateRawResourceRequestArguments(slot, "CircuitPack", Collections.singletonMap("PEC", "NTK603")));
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(cp("1-3-CP"), response.getAdapterResponseData().getId());
		assertEquals(EquipmentHolderType.SLOT, parentSeen.getEquipmentHolderType());
		assertEquals(new InventoryId("1-3", "Slot"), parentSeen.getInventoryId());
		assertEquals("NTK603", circuitPacks.get("1-3-CP").get("PEC"));
	}

	/** Arguments as the host may send them as a map, without the attributes. */
	@Test
	public void aCreateWithoutAttributesFails() {
		CreateRawResourceRequestArguments args = new CreateRawResourceRequestArguments();
		// Only the parent keys are set and no attributes are given, so the base stops with "Raw
		// Attribute values are missing.".
		args.getAdapterDataMap().put("parentMOType", InventoryFullId.MANAGED_ELEMENT_ID.getMOType());
		args.getAdapterDataMap().put("parentEntityID", "1");
		args.getAdapterDataMap().put("parentEntityType", "ME");
		AdapterResponse<InventoryIdResponseData> response = execute(new Create(),
				CreateCircuitPackRawResourceRequestDescriptor.REQUEST_NAME, args);
		assertFalse(response.isSuccess());
		assertEquals("Raw Attribute values are missing.", response.getResponseErrorSummaryString());
		// The map is still empty, so createCircuitPackResource was never called.
		assertTrue(circuitPacks.isEmpty());
	}

	@Test
	public void aCircuitPackIsDeleted() {
		// The pack is put in first so that Delete finds it and removes it.
		circuitPacks.put("1-3-CP", new HashMap<String, String>());
		AdapterResponse<EmptyResponseData> response = execute(new Delete(),
				DeleteCircuitPackResourceRequestDescriptor.REQUEST_NAME,
				new DeleteResourceRequestArguments(cp("1-3-CP")));
		assertTrue(response.isSuccess());
		assertTrue(response.getAdapterResponseData() instanceof EmptyResponseData);
		assertTrue(circuitPacks.isEmpty());
	}

	@Test
	public void anEditReturnsTheStatusOfEachAttributeAndFailsOnARejectedOne() {
		// The seeded attributes are copied into a mutable map so that Edit can add LABEL to it.
		circuitPacks.put("1-3-CP", new HashMap<String, String>(Collections.singletonMap("PEC", "NTK603")));
		AdapterResponse<RawAttrsStatusResponseData> done = execute(new Edit(),
				EditCircuitPackRawAttrsRequestDescriptor.REQUEST_NAME,
				new EditRawAttrsRequestArguments(cp("1-3-CP"), Collections.singletonMap("LABEL", "west")));
		assertTrue(done.isSuccess());
		assertEquals("SUCCESS", done.getAdapterResponseData().getStatusAsString("LABEL"));
		assertEquals("west", circuitPacks.get("1-3-CP").get("LABEL"));

		AdapterResponse<RawAttrsStatusResponseData> refused = execute(new Edit(),
				EditCircuitPackRawAttrsRequestDescriptor.REQUEST_NAME,
				new EditRawAttrsRequestArguments(cp("1-3-CP"), Collections.singletonMap("PEC", "NTK555")));
		assertFalse(refused.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, refused.getRequestError());
		assertEquals("PEC is read-only", refused.getResponseErrorSummaryString());
		// After the refused edit PEC still holds its seeded value, since Edit skips refused keys.
		assertEquals("NTK603", circuitPacks.get("1-3-CP").get("PEC"));
	}

	@Test
	public void anEditWithoutAttributesFails() {
		EditRawAttrsRequestArguments args = new EditRawAttrsRequestArguments();
		// The entity is named in the data map but no raw attributes are given, which gives a
		// different message from the create case.
		args.getAdapterDataMap().put("entityID", "1-3-CP");
		args.getAdapterDataMap().put("entityType", "CircuitPack");
		AdapterResponse<RawAttrsStatusResponseData> response = execute(new Edit(),
				EditCircuitPackRawAttrsRequestDescriptor.REQUEST_NAME, args);
		assertFalse(response.isSuccess());
		assertEquals("Raw Attribute values to be edited Null.", response.getResponseErrorSummaryString());
	}
}
