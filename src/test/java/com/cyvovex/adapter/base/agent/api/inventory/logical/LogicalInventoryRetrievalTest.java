/*
 * Drives the logical-inventory, TTP, raw-TTP-attribute and other-inventory request handler bases
 * through HandlerHost.execute against one in-memory NE object that implements every retrieval
 * interface. Each test fills the NE's builder fields, or registers single facilities with has,
 * then wraps the NE in handler subclasses whose getters hand the bases the NE itself or null.
 * Offer decides per interface whether the NE or null is returned, which lets a test withhold a
 * technology. Responses are checked for success and content, or with assertFails for the exact
 * error summary; TTPProvisioningTest reuses that assertion.
 */
package com.cyvovex.adapter.base.agent.api.inventory.logical;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOCHFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOMSFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.DWDMOTSFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.EthernetFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.FacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETECFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETSectionOnlyECFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SONETSectionOnlyOCFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SimpleOpticalFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.logical.facility.SimplePDHFacilityIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventoryRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.common.InventorySingletonRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.dataRetrieval.RetrieveLogicalInventoryRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveOthersInventoryRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveTTPRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.logical.RetrieveTTPRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.LogicalInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.LayerRateInfoResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInstanceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTInterfaceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.MSTResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OtherResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.OthersContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.logical.TTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.TrafficPGResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.traffprot.UPSRConfigResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.FacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.OtherBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOCHFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOMSFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.DWDMOTSFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.EthernetFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.OpticalFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETECFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETElectricalFacilityCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETOCFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETSectionOnlyECFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETSectionOnlyOCFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimpleOpticalFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SimplePDHFacilityBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology.EthernetNetTechBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology.NetworkTechnologiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.other.SimpleOtherBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.BLSRProtectionGroupBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.Linear1P1ProtectionGroupBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.Linear1P1ProtectionGroupMember;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.ProtectionGroupMember;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.protection.UPSRConfigurationBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.inventory.logical.protection.ProtectionRetrievalInterface;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.DuplexMode;
import com.cyvovex.oss.shared.type.EthernetFlowControl;
import com.cyvovex.oss.shared.type.ProtectionType;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.shared.extension.type.inventory.logical.electrical.PDHNetworkLayerAndRate;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetAttrsFull;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.type.inventory.EthernetInterfaceRole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * Logical inventory, single-TTP retrieval (normalized and raw) and other-inventory retrieval:
 * the bases run through the stand-in host on an NE whose facilities the test lays out with the
 * SDK's builders.
 */
public class LogicalInventoryRetrievalTest {

