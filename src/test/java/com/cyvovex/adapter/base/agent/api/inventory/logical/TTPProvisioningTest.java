/*
 * Drives the TTP create, delete, raw-edit and normalized-edit handler bases through
 * HandlerHost.execute, each handler an inner class acting on this test's own fields. The ttps
 * table plays the NE: create adds an entry keyed by InventoryId, delete removes one, and raw edit
 * updates entries in place while reporting a status per attribute. Normalized edit records the
 * interpreter each edit interface is handed in ethernetEdit or sonetEdit, which the tests then
 * inspect. JUnit makes a new instance for each test method, so every test starts with an empty
 * table and both recorded fields null.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static com.cyvovex.adapter.base.agent.api.inventory.logical.LogicalInventoryRetrievalTest.assertFails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetEditFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETEditFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.common.CreateRawResourceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.DeleteResourceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.EditRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.logical.EditTTPNormalizedRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.CreateTTPRawResourceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.DeleteTTPResourceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.EditTTPNormalizedRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.EditTTPRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsStatusResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.RawAttrsStatusResponseDataBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * TTP create, delete and edit (raw and normalized), run through the stand-in host on an NE whose
 * TTPs are a table the test fills.
 */
public class TTPProvisioningTest {

	/** The NE's TTPs: their raw attributes by id. */
	final Map<InventoryId, Map<String, String>> ttps = new HashMap<InventoryId, Map<String, String>>();

	/**
	 * The new TTP's id is the parent's entity id with the TYPE raw attribute as entity type:
	 * parent 1-1-1 and TYPE LINE-SONET-OC48 give the id (1-1-1, LINE-SONET-OC48).
	 */
	class CreateHandler extends CreateTTPRawResourceRequestHandlerBase {
		@Override
		public InventoryIdResponseData createTTPRawResource(InventoryFullId parent, Map<String, String> rawAttrs) {
			InventoryId id = new InventoryId(parent.getEntityId(), rawAttrs.get("TYPE"));
			// Stores a copy, so later changes to the caller's map do not reach the table.
			ttps.put(id, new HashMap<String, String>(rawAttrs));
			return new InventoryIdResponseData(id);
		}
	}

	class DeleteHandler extends DeleteTTPResourceRequestHandlerBase {
		@Override
		public void DeleteTTPResource(InventoryId id) {
			// HashMap.remove, so an id not in the table is simply ignored; matching depends on
			// InventoryId's equals and hashCode.
			ttps.remove(id);
		}
	}

	class EditRawHandler extends EditTTPRawAttrsRequestHandlerBase {
		@Override
		public RawAttrsStatusResponseData editTTPRawAttrsData(InventoryId id, Map<String, String> rawAttrs) {
			// The tests edit only ids already in the table; an unknown id leaves ttp null and the
			// first containsKey call throws NullPointerException.
			Map<String, String> ttp = ttps.get(id);
			RawAttrsStatusResponseDataBuilder status = new RawAttrsStatusResponseDataBuilder(id.getEntityId(),
					id.getEntityType());
			for (Map.Entry<String, String> attr : rawAttrs.entrySet()) {
				// Only attributes the TTP already has are changed and reported SUCCESS; any other
				// is reported UNSUPPORTED and never added, so SDTH=8 replaces an existing SDTH
				// while COLOUR=blue is refused.
				if (ttp.containsKey(attr.getKey())) {
					ttp.put(attr.getKey(), attr.getValue());
					status.addSuccessRawAttrStatus(attr.getKey());
				} else {
					status.addUnsupportedRawAttrStatus(attr.getKey());
				}
			}
			return status.getRawAttrsStatusResponseData();
		}
	}

	/** What the edit interfaces were handed. */
	EthernetEditFacilityRequestArgsInterpreter ethernetEdit;
	/**
	 * Both fields stay null until their interface is called, which lets a test show the other
	 * interface was not used.
	 */
	SONETEditFacilityRequestArgsInterpreter sonetEdit;

	/**
	 * The two flags decide whether each edit interface is offered; an offered one is a lambda that
	 * records its interpreter in the outer field, a withheld one is null.
	 */
	class EditNormalizedHandler extends EditTTPNormalizedRequestHandlerBase {
		final boolean ethernet;
		final boolean sonet;

		EditNormalizedHandler(boolean ethernet, boolean sonet) {
			this.ethernet = ethernet;
			this.sonet = sonet;
		}

		@Override
		public EthernetFacilityEditInterface getEthernetFacilityHandler() {
			return ethernet ? interpreter -> ethernetEdit = interpreter : null;
		}

		@Override
		public SonetFacilityEditInterface getSonetFacilityHandler() {
			return sonet ? interpreter -> sonetEdit = interpreter : null;
		}
	}

	AdapterResponse<InventoryIdResponseData> editNormalized(EditNormalizedHandler handler,
			EditTTPNormalizedRequestArguments args) {
		return execute(handler, EditTTPNormalizedRequestDescriptor.REQUEST_NAME, args);
	}

