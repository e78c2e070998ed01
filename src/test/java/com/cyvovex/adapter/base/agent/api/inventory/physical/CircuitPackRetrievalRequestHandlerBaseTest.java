/*
 * Checks CircuitPackRetrievalRequestHandlerBase against a prebuilt single-shelf NE instead of a
 * TL1 device. Handler's interface returns the given NE as the physical inventory builder, and its
 * per-id builder method throws, so the tests pass only if the base answers both the all-packs and
 * the one-pack request from the NE builder. ne() puts one OC48 circuit pack in each named slot,
 * and execute() runs RetrieveCircuitPack through HandlerHost. The tests cover every pack, one pack
 * by entity id with its slot as parent, an id not on the NE, and an NE with no packs.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.physical.RetrieveCircuitPackRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.CircuitPackBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.SingleShelfNetworkElementBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.PrimaryState;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** CircuitPackRetrievalRequestHandlerBase: all circuit packs, or the one named by entityID. */
public class CircuitPackRetrievalRequestHandlerBaseTest {

	static class Handler extends CircuitPackRetrievalRequestHandlerBase {
		private final PhysicalInventoryResponseDataBuilder ne;

		Handler(PhysicalInventoryResponseDataBuilder ne) {
			this.ne = ne;
		}

		@Override
		protected CircuitPackRetrievalInterface getRequestHandler() {
			// A new interface object is made on each call, but every one returns the same NE
			// builder held by the handler.
			return new CircuitPackRetrievalInterface() {
				public PhysicalInventoryResponseDataBuilder getPhysicalInventoryResponseDataBuilder() {
					return ne;
				}

				public CircuitPackBuilder getCircuitPackResponseDataBuilder(InventoryId id) {
					// Any call from the base ends in this exception, which would make the success
					// tests fail.
					throw new UnsupportedOperationException("the base does not call it");
				}
			};
		}
	}

	/** A single-shelf NE with a circuit pack in each of the given slots. */
	static PhysicalInventoryResponseDataBuilder ne(String... slots) {
		SingleShelfNetworkElementBuilder ne = new SingleShelfNetworkElementBuilder(ManagedElementType.TRANS_SONET_SDH, "SH14");
		// One state builder, primary state IS_NR, is shared by every circuit pack added below.
		StateResponseDataBuilder state = new StateResponseDataBuilder();
		state.setPrimaryState(PrimaryState.IS_NR);
		for (String slot : slots) {
			// For ne("1", "2") this builds SLOT-1 holding CP-1 and SLOT-2 holding CP-2; ne()
			// builds a shelf with no packs.
			ne.addSlot("SLOT-" + slot, "Slot", slot);
			ne.addCircuitPack("SLOT-" + slot, "Slot", "CP-" + slot, "OC48", state);
		}
		return ne;
	}

	/** Plays the host: RetrieveCircuitPack for NE1, for the id if not null. */
	static AdapterResponse<InventoryContainerResponseData<CircuitPackResponseData>> execute(
			PhysicalInventoryResponseDataBuilder ne, String entityId) {
		InventoryRetrieveRequestArguments args = new InventoryRetrieveRequestArguments(
				entityId == null ? null : new InventoryId(entityId, "OC48"));
		return HandlerHost.execute(new Handler(ne), RetrieveCircuitPackRequestDescriptor.REQUEST_NAME, args);
	}

	static List<String> ids(InventoryContainerResponseData<CircuitPackResponseData> data) {
		List<String> ids = new ArrayList<String>();
		for (CircuitPackResponseData cp : data.getInventoryResponseDataList()) {
			ids.add(cp.getFullId().getEntityId());
		}
		// Sorting by natural order means the assertion does not depend on the order in which the
		// base returns packs.
		ids.sort(null);
		return ids;
	}

	@Test
	public void withoutAnIdEveryCircuitPackOfTheNeIsReturned() {
		AdapterResponse<InventoryContainerResponseData<CircuitPackResponseData>> response = execute(ne("1", "2"), null);
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals(Arrays.asList("CP-1", "CP-2"), ids(response.getAdapterResponseData()));
	}

	@Test
	public void theEntityIdPicksOneCircuitPack() {
		AdapterResponse<InventoryContainerResponseData<CircuitPackResponseData>> response = execute(ne("1", "2"), "CP-2");
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		CircuitPackResponseData cp = response.getAdapterResponseData().getSingleInventoryResponseData();
		assertEquals("CP-2", cp.getFullId().getEntityId());
		// The parent comes from the slot the pack was added to in ne().
		assertEquals("SLOT-2", cp.getParentId().getEntityId());
	}

	@Test
	public void anIdNotOnTheNeFailsTheRequest() {
		AdapterResponse<InventoryContainerResponseData<CircuitPackResponseData>> response = execute(ne("1"), "CP-9");
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		// The failure message names the requested id and nothing else.
		assertEquals("CP-9 does not exist on the NE", response.getResponseErrorSummaryString());
	}

	@Test
	public void anNeWithoutCircuitPacksFailsTheRequestForAll() {
		AdapterResponse<InventoryContainerResponseData<CircuitPackResponseData>> response = execute(ne(), null);
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		// With no entity id and no packs, the base fails rather than returning an empty container.
		assertEquals("Adapter return an empty inventory from getAllCircuitPackResponseData().",
				response.getResponseErrorSummaryString());
	}
}
