/*
 * Checks how facility interpreters turn host request arguments into typed views. The factory maps
 * an InventoryId to an id interpreter chosen from the entity type text. The edit, far-end and
 * maintenance interpreters wrap their arguments and expose that id interpreter beside the values
 * they decode. A null id or an unknown duplex text is expected to throw IllegalArgumentException.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.other.OtherIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance.EditAdministrativeStateFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance.ProtectionSwitchFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.maintenance.TestFacilityRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.inventory.logical.EditTTPNormalizedRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.logical.RetrieveTTPIdRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.EditAdministrativeStateRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.ProtectionSwitchArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.maintenance.TestArguments;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.FacilityIdInterpreterFactory;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.DuplexMode;
import com.cyvovex.shared.extension.type.inventory.logical.electrical.PDHNetworkLayerAndRate;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetAttrs;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.type.inventory.EthernetInterfaceRole;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackOperationalState;
import com.cyvovex.shared.type.inventory.maintenance.LoopbackType;
import com.cyvovex.shared.type.inventory.maintenance.ProtectionSwitchAction;

import org.junit.Test;

/**
 * Facility ids, facility edit, far-end id and facility maintenance interpreters, built as their
 * handlers build them from the arguments the host sends. Entity types are the full ones the
 * facility builders give their TTPs: {@code <minimal type>-<facility type name>[-<layer or rate>][:<code>]}.
 */
public class FacilityInterpretersTest {

	static FacilityIdInterpreter id(String entityType) {
		// Every id built here uses entity 1-1-1, so only the entity type decides the interpreter
		// class and rate.
		return FacilityIdInterpreterFactory.createIdInterpreter(new InventoryId("1-1-1", entityType));
	}

	@Test
	public void aFacilityIdIsInterpretedByItsFacilityTypeWithItsRateAndCode() {
		// LINE-SONET-OC48:7 yields the OC interpreter with rate OC48_RATE, entity id 1-1-1 from
		// the InventoryId, and code 7 from the part after the colon.
		FacilityIdInterpreter oc = id("LINE-SONET-OC48:7");
		assertTrue(oc instanceof SONETOCFacilityIdInterpreter);
		assertEquals(SONETNetworkLayerOrRate.OC48_RATE, ((SONETFacilityIdInterpreter) oc).getRate());
		assertEquals("1-1-1", oc.getEntityId());
		assertEquals("7", oc.getEntityIdCode());
		// Without a colon part the code is null.
		assertNull(id("LINE-SONET-OC48").getEntityIdCode());

		// With the same LINE and SONET parts, only the rate text separates the EC interpreter from
		// the OC one.
		assertTrue(id("LINE-SONET-EC1") instanceof SONETECFacilityIdInterpreter);
		FacilityIdInterpreter path = id("PATH-SONET-STS3c");
		assertTrue(path instanceof SONETPathFacilityIdInterpreter);
		// The id text STS3c gives STS3C_RATE, so the rate part is not read as the enum constant
		// name.
		assertEquals(SONETNetworkLayerOrRate.STS3C_RATE, ((SONETFacilityIdInterpreter) path).getRate());
		assertTrue(id("SECT-SONETREGEN-OC12") instanceof SONETSectionOnlyOCFacilityIdInterpreter);
		assertEquals(SONETNetworkLayerOrRate.EC1_RATE,
				((SONETFacilityIdInterpreter) id("SECT-SONETREGEN-EC1")).getRate());
		// A code after the colon does not disturb the rate: ETH-ETH-1Gig:3 still gives
		// ETH_1GIG_RATE.
		assertEquals(EthernetNetworkLayerOrRate.ETH_1GIG_RATE,
				((EthernetFacilityIdInterpreter) id("ETH-ETH-1Gig:3")).getRate());
		// For PDH ids getRate returns a combined layer-and-rate value, here DS3_LAYER_AND_RATE for
		// T3AndDS3.
		assertEquals(PDHNetworkLayerAndRate.DS3_LAYER_AND_RATE,
				((SimplePDHFacilityIdInterpreter) id("DS3-PDH-T3AndDS3")).getRate());
		// Optical ids carry no rate part; OMSRX-OMS still gives the DWDM OMS interpreter.
		assertTrue(id("OCH-OCH") instanceof SimpleOpticalFacilityIdInterpreter);
		assertTrue(id("OCHRX-DWDMOCH") instanceof DWDMOCHFacilityIdInterpreter);
		assertTrue(id("OTSRX-DWDMOTS") instanceof DWDMOTSFacilityIdInterpreter);
		assertTrue(id("OMSRX-OMS") instanceof DWDMOMSFacilityIdInterpreter);
		// SONETVCG, with no dash, and SHELF-FAN, which ends in the unknown-type interpreter, both
		// keep the whole entity type text as their raw type.
		assertEquals("SONETVCG", ((SONETVCGFacilityIdInterpreter) id("SONETVCG")).getRawEntityType());
		assertEquals("SHELF-FAN", ((UnknownTypeFacilityIdInterpreter) id("SHELF-FAN")).getRawEntityType());

		// OtherIdInterpreter is built straight from an InventoryId, with no factory, and reports
		// its two parts unchanged as entity id and config resource subtype.
		OtherIdInterpreter other = new OtherIdInterpreter(new InventoryId("fan-2", "FAN"));
		assertEquals("fan-2", other.getEntityId());
		assertEquals("FAN", other.getConfigResourceSubtype());
	}

