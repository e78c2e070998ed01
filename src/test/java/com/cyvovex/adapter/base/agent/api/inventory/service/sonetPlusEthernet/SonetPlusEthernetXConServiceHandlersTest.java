/*
 * Drives the cross-connect handlers for SONET path, VCG, VLAN and Ethernet LAG services through
 * the XConServiceFixtures helpers, with each handler subclass delegating its abstract methods to
 * one shared NE fixture. Most tests loop over TYPES so that each supported type is provisioned,
 * retrieved and read for raw attributes in the same way. OpticalXC, which no subclass overrides,
 * is the type expected to be refused. The Retrieval inner class feeds the inventory handler the
 * NE's four service lists and an empty list for every QoS entity. A fresh instance per test method
 * keeps the null retrieval set in the inventory test from reaching other tests.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.sonetPlusEthernet;

import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertFails;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertInventoryFailsWithoutRetrieval;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertProvisions;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertRefusesProvisioning;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.execute;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.idOf;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.inventoryOf;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.rawAttrs;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.retrieve;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.retrieved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ControlProtocolProcessingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentBandwidthProfileBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentMappingMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentQueueMappingSetBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentSimpleMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentTrafficClassificationBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.BandwidthProfileCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.ControlProtocolProcessingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.DependentQueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.MarkerCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QosMappingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.TrafficClassificationCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The SONET plus Ethernet cross-connect service handlers (SONET path, VCG, VLAN, LAG), run through
 * the stand-in host with an adapter that implements their abstract methods on the NE's services.
 */
public class SonetPlusEthernetXConServiceHandlersTest {

	/**
	 * These are the four types that every subclass below implements. Each looped test expects
	 * every type listed here to succeed, so a type added here needs its override in Create, Edit,
	 * Delete, Retrieve and RawAttrs.
	 */
	static final List<XConServiceType> TYPES = Arrays.asList(XConServiceType.SONETPath, XConServiceType.SONETVCG,
			XConServiceType.VLAN, XConServiceType.EthernetLAG);

	/**
	 * All handler subclasses and Retrieval share this fixture, so services made by Create are what
	 * Retrieve, RawAttrs and Inventory read.
	 */
	final XConServiceFixtures.NE ne = new XConServiceFixtures.NE();
	/**
	 * Not final, so the inventory test can null it. The ne field is declared above and so is
	 * already set when this initialiser builds Retrieval.
	 */
	ServiceInventoryRetrievalInterface retrieval = new Retrieval();

	/**
	 * Overrides creation for all four types in TYPES. Each method hands the interpreted request
	 * arguments to the NE fixture and returns its id builder unchanged.
	 */
	class Create extends CreateXconServiceRequestHandler {
		protected LAGServiceIdBuilder createLAGService(LAGCreateServiceRequestArgsInterpreter a) {
			return ne.createLAGService(a);
		}
		protected VLANServiceIdBuilder createVLANService(VLANCreateServiceRequestArgsInterpreter a) {
			return ne.createVLANService(a);
		}
		protected SONETPathXConServiceIdBuilder createSonetPathXconService(SONETPathXConCreateServiceRequestArgsInterpreter a) {
			return ne.createSonetPathXConService(a);
		}
		protected VCGServiceIdBuilder createVCGService(VCGCreateServiceRequestArgsInterpreter a) {
			return ne.createVCGService(a);
		}
	}

	/**
	 * Edit mirrors Create for the same four types, each returning the NE fixture's id builder for
	 * the changed service.
	 */
	class Edit extends EditXconServiceRequestHandler {
		protected SONETPathXConServiceIdBuilder editSonetPathXconService(SONETPathXConEditServiceRequestArgsInterpreter a) {
			return ne.editSonetPathXConService(a);
		}
		protected VCGServiceIdBuilder editVCGService(VCGEditServiceRequestArgsInterpreter a) {
			return ne.editVCGService(a);
		}
		protected LAGServiceIdBuilder editLAGService(LAGEditServiceRequestArgsInterpreter a) {
			return ne.editLAGService(a);
		}
		protected VLANServiceIdBuilder editVLANService(VLANEditServiceRequestArgsInterpreter a) {
			return ne.editVLANService(a);
		}
	}