	/**
	 * The adapter's part: the NE's facilities, protection and other inventory, read into the SDK's
	 * builders (here laid out by the test), behind the retrieval interfaces the bases call.
	 */
	static class NE implements NetworkTechnologiesRetrievalInterface, SonetFacilityRetrievalInterface,
			PDHFacilityRetrievalInterface, EthernetFacilityRetrievalInterface, DWDMFacilityRetrievalInterface,
			ProtectionRetrievalInterface, OtherInventoryRetrievalInterface {

		/**
		 * Like optical, dwdm and others, this field is not final, so a test can set it to null and
		 * check the message the base gives for a missing result.
		 */
		NetworkTechnologiesBuilder technologies = new NetworkTechnologiesBuilder();
		OpticalFacilityCollectionBuilder optical = new OpticalFacilityCollectionBuilder();
		SONETElectricalFacilityCollectionBuilder electrical = new SONETElectricalFacilityCollectionBuilder();
		/**
		 * Plain lists returned as they stand by getAllPDHFacilities and getAllEthernetFacilities;
		 * none of the tests here sets them to null.
		 */
		List<SimplePDHFacilityBuilder> pdh = new ArrayList<SimplePDHFacilityBuilder>();
		List<EthernetFacilityBuilder> ethernet = new ArrayList<EthernetFacilityBuilder>();
		DWDMFacilityCollectionBuilder dwdm = new DWDMFacilityCollectionBuilder();
		ProtectionGroupCollectionBuilder protection = new ProtectionGroupCollectionBuilder();
		List<OtherBuilder> others = new ArrayList<OtherBuilder>();
		/** The facilities by entity id, as a single read finds them. */
		final Map<String, FacilityBuilder> facilities = new HashMap<String, FacilityBuilder>();

		<F extends FacilityBuilder> F has(F facility) {
			// A second facility with the same id replaces the first, whatever its kind. Only the
			// single-facility getters read this map; the getAll methods return the collection
			// fields, so a facility added here is not returned by them.
			facilities.put(facility.getEntityId(), facility);
			// Returns the argument typed as its own builder class, so a test can go on configuring
			// it, as with addRawAttr.
			return facility;
		}

		private <F> F find(FacilityIdInterpreter id, Class<F> kind) {
			// The interpreter's entity id is the only key used; the entity type it carries is not
			// consulted here.
			FacilityBuilder facility = facilities.get(id.getEntityId());
			// isInstance is false for null, so an unknown id and a facility of another kind both
			// give null; a DS3 PDH facility asked for as a SONET OC one gives null.
			return kind.isInstance(facility) ? kind.cast(facility) : null;
		}

		public NetworkTechnologiesBuilder getNetworkTechnologies() {
			return technologies;
		}

		public OpticalFacilityCollectionBuilder getAllOpticalFacilities() {
			return optical;
		}

		public SONETElectricalFacilityCollectionBuilder getAllElectricalFacilities() {
			return electrical;
		}

		public SimpleOpticalFacilityBuilder getSimpleOpticalFacility(SimpleOpticalFacilityIdInterpreter id) {
			return find(id, SimpleOpticalFacilityBuilder.class);
		}

		public SONETOCFacilityBuilder getSONETOCFacility(SONETOCFacilityIdInterpreter id) {
			return find(id, SONETOCFacilityBuilder.class);
		}

		public SONETSectionOnlyOCFacilityBuilder getSONETSectionOnlyFacility(SONETSectionOnlyOCFacilityIdInterpreter id) {
			return find(id, SONETSectionOnlyOCFacilityBuilder.class);
		}

		public SONETECFacilityBuilder getSONETECFacility(SONETECFacilityIdInterpreter id) {
			return find(id, SONETECFacilityBuilder.class);
		}

		public SONETSectionOnlyECFacilityBuilder getSONETSectionOnlyECFacility(SONETSectionOnlyECFacilityIdInterpreter id) {
			return find(id, SONETSectionOnlyECFacilityBuilder.class);
		}

		public List<SimplePDHFacilityBuilder> getAllPDHFacilities() {
			return pdh;
		}

		public SimplePDHFacilityBuilder getSimplePDHFacility(SimplePDHFacilityIdInterpreter id) {
			return find(id, SimplePDHFacilityBuilder.class);
		}

		public List<EthernetFacilityBuilder> getAllEthernetFacilities() {
			return ethernet;
		}

		public EthernetFacilityBuilder getEthernetFacility(EthernetFacilityIdInterpreter id) {
			return find(id, EthernetFacilityBuilder.class);
		}

		/**
		 * No MST data is given: these return null, and the full logical-inventory test still
		 * expects success with them so.
		 */
		public MSTResponseData getMSTGlobalConfiguration() {
			return null;
		}

		public List<MSTInterfaceResponseData> getMSTInterfaceConfiguration() {
			return null;
		}

		public List<MSTInstanceResponseData> getMSTInstanceConfiguration() {
			return null;
		}

		public DWDMFacilityCollectionBuilder getAllDWDMFacilities() {
			return dwdm;
		}

		public DWDMOMSFacilityBuilder getDWDMOMSFacility(DWDMOMSFacilityIdInterpreter id) {
			return find(id, DWDMOMSFacilityBuilder.class);
		}

		public DWDMOTSFacilityBuilder getDWDMOTSFacility(DWDMOTSFacilityIdInterpreter id) {
			return find(id, DWDMOTSFacilityBuilder.class);
		}

		public DWDMOCHFacilityBuilder getDWDMOCHFacility(DWDMOCHFacilityIdInterpreter id) {
			return find(id, DWDMOCHFacilityBuilder.class);
		}

		public ProtectionGroupCollectionBuilder getAllProtectionGroups() {
			return protection;
		}

		/**
		 * Per-entity protection lookups are not exercised by these tests and return null; the
		 * protection test fills the collection from getAllProtectionGroups instead.
		 */
		public UPSRConfigurationBuilder getUPSRConfiguration(String entityId) {
			return null;
		}

		public BLSRProtectionGroupBuilder getBLSRProtectionGroup(String entityId) {
			return null;
		}

		public Linear1P1ProtectionGroupBuilder getOnePlusOneProtectionGroup(String entityId) {
			return null;
		}

		public ProtectionGroupMember getProtectionGroupMember(String entityId) {
			return null;
		}

		public List<OtherBuilder> retrieveAllOtherInventory() {
			return others;
		}

		/**
		 * The single other-inventory lookup returns null; only the full list is tested.
		 */
		public OtherBuilder retrieveOtherInventory(String entityId, String configResourceSubtype) {
			return null;
		}
	}

