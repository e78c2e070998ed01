/*
 * Checks how AdapterInventoryEntityIdData and AdapterServiceEndpointEntityIdData turn an NE entity
 * id and its AdapterSourceType into inventory ids and SONET or DWDM service endpoints. The helpers
 * minimal and ctp build the data objects the tests feed in, and assertRefused expects
 * InvalidDataException for the cases where a needed id or type is null or absent. Each test fixes
 * one rule. The source type picks the MOType and layer, and a CTP's alarm and parent go to its
 * facility. The facility type picks the SONET endpoint class ahead of the CTP type, and an OCH
 * endpoint hangs on whichever OMS or OTS parent was set last.
 */
package com.cyvovex.adapter.base.agent.api.adapterentityid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.OCHEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.DS1Endpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.EthernetEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.STSEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.VTEndpoint;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;

import org.junit.Test;

/** An NE entity id and its source type made into inventory ids and service endpoints, as a handler does. */
public class AdapterEntityIdDataTest {

	/**
	 * Builds an inventory data object with no parent and asks only for its minimal id, so each
	 * assertion in the first test states one rule from source type to id.
	 */
	static InventoryMinimalId minimal(String entityId, AdapterSourceType type) {
		return new AdapterInventoryEntityIdData(entityId, type).generateInventoryMinimalId();
	}

	/**
	 * Every CTP built here carries port 1-3-2 and STS coded channel 3. A test that needs VT data
	 * adds the STS entity and VT channel afterwards, as the vt case does.
	 */
	static AdapterServiceEndpointEntityIdData ctp(String entityId, AdapterSourceType type, String facEntityId,
			AdapterSourceType facType) {
		AdapterServiceEndpointEntityIdData ctp = new AdapterServiceEndpointEntityIdData(entityId, type);
		ctp.setFacEntityId(facEntityId);
		ctp.setFacSourceType(facType);
		ctp.setPortEntityId("1-3-2");
		ctp.setStsCodedChannel("3");
		return ctp;
	}

	/**
	 * Passes only if the call throws InvalidDataException. A call that returns normally reaches
	 * fail, and any other exception escapes and errors the test.
	 */
	static void assertRefused(Runnable generate) {
		try {
			generate.run();
			fail("generated from missing entity information");
		} catch (InvalidDataException expected) {
		}
	}

	@Test
	public void theSourceTypeDecidesTheInventoryId() {
		// SHELF maps to an equipment holder id, PORT to a port id, and a plain FACILITY to a TTP
		// with no layer. The typed facilities add their layer: OC48 gives SECT, T3 gives DS3, and
		// DWDM OCH gives OCHRX.
		assertEquals(new InventoryMinimalId(EquipmentHolderType.SHELF, "1"), minimal("1", AdapterSourceType.SHELF));
		assertEquals(new InventoryMinimalId(MOType.PORT, "1-3-2"), minimal("1-3-2", AdapterSourceType.PORT));
		assertEquals(new InventoryMinimalId(MOType.TTP, "F-1"), minimal("F-1", AdapterSourceType.FACILITY));
		assertEquals(new InventoryMinimalId(MOType.TTP, "OC48-1-3-2", "SECT"), minimal("OC48-1-3-2", AdapterSourceType.FACILITY_OC48));
		assertEquals(new InventoryMinimalId(MOType.TTP, "T3-1-4-1", "DS3"), minimal("T3-1-4-1", AdapterSourceType.FACILITY_T3));
		assertEquals(new InventoryMinimalId(MOType.TTP, "OCH-1-5", "OCHRX"), minimal("OCH-1-5", AdapterSourceType.FACILITY_DWDMOCH));
		// UNKNOWN and SUBSHELF both fall back to the one shared MANAGED_ELEMENT_ID, so assertSame
		// checks identity and not just equal fields.
		assertSame(InventoryMinimalId.MANAGED_ELEMENT_ID, minimal("X", AdapterSourceType.UNKNOWN));
		assertSame(InventoryMinimalId.MANAGED_ELEMENT_ID, minimal("1-1", AdapterSourceType.SUBSHELF));

		// A circuit pack gets a full id whose InventoryId names it CircuitPack. A shelf has no
		// full id and comes back null rather than throwing.
		assertEquals(new InventoryFullId(MOType.CIRCUIT_PACK, new InventoryId("1-3", "CircuitPack")),
				new AdapterInventoryEntityIdData("1-3", AdapterSourceType.CIRCUIT_PACK).generateInventoryFullId());
		assertNull(new AdapterInventoryEntityIdData("1", AdapterSourceType.SHELF).generateInventoryFullId());
	}

	@Test
	public void anAlarmOnACTPIsRaisedOnItsParentOtherwiseOnTheEntity() {
		// For an STS CTP with its OC48 facility as parent, both the alarmed id and the parent id
		// resolve to that facility's TTP with layer SECT, not to the STS itself.
		AdapterInventoryEntityIdData sts = new AdapterInventoryEntityIdData("STS-1-3-2-3", AdapterSourceType.CTP_STS,
				"OC48-1-3-2", AdapterSourceType.FACILITY_OC48);
		InventoryMinimalId facility = new InventoryMinimalId(MOType.TTP, "OC48-1-3-2", "SECT");
		assertEquals(facility, sts.generateAlarmedInventoryId());
		assertEquals(facility, sts.generateParentInventoryMinimalId());

		// A port is not a CTP, so even with a circuit-pack parent its alarm stays on the port's
		// own id.
		AdapterInventoryEntityIdData port = new AdapterInventoryEntityIdData("1-3-2", AdapterSourceType.PORT, "1-3",
				AdapterSourceType.CIRCUIT_PACK);
		assertEquals(new InventoryMinimalId(MOType.PORT, "1-3-2"), port.generateAlarmedInventoryId());
	}