	/**
	 * Deletion returns nothing to the handler, and its only effect is the call on the shared NE
	 * fixture.
	 */
	class Delete extends DeleteXconServiceRequestHandler {
		protected void deleteSonetPathXconService(SONETPathXConDeleteServiceRequestArgsInterpreter a) {
			ne.deleteSonetPathXConService(a);
		}
		protected void deleteVCGService(VCGDeleteServiceRequestArgsInterpreter a) {
			ne.deleteVCGService(a);
		}
		protected void deleteLAGService(LAGDeleteServiceRequestArgsInterpreter a) {
			ne.deleteLAGService(a);
		}
		protected void deleteVLANService(VLANDeleteServiceRequestArgsInterpreter a) {
			ne.deleteVLANService(a);
		}
	}

	/**
	 * The entity type is ignored. Each getter finds the service on the NE by builder class and
	 * entity id.
	 */
	class Retrieve extends RetrieveXConServiceRequestHandler {
		public VLANServiceBuilder getVLANService(String entityId, String entityType) {
			return ne.service(VLANServiceBuilder.class, entityId);
		}
		public LAGServiceBuilder getLAGService(String entityId, String entityType) {
			return ne.service(LAGServiceBuilder.class, entityId);
		}
		public SONETPathXConServiceBuilder getXconService(String entityId, String entityType) {
			return ne.service(SONETPathXConServiceBuilder.class, entityId);
		}
		public VCGServiceBuilder getVCGService(String entityId, String entityType) {
			return ne.service(VCGServiceBuilder.class, entityId);
		}
	}

	/**
	 * Raw attributes exist here for all four types, unlike the SONET-only test where VCG is
	 * refused, so only OpticalXC fails.
	 */
	class RawAttrs extends RetrieveXConRawAttrsRequestHandler {
		public RawAttrsContainerResponseData retrieveVLANRawData(InventoryId id) {
			return ne.rawAttrsOf(VLANServiceBuilder.class, id);
		}
		public RawAttrsContainerResponseData retrieveLAGRawData(InventoryId id) {
			return ne.rawAttrsOf(LAGServiceBuilder.class, id);
		}
		public RawAttrsContainerResponseData retrieveSONETPathXConRawData(InventoryId id) {
			return ne.rawAttrsOf(SONETPathXConServiceBuilder.class, id);
		}
		public RawAttrsContainerResponseData retrieveVCGRawData(InventoryId id) {
			return ne.rawAttrsOf(VCGServiceBuilder.class, id);
		}
	}

	/**
	 * Returns whatever the retrieval field holds at call time, so nulling the field makes the
	 * inventory request run without a retrieval service.
	 */
	class Inventory extends ServiceInventoryRequestHandler {
		protected ServiceInventoryRetrievalInterface getRetrieveService() {
			return retrieval;
		}
	}

	/** The NE's services; it has no QoS entities. */
	class Retrieval implements ServiceInventoryRetrievalInterface {
		/**
		 * The four service lists are fetched from the NE on each call, so they reflect any
		 * provisioning done earlier in the same test.
		 */
		public List<SONETPathXConServiceBuilder> getAllXCons() { return ne.getAllXCons(); }
		public List<VCGServiceBuilder> getAllVCGServices() { return ne.getAllVCGServices(); }
		public List<VLANServiceBuilder> getAllVLANs() { return ne.getAllVLANs(); }
		public List<LAGServiceBuilder> getAllEthernetLinkAggregationGroups() { return ne.getAllEthernetLinkAggregationGroups(); }
		/**
		 * Every QoS and capability getter from here down answers an empty list. The inventory
		 * assertions below therefore depend only on the four service lists above.
		 */
		public List<QosMappingBuilder> getAllQosMappings() { return Collections.emptyList(); }
		public List<QosMappingCapabilitiesBuilder> getAllQosMappingCapabilities() { return Collections.emptyList(); }
		public List<QosMappingCapabilitiesBuilder> getFixQosMappingCapabilities() { return Collections.emptyList(); }
		public List<ControlProtocolProcessingBuilder> getAllControlProtocolProcessings() { return Collections.emptyList(); }
		public List<ControlProtocolProcessingCapabilitiesBuilder> getAllControlProtocolProcessingCapabilities() { return Collections.emptyList(); }
		public List<BandwidthProfileCapabilitiesBuilder> getAllBandwidthCapabilities() { return Collections.emptyList(); }
		public List<MarkerCapabilitiesBuilder<?>> getAllMarkerCapabilities() { return Collections.emptyList(); }
		public List<QueueMappingSetCapabilitiesBuilder> getAllQueueMappingCapabilities() { return Collections.emptyList(); }
		public List<TrafficClassificationCapabilitiesBuilder> getAllTrafficClassificationCapabilities() { return Collections.emptyList(); }
		public List<DependentQueueMappingSetCapabilitiesBuilder> getDependentQueueMappingCapabilities() { return Collections.emptyList(); }
		public List<IndependentTrafficClassificationBuilder> getIndependentTrafficClassifications() { return Collections.emptyList(); }
		public List<IndependentBandwidthProfileBuilder> getIndependentBandwidthProfiles() { return Collections.emptyList(); }
		public List<IndependentSimpleMarkerBuilder> getIndependentSimpleMarkers() { return Collections.emptyList(); }
		public List<IndependentMappingMarkerBuilder> getIndependentMappingMarkers() { return Collections.emptyList(); }
		public List<IndependentQueueMappingSetBuilder> getIndependentQueueMappingSets() { return Collections.emptyList(); }
	}

