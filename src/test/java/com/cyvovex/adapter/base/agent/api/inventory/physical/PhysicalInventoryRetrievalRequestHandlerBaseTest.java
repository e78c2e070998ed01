/*
 * Tests PhysicalInventoryRetrievalRequestHandlerBase, using a Reader lambda as the adapter's own
 * part. The reader sends TL1 or SNMP commands through the handler and returns a filled builder.
 * The base turns that builder into the PhysicalInventoryContainerResponseData of the response.
 * execute plays the host: it sends RetrievePhysicalInventory for NE1, with an optional device
 * command manager, and asserts success. The cases cover a single-shelf NE from TL1 rows, a
 * multi-shelf NE filled out of order, a child whose parent is never added, and an NE-only element
 * read over SNMP.
 */
package com.cyvovex.adapter.base.agent.api.inventory.physical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.dataRetrieval.RetrievePhysicalInventoryRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.PhysicalInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.StateResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.CircuitPackResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentHolderResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.EquipmentProtectionGroupResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.physical.PortResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.CircuitPackEquipmentProtectionGroupResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.CircuitPackResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.MultiShelfNetworkElementBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.NEOnlyNetworkElementBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalInventoryResponseDataBuilder.Location;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.SingleShelfNetworkElementBuilder;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.base.agent.api.base.BaseCommand;
import com.cyvovex.adapter.base.agent.api.base.Granularity;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.base.SnmpGetCommand;
import com.cyvovex.adapter.base.agent.api.base.TL1Position;
import com.cyvovex.adapter.base.agent.api.base.TL1RetrieveCommand;
import com.cyvovex.oss.shared.type.IfAdminStatus;
import com.cyvovex.oss.shared.type.IfOperStatus;
import com.cyvovex.oss.shared.type.PrimaryState;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;
import com.cyvovex.shared.type.inventory.EquipmentHolderType;
import com.cyvovex.shared.type.inventory.EquipmentProtectionType;
import com.cyvovex.shared.type.inventory.HolderState;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;
import com.cyvovex.standin.StandInSNMPDevice;
import com.cyvovex.standin.StandInTL1Device;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;

/** PhysicalInventoryRetrievalRequestHandlerBase with the single-shelf, multi-shelf and NE-only builders. */
public class PhysicalInventoryRetrievalRequestHandlerBaseTest {

	/** The adapter's part: reads the NE through the handler and fills a builder. */
	interface Reader {
		/**
		 * Receives the handler as a BaseCommand, so TL1RetrieveCommand and SnmpGetCommand can send
		 * through the request's command manager.
		 */
		PhysicalInventoryResponseDataBuilder read(BaseCommand handler) throws RequestFailure;
	}

	static class Handler extends PhysicalInventoryRetrievalRequestHandlerBase {
		private final Reader reader;

		Handler(Reader reader) {
			this.reader = reader;
		}

		@Override
		protected PhysicalInventoryRetrievalInterface getRequestHandler() {
			// The lambda calls back into reader with this handler on each call, so commands go out
			// over the request the handler is executing.
			return () -> reader.read(this);
		}
	}

	/** Plays the host: RetrievePhysicalInventory for NE1, whose interface reaches the device. */
	static PhysicalInventoryContainerResponseData execute(CommandManager device, Reader reader) {
		StandInAdapterRequest<RequestArguments> request = new StandInAdapterRequest<RequestArguments>(
				RetrievePhysicalInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments(), "NE1");
		// A null device leaves the request with no command manager. The multi-shelf tests pass
		// null because their readers send no commands.
		if (device != null) {
			request.addCommandManager(device);
		}
		AdapterResponseInterface<PhysicalInventoryContainerResponseData> response = new Handler(reader)
				.execute(request, new StandInAdapter("test", "vendor", "model", "1.0"));
		// The error summary is the assertion message, so a failed inventory shows why it failed.
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		return response.getAdapterResponseData();
	}

	/**
	 * Indexes items by the given key. If two items share an id, the later one replaces the
	 * earlier.
	 */
	static <T> Map<String, T> byId(List<T> items, Function<T, String> id) {
		Map<String, T> map = new HashMap<String, T>();
		for (T item : items) {
			map.put(id.apply(item), item);
		}
		return map;
	}

