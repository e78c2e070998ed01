/*
 * Tests RetrieveTTPIdRequestHandlerBase through HandlerHost.execute. The handler looks up the
 * local OC facility in links under the key "farEndNE/farEndFacility". A hit becomes a
 * SONETLineOCFacilityIdBuilder, and the response carries it as a TTP id with entity type "LINE". A
 * miss returns null, and the request still succeeds, with no TTP id.
 */
package com.cyvovex.adapter.base.agent.api.inventory.topology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.RetrieveFacilityIdRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.logical.RetrieveTTPIdRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveTTPIdRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPIdResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETLineOCFacilityIdBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The near-end TTP facing a far-end one, run through the stand-in host. */
public class RetrieveTTPIdTest {

	/** The NE's links, as the adapter read them: "far-end NE/far-end facility" to the local OC facility. */
	final Map<String, String> links = new HashMap<String, String>();

	/**
	 * Not static, so retrieveFacilityId reads the links map of the current test instance.
	 */
	class Handler extends RetrieveTTPIdRequestHandlerBase {
		@Override
		public FacilityIdBuilder retrieveFacilityId(RetrieveFacilityIdRequestArgsInterpreter facilityInfo) {
			// The key joins the far-end NE id and the far-end entity id, e.g. "NE2/3-1-1".
			String local = links.get(facilityInfo.getFarEndNEId() + "/" + facilityInfo.getFarEndEntityId().getEntityId());
			// Null is the no-match answer, and the request still reports success with it.
			return local == null ? null : new SONETLineOCFacilityIdBuilder(local);
		}
	}

	AdapterResponse<TTPIdResponseData> retrieveTTPId(String farEndNE, String farEndFacility) {
		// Only the far-end NE and facility vary. Rate, type, vendor and model are fixed for every
		// test.
		RetrieveTTPIdRequestArguments args = new RetrieveTTPIdRequestArguments("SONETLine", "OC48", farEndNE,
				new InventoryFullId(MOType.TTP, new InventoryId(farEndFacility, "LINE-SONET-OC48")), "vendor", "model",
				"2.0");
		return HandlerHost.execute(new Handler(), RetrieveTTPIdRequestDescriptor.REQUEST_NAME, args);
	}

	@Test
	public void theAdaptersFacilityFacingTheFarEndIsAnsweredAsATTPId() {
		links.put("NE2/3-1-1", "1-1-1");

		AdapterResponse<TTPIdResponseData> response = retrieveTTPId("NE2", "3-1-1");

		assertTrue(response.isSuccess());
		InventoryMinimalId ttp = response.getAdapterResponseData().getTTPId();
		assertEquals(MOType.TTP, ttp.getMOType());
		assertEquals("1-1-1", ttp.getEntityId());
		assertEquals("LINE", ttp.getEntityType());
	}

	@Test
	public void aFarEndTheNEDoesNotFaceGivesNoTTPId() {
		links.put("NE2/3-1-1", "1-1-1");

		// The key "NE3/3-1-1" is absent from links, so the handler returns null.
		AdapterResponse<TTPIdResponseData> response = retrieveTTPId("NE3", "3-1-1");

		assertTrue(response.isSuccess());
		assertNull(response.getAdapterResponseData().getTTPId());
	}
}