	@Test(expected = IllegalArgumentException.class)
	public void aMissingFacilityIdIsRefused() {
		// The factory is expected to refuse a null InventoryId with IllegalArgumentException.
		FacilityIdInterpreterFactory.createIdInterpreter(null);
	}

	@Test
	public void editGivesTheEthernetAttributesOrTheSonetTraceAskedFor() {
		EditTTPNormalizedRequestArguments eth = new EditTTPNormalizedRequestArguments(
				new InventoryId("1-1-2", "ETH-ETH-1Gig:4"));
		LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
		// Layer-specific attributes are keyed by display name and given as text; the interpreter
		// converts them, so 1000 becomes an Integer, full becomes DuplexMode.FULL and NNI becomes
		// EthernetInterfaceRole.NNI.
		attrs.addLayerSpecificAttr("Wire Speed", "1000");
		attrs.addLayerSpecificAttr("Duplex Mode", "full");
		attrs.addLayerSpecificAttr("Ethernet Interface Role", "NNI");
		eth.setLayerSpecificAttrs(attrs);

		EthernetEditFacilityRequestArgsInterpreter ethEdit = new EthernetEditFacilityRequestArgsInterpreter(eth);
		EthernetAttrs changed = ethEdit.getChangedEthernetAttrs();
		assertEquals(Integer.valueOf(1000), changed.getWireSpeed());
		assertEquals(DuplexMode.FULL, changed.getDuplexMode());
		assertEquals(EthernetInterfaceRole.NNI, changed.getInterfaceRole());
		// MTU size was not supplied, so it stays null.
		assertNull(changed.getMTUSize());
		// The code 4 comes from the :4 suffix of the entity type, and getEntityId returns the
		// Ethernet id interpreter, not a string.
		assertEquals("4", ethEdit.getEntityIdCode());
		assertEquals(EthernetNetworkLayerOrRate.ETH_1GIG_RATE,
				((EthernetFacilityIdInterpreter) ethEdit.getEntityId()).getRate());

		EditTTPNormalizedRequestArguments noAttrs = new EditTTPNormalizedRequestArguments(
				new InventoryId("1-1-2", "ETH-ETH-1Gig"));
		// With no layer-specific attributes set, the changed attributes equal a fresh
		// EthernetAttrs, not null.
		assertEquals(new EthernetAttrs(), new EthernetEditFacilityRequestArgsInterpreter(noAttrs).getChangedEthernetAttrs());

		EditTTPNormalizedRequestArguments sonet = new EditTTPNormalizedRequestArguments(
				new InventoryId("1-2-1", "LINE-SONET-OC48"));
		// The trace set on the arguments is read back as the transmitted section trace.
		sonet.setTransmittedTrace("NE1/1-2-1");
		SONETEditFacilityRequestArgsInterpreter sonetEdit = new SONETEditFacilityRequestArgsInterpreter(sonet);
		assertEquals("NE1/1-2-1", sonetEdit.getTransmittedSectionTrace());
		assertTrue(sonetEdit.getEntityId() instanceof SONETOCFacilityIdInterpreter);
	}