	/** Which of the NE's retrieval interfaces the adapter offers: all but those named absent. */
	static class Offer {
		final NE ne;
		final Set<Class<?>> absent;

		/**
		 * With no classes given nothing is absent, so every interface is offered.
		 */
		Offer(NE ne, Class<?>... absent) {
			this.ne = ne;
			// Copied into a set so that of can test membership by Class equality.
			this.absent = new HashSet<Class<?>>(Arrays.asList(absent));
		}

		NE of(Class<?> kind) {
			// The same NE for every offered kind, null for a withheld one. For new Offer(ne,
			// PDHFacilityRetrievalInterface.class), of(PDHFacilityRetrievalInterface.class) is
			// null and of(SonetFacilityRetrievalInterface.class) is ne.
			return absent.contains(kind) ? null : ne;
		}
	}

	/**
	 * Hands the logical-inventory base each of its six retrieval interfaces through the Offer, so
	 * a test can withhold any one of them; other-inventory retrieval is not among them.
	 */
	static class LogicalInventoryHandler extends LogicalInventoryRequestHandlerBase {
		final Offer offer;

		LogicalInventoryHandler(Offer offer) {
			this.offer = offer;
		}

		public NetworkTechnologiesRetrievalInterface getNetworkTechnologiesHandler() {
			return offer.of(NetworkTechnologiesRetrievalInterface.class);
		}

		public SonetFacilityRetrievalInterface getSONETFacilityHandler() {
			return offer.of(SonetFacilityRetrievalInterface.class);
		}

		public PDHFacilityRetrievalInterface getPDHFacilityHandler() {
			return offer.of(PDHFacilityRetrievalInterface.class);
		}

		public ProtectionRetrievalInterface getProtectionHandler() {
			return offer.of(ProtectionRetrievalInterface.class);
		}

		public EthernetFacilityRetrievalInterface getEthernetFacilityHandler() {
			return offer.of(EthernetFacilityRetrievalInterface.class);
		}

		public DWDMFacilityRetrievalInterface getDWDMFacilityHandler() {
			return offer.of(DWDMFacilityRetrievalInterface.class);
		}
	}

	/**
	 * The same facility getters for single-TTP retrieval, through the Offer; this base is given no
	 * network-technologies or protection getter.
	 */
	static class TTPHandler extends RetrieveTTPRequestHandlerBase {
		final Offer offer;

		TTPHandler(Offer offer) {
			this.offer = offer;
		}

		public SonetFacilityRetrievalInterface getSONETFacilityHandler() {
			return offer.of(SonetFacilityRetrievalInterface.class);
		}

		public PDHFacilityRetrievalInterface getPDHFacilityHandler() {
			return offer.of(PDHFacilityRetrievalInterface.class);
		}

		public EthernetFacilityRetrievalInterface getEthernetFacilityHandler() {
			return offer.of(EthernetFacilityRetrievalInterface.class);
		}