	static Map<String, EquipmentHolderResponseData> holders(PhysicalInventoryContainerResponseData data) {
		return byId(data.getEquipmentHolders(), h -> h.getFullId().getEntityId());
	}

	static String parent(InventoryMinimalId id) {
		// Renders a parent as its holder type, or as its MO type when there is none, followed by
		// its entity id. For example, a shelf holder with id 1 gives "SHELF 1" and a circuit pack
		// gives "CIRCUIT_PACK CP-1".
		return (id.getEquipmentHolderType() != null ? id.getEquipmentHolderType().toString() : id.getMOType().toString())
				+ " " + id.getEntityId();
	}

	/** An adapter reading RTRV-EQPT rows "AID:PROVISIONED,INSTALLED:PST,SST" into a single-shelf NE. */
	static PhysicalInventoryResponseDataBuilder readEquipment(BaseCommand handler) throws RequestFailure {
		// Maps response fields to names by field index and position within the field. The row
		// "SLOT-1:OC48,OC48:IS-ANR,AINS&SB" yields PROVISIONED OC48, INSTALLED OC48, PST IS-ANR
		// and SST AINS&SB, with the AID read separately.
		List<TL1Position> positions = Arrays.asList(new TL1Position(1, 0, "PROVISIONED"),
				new TL1Position(1, 1, "INSTALLED"), new TL1Position(2, 0, "PST"), new TL1Position(2, 1, "SST"));
		List<Map<String, String>> rows = new TL1RetrieveCommand(handler, "RTRV-EQPT", "ALL", Granularity.COMMAND,
				positions).sendCommand();
		// The first row is the shelf row, so its PROVISIONED value SH14 is what the test later
		// finds as the resource type of shelf holder "1".
		SingleShelfNetworkElementBuilder ne = new SingleShelfNetworkElementBuilder(ManagedElementType.TRANS_SONET_SDH,
				rows.get(0).get("PROVISIONED"));
		// The SID from the response header becomes the NE's native name. The test expects it as
		// the managed element's user label "NE1".
		ne.setNeNativeName(rows.get(0).get(TL1RetrieveCommand.SID));
		for (Map<String, String> row : rows) {
			String aid = row.get(TL1RetrieveCommand.AID);
			// Splits the AID on hyphens. "PORT-1-1" gives PORT, 1 and 1, so the port goes under
			// CP-1 with port number 1. "SFP-1-1" names its parent PORT-1-1. A SHELF row matches no
			// branch and adds nothing here.
			String[] part = aid.split("-");
			if (part[0].equals("SLOT")) {
				ne.addSlot(aid, "Slot", part[1]);
				StateResponseDataBuilder state = new StateResponseDataBuilder();
				// The test expects the SST "AINS&SB" to come out as the set {AINS, SB}, and the
				// PST IS-ANR as PrimaryState.IS_ANR.
				state.setPrimaryState(TL1Utility.convertToPST(row.get("PST")));
				state.setSecondaryState(TL1Utility.convertToSST(row.get("SST")));
				// The circuit pack id "CP-" plus the slot number is the same name the PORT branch
				// builds, so ports find their pack.
				CircuitPackResponseDataBuilder cp = ne.addCircuitPack(aid, "Slot", "CP-" + part[1], "CP", state);
				// Setting both types lets the builder compare them. SLOT-2 (GE10 expected, OC48
				// installed) is expected as a mismatch, while SLOT-1 is expected as installed and
				// expected.
				cp.setExpectedCircuitPackType(row.get("PROVISIONED"));
				cp.setInstalledCircuitPackType(row.get("INSTALLED"));
			} else if (part[0].equals("PORT")) {
				ne.addPluggablePort("CP-" + part[1], "CP", aid, "Port", part[2]);
			} else if (part[0].equals("SFP")) {
				ne.addPluggableTransceiverModule("PORT-" + part[1] + "-" + part[2], "Port", aid, "SFP");
			} else if (part[0].equals("MGMT")) {
				// A non-pluggable port placed at the front. The test expects its parent to be
				// sub-shelf "front" and its holder state NOT_APPLICABLE.
				ne.addNonPluggablePort(aid, "Port", "1", Location.FRONT);
			}
		}
		return ne;
	}