	@Test
	public void missingEntityInformationIsRefused() {
		// An empty object fails validatedata, and a null entity id or null source type fails each
		// generator. A port given no parent information fails generateParentInventoryMinimalId,
		// and both endpoint generators refuse a null entity id.
		assertRefused(() -> new AdapterInventoryEntityIdData().validatedata());
		assertRefused(() -> new AdapterInventoryEntityIdData(null, AdapterSourceType.PORT).generateInventoryMinimalId());
		assertRefused(() -> new AdapterInventoryEntityIdData("1-3-2", null).generateInventoryFullId());
		assertRefused(() -> new AdapterInventoryEntityIdData(null, AdapterSourceType.PORT).generateAlarmedInventoryId());
		assertRefused(() -> new AdapterInventoryEntityIdData("1-3-2", AdapterSourceType.PORT).generateParentInventoryMinimalId());
		assertRefused(() -> new AdapterServiceEndpointEntityIdData(null, AdapterSourceType.CTP).generateSonetEndPoint());
		assertRefused(() -> new AdapterServiceEndpointEntityIdData(null, AdapterSourceType.CTP_WDM).generateDwdmOchEndPoint());
	}

	@Test
	public void aSonetEndpointFollowsTheFacilityTypeThenTheCTPType() {
		// A T1 facility under a plain CTP gives DS1, and an Ethernet facility under an STS CTP
		// gives Ethernet. The same STS CTP on an OC48 facility gives STS, so the facility decides
		// before the CTP type.
		assertEquals(DS1Endpoint.class,
				ctp("T1-1", AdapterSourceType.CTP, "T1F-1", AdapterSourceType.FACILITY_T1).generateSonetEndPoint().getClass());
		assertEquals(EthernetEndpoint.class, ctp("VCG-1", AdapterSourceType.CTP_STS, "ETH-1",
				AdapterSourceType.FACILITY_ETHERNET).generateSonetEndPoint().getClass());
		assertEquals(STSEndpoint.class, ctp("STS-1-3-2-3", AdapterSourceType.CTP_STS, "OC48-1-3-2",
				AdapterSourceType.FACILITY_OC48).generateSonetEndPoint().getClass());

		// A VT endpoint needs the STS entity and VT channel on top of what ctp sets. Its STS
		// channel code 3 comes from the channel ctp set.
		AdapterServiceEndpointEntityIdData vt = ctp("VT-1-3-2-3-2-3", AdapterSourceType.CTP_VT, "OC48-1-3-2",
				AdapterSourceType.FACILITY_OC48);
		vt.setStsEntityId("STS-1-3-2-3");
		vt.setVtCodedChannel("VT1.5/2/3");
		VTEndpoint vtEndpoint = (VTEndpoint) vt.generateSonetEndPoint();
		assertEquals("VT1.5/2/3", vtEndpoint.getVTChannel().code());
		assertEquals("3", vtEndpoint.getSTSChannel().code());

		// A plain CTP on an OC48 facility, and a PORT source type, give no SONET endpoint; the
		// result is null, not an exception.
		assertNull(ctp("X-1", AdapterSourceType.CTP, "OC48-1-3-2", AdapterSourceType.FACILITY_OC48).generateSonetEndPoint());
		assertNull(ctp("1-3-2", AdapterSourceType.PORT, "OC48-1-3-2", AdapterSourceType.FACILITY_OC48).generateSonetEndPoint());
	}

	@Test
	public void anOCHEndpointLiesOnItsOMSOrOTSParentFacility() {
		// The endpoint id is the entity with kind OCH, and its parent is the OMS facility as a TTP
		// with layer OMS. Channel and wavelength pass through as the strings set.
		AdapterServiceEndpointEntityIdData och = new AdapterServiceEndpointEntityIdData("OCH-1-5-35", AdapterSourceType.CTP_WDM,
				"OMS-1-5", AdapterSourceType.FACILITY_DWDMOMS);
		och.setWdmChannel("35");
		och.setWaveLength("1550.12");
		OCHEndpoint endpoint = och.generateDwdmOchEndPoint();
		assertEquals(new InventoryId("OCH-1-5-35", "OCH"), endpoint.getId());
		assertEquals(new InventoryMinimalId(MOType.TTP, "OMS-1-5", "OMS"), endpoint.getParentId());
		assertEquals("35", endpoint.getChannelId());
		assertEquals("1550.12", endpoint.getWavelength());

		// Setting a parent entity and parent source type after construction moves the parent off
		// the OMS given to the constructor, so the next endpoint hangs on the OTS.
		och.setParentEntityId("OTS-1-5");
		och.setParentInventorySourceType(AdapterSourceType.FACILITY_DWDMOTS);
		assertEquals(new InventoryMinimalId(MOType.TTP, "OTS-1-5", "OTS"), och.generateDwdmOchEndPoint().getParentId());

		// Once the source type is no longer CTP_WDM, the same object yields null instead of an OCH
		// endpoint.
		och.setInventorySourceType(AdapterSourceType.CTP);
		assertNull(och.generateDwdmOchEndPoint());
	}
}