		public DWDMFacilityRetrievalInterface getDWDMFacilityHandler() {
			return offer.of(DWDMFacilityRetrievalInterface.class);
		}
	}

	/**
	 * Raw-attribute retrieval always gets the NE itself for all four facility interfaces, with no
	 * Offer in between, so nothing can be withheld here.
	 */
	static class TTPRawHandler extends RetrieveTTPRawAttrsRequestHandlerBase {
		final NE ne;

		TTPRawHandler(NE ne) {
			this.ne = ne;
		}

		public SonetFacilityRetrievalInterface getSONETFacilityHandler() {
			return ne;
		}

		public PDHFacilityRetrievalInterface getPDHFacilityHandler() {
			return ne;
		}

		public EthernetFacilityRetrievalInterface getEthernetFacilityHandler() {
			return ne;
		}

		public DWDMFacilityRetrievalInterface getDWDMFacilityHandler() {
			return ne;
		}
	}

	/**
	 * Gives the other-inventory base the NE, whose retrieveAllOtherInventory returns the others
	 * list as it stands, null or empty included.
	 */
	static class OthersHandler extends RetrieveOthersInventoryRequestHandlerBase {
		final NE ne;

		OthersHandler(NE ne) {
			this.ne = ne;
		}

		public OtherInventoryRetrievalInterface getRetrieveService() {
			return ne;
		}
	}

	/**
	 * Runs the logical-inventory request by its descriptor's name with empty arguments, on a fresh
	 * handler over the given offer.
	 */
	static AdapterResponse<LogicalInventoryContainerResponseData> logicalInventory(Offer offer) {
		return execute(new LogicalInventoryHandler(offer), RetrieveLogicalInventoryRequestDescriptor.REQUEST_NAME,
				new EmptyArguments());
	}

	static AdapterResponse<TTPResponseData> ttp(Offer offer, String entityId, String entityType) {
		// The TTP asked for is named by entity id and entity type together; the tests expect the
		// type to decide which of the facility's TTPs is answered.
		return execute(new TTPHandler(offer), RetrieveTTPRequestDescriptor.REQUEST_NAME,
				new InventorySingletonRequestArguments(new InventoryId(entityId, entityType)));
	}

	static void assertFails(AdapterResponse<?> response, String message) {
		// Checks all three parts of a refusal: not successful, OPERATION_FAILED as the error, and
		// the summary text matched exactly, so any change in wording breaks every test that uses
		// it.
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals(message, response.getResponseErrorSummaryString());
	}

	static EthernetFacilityBuilder gigE(String entityId) {
		// Uses the id as both of the first two builder arguments, as the other facilities here do,
		// with one fixed set of Ethernet attributes.
		return new EthernetFacilityBuilder(entityId, entityId, EthernetNetworkLayerOrRate.ETH_1GIG_RATE, false,
				new EthernetAttrsFull(1000, true, DuplexMode.FULL, 1500, EthernetFlowControl.PASSTHROUGH,
						EthernetInterfaceRole.NNI));
	}

	static List<String> entityTypes(List<TTPResponseData> ttps) {
		List<String> types = new ArrayList<String>();
		for (TTPResponseData ttp : ttps) {
			// Each TTP becomes "id type"; the list keeps response order, so the equality checks on
			// it test order too.
			types.add(ttp.getFullId().getEntityId() + " " + ttp.getFullId().getEntityType());
		}
		return types;
	}