	@Test
	public void aSingleShelfNeReadOverTL1BecomesTheContainer() {
		StandInTL1Device device = new StandInTL1Device("NE1").answer("RTRV-EQPT::ALL;", "\r\n\n   NE1 24-01-31 12:00:00\r\n"
				+ "M  0 COMPLD\r\n"
				+ "   \"SHELF-1:SH14,SH14:IS-NR\"\r\n"
				+ "   \"SLOT-1:OC48,OC48:IS-ANR,AINS&SB\"\r\n"
				+ "   \"SLOT-2:GE10,OC48:OOS-AUMA\"\r\n"
				+ "   \"PORT-1-1:OC48,OC48:IS-NR\"\r\n"
				+ "   \"SFP-1-1:SFP,SFP:IS-NR\"\r\n"
				+ "   \"MGMT-1:ETH,ETH:IS-NR\"\r\n;");

		PhysicalInventoryContainerResponseData data = execute(device, PhysicalInventoryRetrievalRequestHandlerBaseTest::readEquipment);

		assertEquals("NE1", data.getManagedElement().getUserLabel());
		assertEquals("TransportSONET_SDH", data.getManagedElement().getManagedElementType());
		Map<String, EquipmentHolderResponseData> holders = holders(data);
		// Exactly four holders: shelf "1", sub-shelf "front", SLOT-1 and SLOT-2.
		assertEquals(4, holders.size());
		assertEquals(3, holders.get("1").getNumberOfHolders());
		assertEquals("SH14", holders.get("1").getResourceType());
		assertEquals("SubShelf", holders.get("front").getResourceType());
		assertEquals(EquipmentHolderType.SUB_SHELF, holders.get("front").getEquipmentHolderType());
		assertEquals("SHELF 1", parent(holders.get("front").getParentId()));
		assertEquals(HolderState.INSTALLED_AND_EXPECTED, holders.get("SLOT-1").getHolderState());
		assertEquals(HolderState.MISMATCH_OF_INSTALLED_AND_EXPECTED, holders.get("SLOT-2").getHolderState());

		Map<String, CircuitPackResponseData> cps = byId(data.getCircuitPacks(), c -> c.getFullId().getEntityId());
		StateResponseData state = cps.get("CP-1").getStateData();
		assertEquals(PrimaryState.IS_ANR, state.getPrimaryState());
		assertEquals(new HashSet<String>(Arrays.asList("AINS", "SB")), state.getSecondaryState());
		assertEquals(PrimaryState.OOS_AUMA, cps.get("CP-2").getStateData().getPrimaryState());
		assertEquals("SLOT SLOT-2", parent(cps.get("CP-2").getParentId()));

		Map<String, PortResponseData> ports = byId(data.getPorts(), p -> p.getFullId().getEntityId());
		assertEquals("CIRCUIT_PACK CP-1", parent(ports.get("PORT-1-1").getParentId()));
		assertEquals(HolderState.INSTALLED_AND_EXPECTED, ports.get("PORT-1-1").getHolderState());
		assertEquals("SUB_SHELF front", parent(ports.get("MGMT-1").getParentId()));
		assertEquals(HolderState.NOT_APPLICABLE, ports.get("MGMT-1").getHolderState());
		assertEquals("PORT PORT-1-1", parent(data.getPluggableTransceiverModules().get(0).getParentId()));
	}