	@Test(expected = IllegalArgumentException.class)
	public void anEthernetEditWithAnUnknownDuplexModeIsRefused() {
		EditTTPNormalizedRequestArguments eth = new EditTTPNormalizedRequestArguments(
				new InventoryId("1-1-2", "ETH-ETH-1Gig"));
		LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
		attrs.addLayerSpecificAttr("Duplex Mode", "sideways");
		eth.setLayerSpecificAttrs(attrs);
		// The throw is expected from the constructor, so the duplex text is parsed when the
		// interpreter is built, not when the attributes are asked for.
		new EthernetEditFacilityRequestArgsInterpreter(eth);
	}

	@Test
	public void farEndIdRequestGivesTheFarEndFacilityAndTheNearEndData() {
		RetrieveTTPIdRequestArguments args = new RetrieveTTPIdRequestArguments("SONETLine", "OC48", "NE2",
				new InventoryFullId(MOType.TTP, new InventoryId("3-1-1", "LINE-SONET-OC48")), "vendor", "model", "2.0");
		// The near-end NE and TTP entity id are set after construction; the constructor arguments
		// supply the far-end NE NE2, the far-end id and the rate text OC48.
		args.setNEId("NE1");
		args.setTTPEntityId("1-1-1");
		RetrieveFacilityIdRequestArgsInterpreter interp = new RetrieveFacilityIdRequestArgsInterpreter(args);

		// The far-end interpreter is built from the InventoryId inside the InventoryFullId, so its
		// entity id is 3-1-1 and its rate comes from LINE-SONET-OC48.
		FacilityIdInterpreter farEnd = interp.getFarEndEntityId();
		assertEquals("3-1-1", farEnd.getEntityId());
		assertEquals(SONETNetworkLayerOrRate.OC48_RATE, ((SONETOCFacilityIdInterpreter) farEnd).getRate());
		assertEquals("NE2", interp.getFarEndNEId());
		assertEquals("NE1", interp.getNEId());
		assertEquals("1-1-1", interp.getFacilityId());
		assertEquals("OC48", interp.getNetworkLayerRate());
	}

	@Test
	public void maintenanceRequestsGiveTheFacilityAndTheActionAsked() {
		EditAdministrativeStateFacilityRequestArgsInterpreter admin = new EditAdministrativeStateFacilityRequestArgsInterpreter(
				new EditAdministrativeStateRequestArguments(new InventoryId("1-1-2", "ETH-ETH-1Gig"), "maintenance"));
		// A free-text administrative state counts as a custom action and is returned as given.
		assertTrue(admin.isCustomAction());
		assertEquals("maintenance", admin.getCustomAction());
		assertEquals("1-1-2", admin.getEntityId().getEntityId());
		assertTrue(admin.getEntityId() instanceof EthernetFacilityIdInterpreter);

		TestFacilityRequestArgsInterpreter test = new TestFacilityRequestArgsInterpreter(new TestArguments(
				new InventoryId("1-2-1", "LINE-SONET-OC48"), LoopbackType.FACILITY, LoopbackOperationalState.Enabled));
		// A loopback test is not a custom action; it carries the loopback type and state instead.
		assertFalse(test.isCustomAction());
		assertEquals(LoopbackType.FACILITY, test.getLoopbackType());
		assertEquals(LoopbackOperationalState.Enabled, test.getLoopbackOperationalState());
		assertTrue(test.getEntityId() instanceof SONETOCFacilityIdInterpreter);

		ProtectionSwitchFacilityRequestArgsInterpreter ps = new ProtectionSwitchFacilityRequestArgsInterpreter(
				new ProtectionSwitchArguments(new InventoryId("1-2-1", "LINE-SONET-OC48"), ProtectionSwitchAction.FORCED));
		assertEquals(ProtectionSwitchAction.FORCED, ps.getProtectionSwitch());
		// A protection switch is no custom action either, so getCustomAction is null while the
		// switch action is FORCED.
		assertNull(ps.getCustomAction());
		assertEquals("1-2-1", ps.getEntityId().getEntityId());
	}
}