	@Test
	public void logicalInventoryGivesTheLayerCapabilitiesTheFacilitiesOfEachTechnologyAndTheProtection()
			throws Exception {
		NE ne = new NE();
		// One Ethernet technology with all three flags false; the test expects it to show up as
		// the layer rates 10Meg, 100Meg and 1Gig.
		ne.technologies.addNetworkTechnology(new EthernetNetTechBuilder(false, false, false));
		// One facility of each kind; the expected TTPs below show how many each becomes: three for
		// the OC48 facility (OCH, SECT, LINE), two for EC1 (SECT, LINE), one each for DS3 and the
		// gigabit Ethernet, and two for the sink OMS facility (OTSRX, OMSRX).
		ne.optical.addSONETOCFacility(new SONETOCFacilityBuilder("1-1-1", "1-1-1", SONETNetworkLayerOrRate.OC48_RATE));
		ne.electrical.addSONETECFacility(new SONETECFacilityBuilder("1-2-1", "1-2-1", SONETNetworkLayerOrRate.EC1_RATE));
		ne.pdh.add(new SimplePDHFacilityBuilder("1-3-1", "1-3-1", PDHNetworkLayerAndRate.DS3_LAYER_AND_RATE));
		ne.ethernet.add(gigE("1-4-1"));
		ne.dwdm.addDWDMOMSFacility(new DWDMOMSFacilityBuilder("1-5-1", "1-5-1", TrafficDirection.SINK, "1"));
		// A 1+1 group of two members and a UPSR configuration over the same two ports, east 1-1-1
		// and west 1-1-2.
		ne.protection.addLinear1P1ProtectionGroup(new Linear1P1ProtectionGroupBuilder("1", Arrays.<ProtectionGroupMember>asList(
				new Linear1P1ProtectionGroupMember("1-1-1"), new Linear1P1ProtectionGroupMember("1-1-2"))));
		ne.protection.addUPSRConfigurationBuilder(new UPSRConfigurationBuilder("2", "1-1-1", "1-1-2"));

		AdapterResponse<LogicalInventoryContainerResponseData> response = logicalInventory(new Offer(ne));

		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		LogicalInventoryContainerResponseData data = response.getAdapterResponseData();
		// The returned data is run through its own validation as well as being read.
		data.validateData();
		List<String> layerRates = new ArrayList<String>();
		for (LayerRateInfoResponseData layerRate : data.getNELayerCapabilities().getLayerRates()) {
			layerRates.add(layerRate.getLayer() + "/" + layerRate.getRate());
		}
		assertEquals(Arrays.asList("Ethernet/10Meg", "Ethernet/100Meg", "Ethernet/1Gig"), layerRates);
		// Expected order is optical, electrical, PDH, Ethernet, then DWDM, with each facility's
		// TTPs kept together.
		assertEquals(Arrays.asList("1-1-1 OCH-SONET-OC48", "1-1-1 SECT-SONET-OC48", "1-1-1 LINE-SONET-OC48",
				"1-2-1 SECT-SONET-EC1", "1-2-1 LINE-SONET-EC1", "1-3-1 DS3-PDH-T3AndDS3", "1-4-1 ETH-ETH-1Gig",
				"1-5-1 OTSRX-OMS", "1-5-1 OMSRX-OMS"), entityTypes(data.getTTPs()));
		TrafficPGResponseData pg = data.getTrafficPGs().get(0);
		assertEquals(1, data.getTrafficPGs().size());
		assertEquals(ProtectionType.LINEAR_1_PLUS_1, pg.getPgType());
		assertEquals(2, pg.getPgMembers().size());
		UPSRConfigResponseData upsr = data.getUPSRConfigs().get(0);
		assertEquals(1, data.getUPSRConfigs().size());
		assertEquals("2", upsr.getFullId().getEntityId());
		assertEquals("1-1-1", upsr.getEastTTPId().getEntityId());
		assertEquals("1-1-2", upsr.getWestTTPId().getEntityId());
	}

	@Test
	public void technologiesAndProtectionTheAdapterDoesNotOfferAreLeftOut() {
		NE ne = new NE();
		ne.technologies.addNetworkTechnology(new EthernetNetTechBuilder(false, false, false));
		ne.ethernet.add(gigE("1-4-1"));

		// SONET, PDH, DWDM and protection are withheld; only network technologies and Ethernet
		// stay offered.
		AdapterResponse<LogicalInventoryContainerResponseData> response = logicalInventory(new Offer(ne,
				SonetFacilityRetrievalInterface.class, PDHFacilityRetrievalInterface.class,
				DWDMFacilityRetrievalInterface.class, ProtectionRetrievalInterface.class));

		assertTrue(response.isSuccess());
		// Only the Ethernet TTP is expected, and the protection lists come back empty rather than
		// null.
		assertEquals(Arrays.asList("1-4-1 ETH-ETH-1Gig"), entityTypes(response.getAdapterResponseData().getTTPs()));
		assertTrue(response.getAdapterResponseData().getTrafficPGs().isEmpty());
		assertTrue(response.getAdapterResponseData().getUPSRConfigs().isEmpty());
	}