	@Test
	public void sonetAndEthernetServicesAreCreatedEditedAndDeletedByTheAdapter() {
		// Each type gets fresh handler objects, but the same NE object carries over from one type
		// to the next.
		for (XConServiceType type : TYPES) {
			assertProvisions(ne, new Create(), new Edit(), new Delete(), type);
		}
	}

	@Test
	public void retrieveAndRawAttrsAnswerTheServiceAsked() {
		for (XConServiceType type : TYPES) {
			// The returned data is not used. This call only has to pass whatever retrieved itself
			// checks for the type.
			retrieved(new Retrieve(), type);

			AdapterResponse<RawAttrsContainerResponseData> raw = execute(new RawAttrs(),
					RetrieveXConRawAttrsRequestDescriptor.REQUEST_NAME, rawAttrs(type));
			// Passing the type name as the assertion message tells which of the four types failed.
			assertTrue(type.toString(), raw.isSuccess());
			// idOf gives the fixture's id for each type, so each raw attribute answer must belong
			// to the service type that was asked about.
			assertEquals(idOf(type), raw.getAdapterResponseData().getSingleRawAttrsResponseData().getId());
		}
	}

	@Test
	public void retrieveAnswersTheTTPsOfALAGAndTheUPSRGroupsOfASonetPath() {
		AdapterResponse<ServiceInventoryContainerResponseData> lag = execute(new Retrieve(),
				RetrieveXConServiceRequestDescriptor.REQUEST_NAME, retrieve(XConServiceType.EthernetLAG));
		// lag-1 as the first TTP's entity id shows that a LAG retrieval carries the LAG's TTPs in
		// its response.
		assertEquals("lag-1", lag.getAdapterResponseData().getTTPs().get(0).getFullId().getEntityId());

		AdapterResponse<ServiceInventoryContainerResponseData> path = execute(new Retrieve(),
				RetrieveXConServiceRequestDescriptor.REQUEST_NAME, retrieve(XConServiceType.SONETPath));
		// These are the same three TTPs and one UPSR group as in the SONET-only test, since the NE
		// fixture is the same.
		assertEquals(3, path.getAdapterResponseData().getTTPs().size());
		assertEquals(1, path.getAdapterResponseData().getUPSRPGs().size());
	}

	@Test
	public void serviceInventoryIsEverySonetAndEthernetServiceOfTheNE() {
		// Besides the x-1 that the SONET-only test passes, fac1, lag-1 and vlan-1 are passed,
		// because this inventory also covers VCG, LAG and VLAN services.
		ServiceInventoryContainerResponseData inventory = inventoryOf(new Inventory(), "x-1", "fac1", "lag-1", "vlan-1");
		// Five TTPs in all: the SONET path's three, as in the retrieve test, plus two more from
		// the other services. The UPSR group count stays at the path's one.
		assertEquals(3 + 1 + 1, inventory.getTTPs().size());
		assertEquals(1, inventory.getUPSRPGs().size());

		// Nulled last because the field then stays null for the rest of this method.
		retrieval = null;
		assertInventoryFailsWithoutRetrieval(new Inventory());
	}

	@Test
	public void opticalXConsAreRefusedWithAMessage() {
		// OpticalXC has no override in any subclass, so every handler here is expected to refuse
		// it. The retrieve and raw attribute handlers use different error codes and wording.
		assertRefusesProvisioning(new Create(), new Edit(), new Delete(), XConServiceType.OpticalXC);
		assertFails(execute(new Retrieve(), RetrieveXConServiceRequestDescriptor.REQUEST_NAME, retrieve(XConServiceType.OpticalXC)),
				RequestError.OPERATION_FAILED, "adapter does not support a service type of OpticalXC");
		assertFails(execute(new RawAttrs(), RetrieveXConRawAttrsRequestDescriptor.REQUEST_NAME, rawAttrs(XConServiceType.OpticalXC)),
				RequestError.MISSING_MANDATORY_ATTRIBUTES, "NE does not support service type: OpticalXC");
	}
}