	@Test
	public void createGivesTheAdapterTheParentAndAttributesAndAnswersTheNewTTPsId() {
		Map<String, String> attrs = new HashMap<String, String>();
		// The TYPE entry, not the type passed separately to the request arguments, is what the
		// handler puts into the new id.
		attrs.put("TYPE", "LINE-SONET-OC48");
		attrs.put("SDTH", "7");

		AdapterResponse<InventoryIdResponseData> response = execute(new CreateHandler(),
				CreateTTPRawResourceRequestDescriptor.REQUEST_NAME, new CreateRawResourceRequestArguments(
						new InventoryFullId(MOType.PORT, new InventoryId("1-1-1", "Port")), "LINE-SONET-OC48", attrs));

		assertTrue(response.isSuccess());
		InventoryId id = new InventoryId("1-1-1", "LINE-SONET-OC48");
		assertEquals(id, response.getAdapterResponseData().getId());
		assertEquals("7", ttps.get(id).get("SDTH"));
	}

	@Test
	public void deleteRemovesTheTTPAsked() {
		InventoryId id = new InventoryId("1-1-1", "LINE-SONET-OC48");
		ttps.put(id, new HashMap<String, String>());

		AdapterResponse<EmptyResponseData> response = execute(new DeleteHandler(),
				DeleteTTPResourceRequestDescriptor.REQUEST_NAME, new DeleteResourceRequestArguments(id));

		assertTrue(response.isSuccess());
		// The single entry put above is gone after the delete.
		assertTrue(ttps.isEmpty());
	}

	@Test
	public void rawEditGivesTheAdapterTheAttributesAndAnswersTheirStatus() {
		InventoryId id = new InventoryId("1-1-1", "LINE-SONET-OC48");
		ttps.put(id, new HashMap<String, String>());
		ttps.get(id).put("SDTH", "7");
		// A LinkedHashMap fixes the order in which the handler meets SDTH and then COLOUR.
		Map<String, String> changes = new LinkedHashMap<String, String>();
		changes.put("SDTH", "8");
		changes.put("COLOUR", "blue");

		AdapterResponse<RawAttrsStatusResponseData> response = execute(new EditRawHandler(),
				EditTTPRawAttrsRequestDescriptor.REQUEST_NAME, new EditRawAttrsRequestArguments(id, changes));

		assertTrue(response.isSuccess());
		assertEquals("8", ttps.get(id).get("SDTH"));
		assertEquals("SUCCESS", response.getAdapterResponseData().getStatusAsString("SDTH"));
		assertEquals("UNSUPPORTED", response.getAdapterResponseData().getStatusAsString("COLOUR"));
	}

	@Test
	public void anEthernetTTPsEditGoesToTheEthernetInterfaceWithTheChangedAttributes() {
		InventoryId id = new InventoryId("1-4-1", "ETH-ETH-1Gig");
		EditTTPNormalizedRequestArguments args = new EditTTPNormalizedRequestArguments(id);
		LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
		// Given as the text 9000 under MTU Size, it is expected back as the Integer 9000 in the
		// changed Ethernet attributes.
		attrs.addLayerSpecificAttr("MTU Size", "9000");
		args.setLayerSpecificAttrs(attrs);

		// Both interfaces are offered, so the choice between them follows the entity type alone.
		AdapterResponse<InventoryIdResponseData> response = editNormalized(new EditNormalizedHandler(true, true), args);

		assertTrue(response.isSuccess());
		assertEquals(id, response.getAdapterResponseData().getId());
		assertEquals(Integer.valueOf(9000), ethernetEdit.getChangedEthernetAttrs().getMTUSize());
		assertEquals("1-4-1", ethernetEdit.getEntityId().getEntityId());
		assertNull(sonetEdit);
	}

	@Test
	public void aSonetLineTTPsEditGoesToTheSonetInterfaceWithTheTrace() {
		InventoryId id = new InventoryId("1-1-1", "LINE-SONET-OC48");
		EditTTPNormalizedRequestArguments args = new EditTTPNormalizedRequestArguments(id);
		// The trace is expected to reach the SONET interface as the transmitted section trace,
		// with a SONET OC facility id interpreter for the LINE TTP.
		args.setTransmittedTrace("NE1/1-1-1");

		AdapterResponse<InventoryIdResponseData> response = editNormalized(new EditNormalizedHandler(true, true), args);

		assertTrue(response.isSuccess());
		assertEquals(id, response.getAdapterResponseData().getId());
		assertEquals("NE1/1-1-1", sonetEdit.getTransmittedSectionTrace());
		assertTrue(sonetEdit.getEntityId() instanceof SONETOCFacilityIdInterpreter);
		assertNull(ethernetEdit);
	}

	@Test
	public void aNormalizedEditTheAdapterCannotTakeIsRefused() {
		// Three refusals: a PDH type that normalized edit does not take at all, then an Ethernet
		// and a SONET TTP whose interface is withheld; nothing is recorded in any case.
		assertFails(editNormalized(new EditNormalizedHandler(true, true),
				new EditTTPNormalizedRequestArguments(new InventoryId("1-3-1", "DS3-PDH-T3AndDS3"))),
				"EditTTPNormalized_REQ is not supported for facility type DS3-PDH-T3AndDS3");
		assertFails(editNormalized(new EditNormalizedHandler(false, true),
				new EditTTPNormalizedRequestArguments(new InventoryId("1-4-1", "ETH-ETH-1Gig"))),
				"Adapter does not support EditTTPNormalized_REQ for Ethernet Facilities");
		assertFails(editNormalized(new EditNormalizedHandler(true, false),
				new EditTTPNormalizedRequestArguments(new InventoryId("1-1-1", "LINE-SONET-OC48"))),
				"Adapter does not support EditTTPNormalized_REQ for SONET Facilities");
		assertNull(ethernetEdit);
		assertNull(sonetEdit);
	}
}