	@Test
	public void logicalInventoryFailsWhereTheAdapterGivesNoneOfWhatTheBaseNeeds() {
		NE ne = new NE();
		// Each case removes one thing: first the technologies interface itself, then the result of
		// each of three getters in turn.
		assertFails(logicalInventory(new Offer(ne, NetworkTechnologiesRetrievalInterface.class)),
				"adapter does not contain a Network Technologies retrieval class");
		ne.technologies = null;
		assertFails(logicalInventory(new Offer(ne)), "No NetworkTechnologies were returned by the adapter");
		// Each field is restored before the next one is nulled, so exactly one cause is present
		// when each message is checked.
		ne.technologies = new NetworkTechnologiesBuilder();
		ne.optical = null;
		assertFails(logicalInventory(new Offer(ne)), "Adapter return a null value from getAllOpticalFacilities().");
		ne.optical = new OpticalFacilityCollectionBuilder();
		ne.dwdm = null;
		assertFails(logicalInventory(new Offer(ne)), "Adapter return a null value from getAllDWDMFacilities().");
	}

	@Test
	public void aTTPIsTakenFromItsTechnologysFacilityByTheEntityTypeAsked() {
		NE ne = new NE();
		// Registered with has rather than in the collections, since single-TTP retrieval reads the
		// per-facility getters.
		ne.has(new SONETOCFacilityBuilder("1-1-1", "1-1-1", SONETNetworkLayerOrRate.OC48_RATE));
		ne.has(new DWDMOCHFacilityBuilder("1-5-1", "1-5-1", TrafficDirection.BIDIRECTIONAL, "1"));

		// From the OC48 facility, the LINE type asked gives a TTP of that type in the SONETLine
		// layer.
		AdapterResponse<TTPResponseData> line = ttp(new Offer(ne), "1-1-1", "LINE-SONET-OC48");
		assertTrue(line.isSuccess());
		assertEquals("LINE-SONET-OC48", line.getAdapterResponseData().getFullId().getEntityType());
		assertEquals("SONETLine", line.getAdapterResponseData().getNetworkLayer());

		// The OCH facility is bidirectional, yet the receive-side OCHRX TTP asked for is expected
		// to be a sink.
		AdapterResponse<TTPResponseData> och = ttp(new Offer(ne), "1-5-1", "OCHRX-DWDMOCH");
		assertTrue(och.isSuccess());
		assertEquals("OCHRX-DWDMOCH", och.getAdapterResponseData().getFullId().getEntityType());
		assertEquals(TrafficDirection.SINK, och.getAdapterResponseData().getTrafficDirection());
	}

	@Test
	public void aTTPTheNEHasNotIsRefused() {
		NE ne = new NE();
		ne.has(new SONETOCFacilityBuilder("1-1-1", "1-1-1", SONETNetworkLayerOrRate.OC48_RATE));
		ne.has(new SimplePDHFacilityBuilder("1-3-1", "1-3-1", PDHNetworkLayerAndRate.DS3_LAYER_AND_RATE));

		// An id the map lacks; the cases below give the very same message for their own causes, so
		// the summary does not tell them apart.
		assertFails(ttp(new Offer(ne), "9-9-9", "LINE-SONET-OC48"),
				"Entity type: LINE-SONET-OC48 - Entity ID: 9-9-9 does not exist on the NE");
		// a facility of that kind, but no TTP of the type asked
		assertFails(ttp(new Offer(ne), "1-1-1", "STS-SONET-OC48"),
				"Entity type: STS-SONET-OC48 - Entity ID: 1-1-1 does not exist on the NE");
		// a technology the adapter does not offer
		assertFails(ttp(new Offer(ne, PDHFacilityRetrievalInterface.class), "1-3-1", "DS3-PDH-T3AndDS3"),
				"Entity type: DS3-PDH-T3AndDS3 - Entity ID: 1-3-1 does not exist on the NE");
		// a type no facility interpreter knows
		assertFails(ttp(new Offer(ne), "1-1-1", "SHELF-FAN"),
				"Entity type: SHELF-FAN - Entity ID: 1-1-1 does not exist on the NE");
	}