	@Test
	public void aMultiShelfChildAddedBeforeItsParentIsHeldUntilTheParentComes() {
		StateResponseDataBuilder state = new StateResponseDataBuilder();
		state.setPrimaryState(PrimaryState.IS_NR);
		// No device is needed, because the reader only fills the builder.
		PhysicalInventoryContainerResponseData data = execute(null, h -> {
			MultiShelfNetworkElementBuilder ne = new MultiShelfNetworkElementBuilder(ManagedElementType.TRANS_SONET_SDH);
			// The module, port and circuit pack are added child-first, before any of their parents
			// exist. The assertions below expect each one attached to the right parent once the
			// parents arrive.
			ne.addPluggableTransceiverModule("P-1", "Port", "SFP-1", "SFP");
			ne.addPluggablePort("CP-A", "CP", "P-1", "Port", "1");
			ne.addCircuitPack("S-1", "Slot", "CP-A", "CP", state);
			// A slot placed at the BACK of SH-2 goes into sub-shelf "SH-2-back", whose parent is
			// SH-2. SH-2 is then expected to count one holder.
			ne.addSlot("SH-2", "S-1", "Slot", "1", Location.BACK);
			// SH-1 gets slots S-2 and S-3, so it is expected to count two holders.
			ne.addSlot("SH-1", "Shelf", "S-2", "Slot", "1");
			ne.addCircuitPack("S-2", "Slot", "CP-B", "CP", state);
			// S-3 holds a sub-slot but no circuit pack, and its holder state is expected as
			// NOT_APPLICABLE.
			ne.addSubSlot("S-3", "Slot", "SS-1", "SubSlot", "1");
			ne.addSlot("SH-1", "Shelf", "S-3", "Slot", "2");
			ne.addShelf("SH-1", "Shelf", "1");
			ne.addShelf("SH-2", "Shelf", "2");
			// The remote shelf keeps entity type RemoteShelf. Its front slot RS-S-1 sits in
			// sub-shelf "RS-1-front".
			ne.addRemoteShelf("RS-1", "RemoteShelf", "3");
			ne.addSlotIntoRemoteShelf("RS-1", "RS-S-1", "Slot", "1", Location.FRONT);
			// A 1+1 protection group in which CP-B protects CP-A. It is expected to be parented on
			// the managed element.
			CircuitPackEquipmentProtectionGroupResponseDataBuilder epg = new CircuitPackEquipmentProtectionGroupResponseDataBuilder(
					"EPG-1", "EPG", EquipmentProtectionType.ONE_PLUS_ONE);
			epg.addToProtectedList("CP-A");
			epg.addToProtectingList("CP-B");
			ne.addEquipmentProtectionGroup(epg);
			return ne;
		});

		Map<String, EquipmentHolderResponseData> holders = holders(data);
		assertEquals("SHELF SH-1", parent(holders.get("S-2").getParentId()));
		assertEquals(2, holders.get("SH-1").getNumberOfHolders());
		assertEquals("SLOT S-3", parent(holders.get("SS-1").getParentId()));
		assertEquals(HolderState.NOT_APPLICABLE, holders.get("S-3").getHolderState());
		assertEquals("SHELF SH-2", parent(holders.get("SH-2-back").getParentId()));
		assertEquals(1, holders.get("SH-2").getNumberOfHolders());
		assertEquals("SUB_SHELF SH-2-back", parent(holders.get("S-1").getParentId()));
		assertEquals("RemoteShelf", holders.get("RS-1").getFullId().getEntityType());
		assertEquals("Shelf", holders.get("SH-1").getFullId().getEntityType());
		assertEquals(EquipmentHolderType.SLOT, holders.get("RS-S-1").getEquipmentHolderType());
		assertEquals("SUB_SHELF RS-1-front", parent(holders.get("RS-S-1").getParentId()));
		Map<String, CircuitPackResponseData> cps = byId(data.getCircuitPacks(), c -> c.getFullId().getEntityId());
		assertEquals("SLOT S-1", parent(cps.get("CP-A").getParentId()));
		PortResponseData port = data.getPorts().get(0);
		assertEquals("CIRCUIT_PACK CP-A", parent(port.getParentId()));
		assertEquals(HolderState.INSTALLED_AND_EXPECTED, port.getHolderState());
		assertEquals("PORT P-1", parent(data.getPluggableTransceiverModules().get(0).getParentId()));

		EquipmentProtectionGroupResponseData epg = data.getEquipmentProtectionGroups().get(0);
		assertEquals(MOType.MANAGED_ELEMENT, epg.getParentId().getMOType());
		assertEquals("CP-A", epg.getProtectedList().get(0).getEntityId());
		assertEquals("CP-B", epg.getProtectingList().get(0).getEntityId());
	}

