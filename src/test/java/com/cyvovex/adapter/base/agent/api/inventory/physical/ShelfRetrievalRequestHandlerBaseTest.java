/*
 * Checks that ShelfRetrievalRequestHandlerBase hands the request's InventoryId to the adapter
 * interface and returns the adapter's shelf as the response data unchanged. Handler wraps any
 * ShelfRetrievalInterface, so the test supplies a lambda that records the id it was asked for and
 * returns a shelf built with a MultiShelfNetworkElementBuilder.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.physical.RetrieveShelfRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.MultiShelfNetworkElementBuilder;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** ShelfRetrievalRequestHandlerBase: the shelf the adapter gives for the request's entity is the response. */
public class ShelfRetrievalRequestHandlerBaseTest {

	static class Handler extends ShelfRetrievalRequestHandlerBase {
		private final ShelfRetrievalInterface adapter;

		Handler(ShelfRetrievalInterface adapter) {
			this.adapter = adapter;
		}

		@Override
		protected ShelfRetrievalInterface getRequestHandler() {
			return adapter;
		}
	}

	@Test
	public void theShelfOfTheRequestedEntityIsTheResponse() {
		MultiShelfNetworkElementBuilder ne = new MultiShelfNetworkElementBuilder(ManagedElementType.TRANS_SONET_SDH);
		// This exact object is expected back in the response, which assertSame checks.
		EquipmentHolderResponseData shelf = ne.addShelf("SH-2", "Shelf", "2").getResponseData();
		List<InventoryId> asked = new ArrayList<InventoryId>();
		StandInAdapterRequest<RequestArguments> request = new StandInAdapterRequest<RequestArguments>(
				RetrieveShelfRequestDescriptor.REQUEST_NAME,
				new InventoryRetrieveRequestArguments(new InventoryId("SH-2", "Shelf")), "NE1");

		// The lambda records each id into asked, so the test can check what the base requested.
		AdapterResponseInterface<EquipmentHolderResponseData> response = new Handler(id -> {
			asked.add(id);
			return shelf;
		}).execute(request, new StandInAdapter("test", "vendor", "model", "1.0"));

		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertSame(shelf, response.getAdapterResponseData());
		// The base asks with the request's own id, SH-2/Shelf.
		assertEquals(new InventoryId("SH-2", "Shelf"), asked.get(0));
	}
}