	@Test
	public void aTTPsRawAttributesAreTheFacilitysUnderTheIdAsked() {
		NE ne = new NE();
		// has returns the Ethernet builder, so the raw attribute is added to the registered
		// facility directly.
		ne.has(gigE("1-4-1")).addRawAttr("AID", "GE-1-4-1");
		InventoryId id = new InventoryId("1-4-1", "ETH-ETH-1Gig");

		AdapterResponse<RawAttrsContainerResponseData> response = execute(new TTPRawHandler(ne),
				RetrieveTTPRawAttrsRequestDescriptor.REQUEST_NAME, new InventoryRetrieveRequestArguments(id));

		assertTrue(response.isSuccess());
		RawAttrsResponseData raw = response.getAdapterResponseData().getSingleRawAttrsResponseData();
		// The raw attributes come back under the very id requested.
		assertEquals(id, raw.getId());
		assertEquals("GE-1-4-1", raw.getRawAttr("AID"));
	}

	@Test
	public void rawAttributesOfAMissingOrUnknownTTPAreRefused() {
		NE ne = new NE();
		// Arguments built with no id are refused with their own message; an id the map lacks gets
		// the does-not-exist one.
		assertFails(execute(new TTPRawHandler(ne), RetrieveTTPRawAttrsRequestDescriptor.REQUEST_NAME,
				new InventoryRetrieveRequestArguments()), "Request arguments inventoryID is null");
		assertFails(execute(new TTPRawHandler(ne), RetrieveTTPRawAttrsRequestDescriptor.REQUEST_NAME,
				new InventoryRetrieveRequestArguments(new InventoryId("9-9-9", "ETH-ETH-1Gig"))),
				"Entity type: ETH-ETH-1Gig - Entity ID: 9-9-9 does not exist on the NE");
	}

	@Test
	public void otherInventoryGivesEachItemTheAdapterRead() {
		NE ne = new NE();
		// SimpleOtherBuilder takes an entity id and a subtype; both are expected back, in the
		// order the items were added.
		ne.others.add(new SimpleOtherBuilder("fan-1", "FAN"));
		ne.others.add(new SimpleOtherBuilder("psu-2", "PSU"));

		AdapterResponse<OthersContainerResponseData> response = execute(new OthersHandler(ne),
				RetrieveOthersInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments());

		assertTrue(response.isSuccess());
		List<String> ids = new ArrayList<String>();
		for (OtherResponseData other : response.getAdapterResponseData().getOthers()) {
			ids.add(other.getFullId().getEntityId() + " " + other.getConfigResourceSubtype());
		}
		assertEquals(Arrays.asList("fan-1 FAN", "psu-2 PSU"), ids);
	}

	@Test
	public void otherInventoryFailsWhenTheAdapterReadsNothing() {
		NE ne = new NE();
		// An empty list is refused just as a null one is, each with its own message.
		assertFails(execute(new OthersHandler(ne), RetrieveOthersInventoryRequestDescriptor.REQUEST_NAME,
				new EmptyArguments()), "Adapter return an empty invenotry from retrieveAllOtherInventory().");
		// others is not final, so the getter can be made to return null.
		ne.others = null;
		assertFails(execute(new OthersHandler(ne), RetrieveOthersInventoryRequestDescriptor.REQUEST_NAME,
				new EmptyArguments()), "Adapter return a null value from retrieveAllOtherInventory().");
	}
}