	@Test
	public void aChildWhoseParentNeverComesFailsTheInventory() {
		StandInAdapterRequest<RequestArguments> request = new StandInAdapterRequest<RequestArguments>(
				RetrievePhysicalInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments(), "NE1");
		// Shelf SH-9 is never added, so slot S-1 stays waiting for its parent when the builder is
		// turned into the response.
		Handler handler = new Handler(h -> {
			MultiShelfNetworkElementBuilder ne = new MultiShelfNetworkElementBuilder(ManagedElementType.TRANS_SONET_SDH);
			ne.addShelf("SH-1", "Shelf", "1");
			ne.addSlot("SH-9", "Shelf", "S-1", "Slot", "1");
			return ne;
		});
		// This failure is not a failed response: InvalidDataException escapes execute. Its message
		// lists the orphan as child id, child type and parent id, separated by tabs.
		InvalidDataException e = assertThrows(InvalidDataException.class,
				() -> handler.execute(request, new StandInAdapter("test", "vendor", "model", "1.0")));
		assertTrue(e.getMessage(), e.getMessage().contains("S-1\tSlot\tSH-9"));
	}

	@Test
	public void anNeOnlyElementReadOverSNMPHasOnlyTheManagedElement() {
		// Each entry pairs an OID and an instance with a value. Per the assertions,
		// "noSuchInstance" comes back as location "(not set)", admin value "2" as
		// IfAdminStatus.DOWN, and oper value "7" as IfOperStatus.LOWER_LAYER_DOWN.
		StandInSNMPDevice device = new StandInSNMPDevice().put("1.3.6.1.2.1.1.5", "0", "NE1-SNMP")
				.put("1.3.6.1.2.1.1.6", "0", "noSuchInstance").put("1.3.6.1.2.1.2.2.1.7", "1", "2")
				.put("1.3.6.1.2.1.2.2.1.8", "1", "7");

		PhysicalInventoryContainerResponseData data = execute(device, h -> {
			// The command reads each OID at instance "0", and results are keyed as the OID plus
			// ".0", which is why the reads below use the ".5.0" and ".6.0" keys.
			Map<String, String> system = new SnmpGetCommand(h, "getSystem",
					new String[] { "1.3.6.1.2.1.1.5", "1.3.6.1.2.1.1.6" }, "0").sendCommand();
			Map<String, String> mgmtIf = new SnmpGetCommand(h, "getMgmtIf",
					new String[] { "1.3.6.1.2.1.2.2.1.7", "1.3.6.1.2.1.2.2.1.8" }, "1").sendCommand();
			NEOnlyNetworkElementBuilder ne = new NEOnlyNetworkElementBuilder(ManagedElementType.TRANS_SONET_SDH);
			ne.setNeNativeName(SNMPUtility.checkValue(system.get("1.3.6.1.2.1.1.5.0")));
			ne.setNeLocation(SNMPUtility.checkValue(system.get("1.3.6.1.2.1.1.6.0")));
			StateResponseDataBuilder state = new StateResponseDataBuilder();
			state.setIfAdminStatus(SNMPUtility.getIfAdminStatusFromIfAdminValue(mgmtIf.get("1.3.6.1.2.1.2.2.1.7.1")));
			state.setIfOperStatus(SNMPUtility.getIfOperStatusFromIfOperValue(mgmtIf.get("1.3.6.1.2.1.2.2.1.8.1")));
			ne.setNeStateData(state);
			return ne;
		});

		assertEquals("NE1-SNMP", data.getManagedElement().getUserLabel());
		assertEquals("(not set)", data.getManagedElement().getLocation());
		assertEquals(IfAdminStatus.DOWN, data.getManagedElement().getStateData().getIfAdminStatus());
		assertEquals(IfOperStatus.LOWER_LAYER_DOWN, data.getManagedElement().getStateData().getIfOperStatus());
		// The NE-only builder reports only the managed element, with no holders, circuit packs or
		// ports.
		assertTrue(data.getEquipmentHolders().isEmpty());
		assertTrue(data.getCircuitPacks().isEmpty());
		assertTrue(data.getPorts().isEmpty());
	}
}
