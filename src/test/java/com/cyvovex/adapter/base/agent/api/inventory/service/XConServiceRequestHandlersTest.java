/*
 * Drives the cross-connect request handler base classes (create, edit, delete, retrieve, raw
 * attributes and whole service inventory) through the fixtures' execute helper, against one
 * fixture NE that serves every technology. The inner handler subclasses read this test's service
 * fields at call time, so a test can null them to model an adapter without a service, or set qos
 * to add QoS entities. After each call, the class of the last argument the NE received is checked
 * against the INTERPRETERS table to prove the request reached the right interpreter. The NE's
 * services and userLabels maps show each request's effect, and assertFails checks the error and
 * message of the failure cases.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.assertFails;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.create;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.delete;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.edit;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.execute;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.idOf;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.ids;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.inventoryOf;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.labelOf;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.rawAttrs;
import static com.cyvovex.adapter.base.agent.api.inventory.service.XConServiceFixtures.retrieve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.SONETPathXConServiceIdInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vcg.VCGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANServiceIdInterpreter;
import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.dataRetrieval.RetrieveServiceInventoryRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.CreateXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.DeleteXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.EditXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.MarkerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QosCapabilitiesResponseData;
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
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The cross-connect service handlers for all technologies, run through the stand-in host: the
 * service type picks the adapter's SONET path, VCG, Ethernet (VLAN, LAG) or DWDM service, which
 * gets the request through the matching interpreter; what it builds is the response.
 */
public class XConServiceRequestHandlersTest {

	/**
	 * One NE object answers for all four service interfaces. Its got list records what each
	 * adapter call was handed, services holds the NE's services by entity id, and userLabels holds
	 * labels set by edits; later assertions read all three.
	 */
	final XConServiceFixtures.NE ne = new XConServiceFixtures.NE();

	/** The adapter's services; null where it has none. */
	SonetXConServiceInterface sonet = ne;
	/**
	 * JUnit builds a fresh test instance for each test method, so nulling these fields in one test
	 * leaves the next test with all services set.
	 */
	VCGServiceInterface vcg = ne;
	EthernetServiceInterface ethernet = ne;
	DWDMXConServiceInterface dwdm = ne;
	/**
	 * Left null unless a test assigns it, so the inventory handler runs without QoS entities by
	 * default.
	 */
	EthernetQOSServiceRetrievalInterface qos;

	/**
	 * Non-static inner classes, so each getter returns the enclosing test's field as it stands
	 * when the handler asks, not as it stood when the handler was built.
	 */
	class Create extends CreateXConServiceRequestHandlerBase {
		public SonetXConServiceInterface getSonetService() { return sonet; }
		public EthernetServiceInterface getEthernetService() { return ethernet; }
		public VCGServiceInterface getVCGService() { return vcg; }
		public DWDMXConServiceInterface getDWDMService() { return dwdm; }
	}

	class Edit extends EditXConServiceRequestHandlerBase {
		public SonetXConServiceInterface getSonetService() { return sonet; }
		public EthernetServiceInterface getEthernetService() { return ethernet; }
		public VCGServiceInterface getVCGService() { return vcg; }
		public DWDMXConServiceInterface getDWDMService() { return dwdm; }
	}

	class Delete extends DeleteXConServiceRequestHandlerBase {
		public SonetXConServiceInterface getSonetService() { return sonet; }
		public EthernetServiceInterface getEthernetService() { return ethernet; }
		public VCGServiceInterface getVCGService() { return vcg; }
		public DWDMXConServiceInterface getDWDMService() { return dwdm; }
	}

	class Retrieve extends RetrieveXConServiceRequestHandlerBase {
		public SonetXConServiceInterface getSonetService() { return sonet; }
		public EthernetServiceInterface getEthernetService() { return ethernet; }
		public VCGServiceInterface getVCGService() { return vcg; }
		public DWDMXConServiceInterface getDWDMService() { return dwdm; }
	}

	class RawAttrs extends RetrieveXConRawAttrsRequestHandlerBase {
		public SonetXConServiceInterface getSonetService() { return sonet; }
		public EthernetServiceInterface getEthernetService() { return ethernet; }
		public VCGServiceInterface getVCGService() { return vcg; }
		public DWDMXConServiceInterface getDWDMService() { return dwdm; }
	}

	/**
	 * Only the inventory handler also asks for the QoS retrieval service; the other handlers are
	 * given the four technology services alone.
	 */
	class Inventory extends ServiceInventoryRequestHandlerBase {
		public SonetXConServiceInterface getSonetService() { return sonet; }
		public EthernetServiceInterface getEthernetService() { return ethernet; }
		public EthernetQOSServiceRetrievalInterface getEthernetQOSRetrieveService() { return qos; }
		public VCGServiceInterface getVCGService() { return vcg; }
		public DWDMXConServiceInterface getDWDMService() { return dwdm; }
	}

	/** The NE's QoS entities: a mapping, a processing, capabilities and markers of both kinds. */
	static class QoS implements EthernetQOSServiceRetrievalInterface {
		/**
		 * Every list below is built fresh on each call and fixed in content; the inventory test
		 * asserts on these exact names and orders.
		 */
		public List<QosMappingBuilder> getAllQosMappings() {
			return Arrays.asList(XConServiceFixtures.qosMapping("silver"));
		}
		public List<QosMappingCapabilitiesBuilder> getAllQosMappingCapabilities() {
			// Same arguments as getFixQosMappingCapabilities but for the name, so the inventory
			// test can tell the two lists apart ("caps" before "fixed").
			return Arrays.asList(new QosMappingCapabilitiesBuilder("caps", "", Collections.singleton("VLAN"), true, true, true, false, false, null, null));
		}
		public List<QosMappingCapabilitiesBuilder> getFixQosMappingCapabilities() {
			return Arrays.asList(new QosMappingCapabilitiesBuilder("fixed", "", Collections.singleton("VLAN"), true, true, true, false, false, null, null));
		}
		public List<ControlProtocolProcessingBuilder> getAllControlProtocolProcessings() {
			return Arrays.asList(XConServiceFixtures.lacp());
		}
		public List<ControlProtocolProcessingCapabilitiesBuilder> getAllControlProtocolProcessingCapabilities() {
			return Collections.emptyList();
		}
		public List<BandwidthProfileCapabilitiesBuilder> getAllBandwidthCapabilities() {
			return Collections.emptyList();
		}
		/**
		 * Empty lists here let the inventory test check that missing entity kinds come back empty,
		 * as with bandwidth profiles.
		 */
		public List<MarkerCapabilitiesBuilder<?>> getAllMarkerCapabilities() {
			return Collections.emptyList();
		}
		public List<QueueMappingSetCapabilitiesBuilder> getAllQueueMappingCapabilities() {
			// Named "queues"; the inventory test expects it ahead of the dependent capabilities
			// named "dependent".
			return Arrays.asList(new QueueMappingSetCapabilitiesBuilder("queues", "", true, true, null, Collections.singleton("q1"), false, true,
					true, null, null, null, true, true, true));
		}
		public List<TrafficClassificationCapabilitiesBuilder> getAllTrafficClassificationCapabilities() {
			return Collections.emptyList();
		}
		public List<DependentQueueMappingSetCapabilitiesBuilder> getDependentQueueMappingCapabilities() {
			return Arrays.asList(new DependentQueueMappingSetCapabilitiesBuilder("dependent", "", true, true, null, Collections.singleton("q1"),
					false, true, true, true));
		}
		public List<IndependentTrafficClassificationBuilder> getIndependentTrafficClassifications() {
			return Collections.emptyList();
		}
		public List<IndependentBandwidthProfileBuilder> getIndependentBandwidthProfiles() {
			return Collections.emptyList();
		}
		public List<IndependentSimpleMarkerBuilder> getIndependentSimpleMarkers() {
			// The simple marker is listed here, yet the inventory test expects it after the
			// mapping marker, so the marker order in the answer does not follow the order of these
			// getters.
			return Arrays.asList(new IndependentSimpleMarkerBuilder("simple", "simple", "COS", "5", true, true, true, null,
					null, null, "marker-caps"));
		}
		public List<IndependentMappingMarkerBuilder> getIndependentMappingMarkers() {
			// Both markers share the last argument "marker-caps"; the mapping marker's map is
			// empty.
			return Arrays.asList(new IndependentMappingMarkerBuilder("mapping", "mapping", "COS", "DSCP",
					new HashMap<String, String>(), true, true, true, null, null, null, "marker-caps"));
		}
		public List<IndependentQueueMappingSetBuilder> getIndependentQueueMappingSets() {
			return Collections.emptyList();
		}
	}

	/**
	 * Keyed by service type; each list holds the expected argument class at index 0 for create, 1
	 * for edit, 2 for delete and 3 for the id used by retrieve and raw attributes.
	 */
	static final Map<XConServiceType, List<Class<?>>> INTERPRETERS = new HashMap<XConServiceType, List<Class<?>>>();
	static {
		// create, edit, delete, id
		INTERPRETERS.put(XConServiceType.SONETPath, Arrays.<Class<?>>asList(SONETPathXConCreateServiceRequestArgsInterpreter.class,
				SONETPathXConEditServiceRequestArgsInterpreter.class, SONETPathXConDeleteServiceRequestArgsInterpreter.class,
				SONETPathXConServiceIdInterpreter.class));
		// For VCG the id step hands the adapter a plain String, so index 3 expects String.class
		// instead of an interpreter class.
		INTERPRETERS.put(XConServiceType.SONETVCG, Arrays.<Class<?>>asList(VCGCreateServiceRequestArgsInterpreter.class,
				VCGEditServiceRequestArgsInterpreter.class, VCGDeleteServiceRequestArgsInterpreter.class, String.class));
		INTERPRETERS.put(XConServiceType.VLAN, Arrays.<Class<?>>asList(VLANCreateServiceRequestArgsInterpreter.class,
				VLANEditServiceRequestArgsInterpreter.class, VLANDeleteServiceRequestArgsInterpreter.class,
				VLANServiceIdInterpreter.class));
		INTERPRETERS.put(XConServiceType.EthernetLAG, Arrays.<Class<?>>asList(LAGCreateServiceRequestArgsInterpreter.class,
				LAGEditServiceRequestArgsInterpreter.class, LAGDeleteServiceRequestArgsInterpreter.class,
				LAGServiceIdInterpreter.class));
		INTERPRETERS.put(XConServiceType.OpticalXC, Arrays.<Class<?>>asList(DWDMOCHXConCreateServiceRequestArgsInterpreter.class,
				DWDMOCHXConEditServiceRequestArgsInterpreter.class, DWDMOCHXConDeleteServiceRequestArgsInterpreter.class,
				DWDMOCHXConServiceIdInterpreter.class));
	}

	/** The adapter was last handed the interpreter it should have been for that service type and operation. */
	void assertInterpreted(XConServiceType type, int operation) {
		// Reads only the last entry of ne.got, so it checks the most recent call; an empty got
		// list makes get(-1) throw, and a type absent from INTERPRETERS makes get(type) return
		// null and throw.
		assertEquals(type.toString(), INTERPRETERS.get(type).get(operation), ne.got.get(ne.got.size() - 1).getClass());
	}

	@Test
	public void createHandsEachServiceTypeToItsServiceAndAnswersTheIdItBuilt() {
		// Loops over every enum value, so each value needs an INTERPRETERS entry and fixtures for
		// create(type), labelOf(type) and the rest.
		for (XConServiceType type : XConServiceType.values()) {
			AdapterResponse<InventoryIdResponseData> response = execute(new Create(),
					CreateXConServiceRequestDescriptor.REQUEST_NAME, create(type));

			assertTrue(type.toString(), response.isSuccess());
			// Index 0 is the create interpreter; for SONETVCG that is
			// VCGCreateServiceRequestArgsInterpreter.
			assertInterpreted(type, 0);
			assertEquals(labelOf(type), response.getAdapterResponseData().getId().getEntityId());
			// Only the prefix is checked: the built entity type must begin with the service type's
			// name, e.g. "VLAN" for XConServiceType.VLAN.
			assertTrue(response.getAdapterResponseData().getId().getEntityType().startsWith(type.toString()));
		}
	}

	@Test
	public void editHandsEachServiceTypeToItsServiceAndAnswersTheEditedId() {
		for (XConServiceType type : XConServiceType.values()) {
			AdapterResponse<InventoryIdResponseData> response = execute(new Edit(),
					EditXConServiceRequestDescriptor.REQUEST_NAME, edit(type));

			assertTrue(type.toString(), response.isSuccess());
			// Index 1, the edit interpreter; the answered id is the existing one from idOf, not a
			// new one.
			assertInterpreted(type, 1);
			assertEquals(idOf(type).getEntityId(), response.getAdapterResponseData().getId().getEntityId());
			// The edit arguments set the label "renamed", and the NE stores it under the service's
			// entity id.
			assertEquals("renamed", ne.userLabels.get(idOf(type).getEntityId()));
		}
	}

	@Test
	public void deleteHandsEachServiceTypeToItsService() {
		for (XConServiceType type : XConServiceType.values()) {
			AdapterResponse<EmptyResponseData> response = execute(new Delete(),
					DeleteXConServiceRequestDescriptor.REQUEST_NAME, delete(type));

			assertTrue(type.toString(), response.isSuccess());
			assertInterpreted(type, 2);
			// Each delete must remove just its own service from the NE.
			assertFalse(ne.services.containsKey(idOf(type).getEntityId()));
		}
		// Holds only if the NE starts with exactly the services the loop deletes, one per service
		// type.
		assertTrue(ne.services.isEmpty());
	}

	ServiceInventoryContainerResponseData retrieved(XConServiceType type) {
		// Shared by the retrieve test and the no-service test; it fails the test unless the
		// request succeeds and went through the id interpreter.
		AdapterResponse<ServiceInventoryContainerResponseData> response = execute(new Retrieve(),
				RetrieveXConServiceRequestDescriptor.REQUEST_NAME, retrieve(type));
		assertTrue(type.toString(), response.isSuccess());
		// Retrieve uses index 3, the id interpreter, the same one the raw-attributes handler is
		// checked against.
		assertInterpreted(type, 3);
		return response.getAdapterResponseData();
	}

	@Test
	public void retrieveAnswersTheXConsTTPsUPSRGroupsAndQosOfTheServiceAsked() {
		ServiceInventoryContainerResponseData sonetPath = retrieved(XConServiceType.SONETPath);
		assertEquals(Arrays.asList("x-1"), ids(sonetPath.getXCons()));
		assertEquals(3, sonetPath.getTTPs().size());
		// A UPSR group's entity id joins its two member ids with a comma.
		assertEquals("1-2-1-3-1-1,1-4-1-3-1-1", sonetPath.getUPSRPGs().get(0).getFullId().getEntityId());

		ServiceInventoryContainerResponseData vcgService = retrieved(XConServiceType.SONETVCG);
		assertEquals(Arrays.asList("fac1"), ids(vcgService.getXCons()));
		assertEquals("fac1", vcgService.getTTPs().get(0).getFullId().getEntityId());

		ServiceInventoryContainerResponseData vlan = retrieved(XConServiceType.VLAN);
		assertEquals(Arrays.asList("vlan-1"), ids(vlan.getXCons()));

		ServiceInventoryContainerResponseData lag = retrieved(XConServiceType.EthernetLAG);
		assertEquals(Arrays.asList("lag-1"), ids(lag.getXCons()));
		// LAG retrieve answers the service's own QoS mapping "gold" and its LACP control protocol
		// processing alongside the cross-connect.
		assertEquals("gold", lag.getQosMappings().get(0).getFullId().getEntityId());
		assertEquals("lacp", lag.getControlProtocolProcessings().get(0).getFullId().getEntityId());

		ServiceInventoryContainerResponseData och = retrieved(XConServiceType.OpticalXC);
		assertEquals(Arrays.asList("och-1"), ids(och.getXCons()));
		// An OpticalXC service answers its cross-connect but no TTPs.
		assertTrue(och.getTTPs().isEmpty());
	}

	@Test
	public void rawAttrsAreThoseOfTheServiceAsked() {
		Map<XConServiceType, String> attr = new HashMap<XConServiceType, String>();
		attr.put(XConServiceType.SONETPath, "sonet");
		attr.put(XConServiceType.SONETVCG, "vcg");
		attr.put(XConServiceType.VLAN, "vlan");
		attr.put(XConServiceType.EthernetLAG, "lag");
		attr.put(XConServiceType.OpticalXC, "och");
		for (XConServiceType type : XConServiceType.values()) {
			AdapterResponse<RawAttrsContainerResponseData> response = execute(new RawAttrs(),
					RetrieveXConRawAttrsRequestDescriptor.REQUEST_NAME, rawAttrs(type));

			assertTrue(type.toString(), response.isSuccess());
			// Raw attributes are looked up through the id interpreter at index 3, as retrieve is.
			assertInterpreted(type, 3);
			// Each service type's raw attributes are a single entry, keyed by that type's name
			// from the attr map with the value "1".
			assertEquals(Collections.singletonMap(attr.get(type), "1"),
					response.getAdapterResponseData().getSingleRawAttrsResponseData().getAllRawAttrs());
		}
	}

	@Test
	public void aServiceTheNEDoesNotHaveIsAnEmptyAnswerButHasNoRawAttrs() {
		// Empties the NE, so every service id the fixtures build now points at nothing.
		ne.services.clear();

		ServiceInventoryContainerResponseData none = retrieved(XConServiceType.VLAN);
		assertTrue(none.getXCons().isEmpty());
		// Retrieve of a missing service still succeeds with no cross-connects, but raw attributes
		// fail with OPERATION_FAILED, since the adapter gave no builder to read them from.
		assertFails(execute(new RawAttrs(), RetrieveXConRawAttrsRequestDescriptor.REQUEST_NAME,
				rawAttrs(XConServiceType.SONETPath)), RequestError.OPERATION_FAILED,
				"Adapter returns a null builder for service SONETPath");
	}

	@Test
	public void serviceInventoryIsEveryServiceOfTheNEAndItsQosEntities() {
		// Setting qos before the handler is built is enough; the Inventory getter reads it when
		// asked.
		qos = new QoS();

		// The five ids are the services the inventory is taken over, one per service type as used
		// in the retrieve test.
		ServiceInventoryContainerResponseData all = inventoryOf(new Inventory(), "x-1", "fac1", "lag-1", "vlan-1", "och-1");
		// Five TTPs in all; the retrieve test accounts for three on the SONET path and one on the
		// VCG, and none on the OpticalXC service.
		assertEquals(3 + 1 + 1, all.getTTPs().size());
		assertEquals(1, all.getUPSRPGs().size());
		// In the inventory the first QoS mapping is "silver" from the QoS service, not "gold",
		// which the LAG retrieve answered.
		assertEquals("silver", all.getQosMappings().get(0).getFullId().getEntityId());
		assertEquals("lacp", all.getControlProtocolProcessings().get(0).getFullId().getEntityId());
		// Both capability lists are merged in this order: all mapping capabilities, then the fixed
		// ones.
		assertEquals(Arrays.asList("caps", "fixed"), names(all.getQosMappingCapabilities()));
		assertEquals(Arrays.asList("queues", "dependent"), names(all.getQueueMappingSetCapabilities()));
		List<String> markers = new ArrayList<String>();
		for (MarkerResponseData marker : all.getMarkers()) {
			markers.add(marker.getFullId().getEntityId());
		}
		// Mapping markers come before simple ones in the answer.
		assertEquals(Arrays.asList("mapping", "simple"), markers);
		// getAllBandwidthCapabilities and getIndependentBandwidthProfiles are empty, so no
		// bandwidth profiles appear.
		assertTrue(all.getBandwidthProfiles().isEmpty());
	}

	@Test
	public void serviceInventoryOfAnAdapterWithoutServicesIsEmpty() {
		// With all four services and qos null, the inventory handler must still succeed, only with
		// empty lists.
		sonet = null;
		vcg = null;
		ethernet = null;
		dwdm = null;

		// The whole-inventory request takes no arguments, so EmptyArguments is passed.
		AdapterResponse<ServiceInventoryContainerResponseData> response = execute(new Inventory(),
				RetrieveServiceInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments());

		assertTrue(response.isSuccess());
		assertTrue(response.getAdapterResponseData().getXCons().isEmpty());
		assertTrue(response.getAdapterResponseData().getTTPs().isEmpty());
		assertTrue(response.getAdapterResponseData().getUPSRPGs().isEmpty());
	}

	/**
	 * Keeps the list's order, so callers can compare it with an ordered expected list.
	 */
	static List<String> names(List<? extends QosCapabilitiesResponseData> capabilities) {
		List<String> names = new ArrayList<String>();
		for (QosCapabilitiesResponseData c : capabilities) {
			names.add(c.getName());
		}
		return names;
	}

	@Test
	public void aServiceTypeTheAdapterHasNoServiceForFailsSayingSo() {
		sonet = null;
		vcg = null;
		ethernet = null;
		dwdm = null;
		// The expected message for each service type names the service the handler would have
		// asked for.
		Map<XConServiceType, String> unsupported = new HashMap<XConServiceType, String>();
		unsupported.put(XConServiceType.SONETPath, "Adapter does not support SONET services");
		unsupported.put(XConServiceType.SONETVCG, "Adapter does not support VCG services");
		// VLAN and LAG both go to the Ethernet service, so they share one message.
		unsupported.put(XConServiceType.VLAN, "Adapter does not support Ethernet LAG or VLAN services");
		unsupported.put(XConServiceType.EthernetLAG, "Adapter does not support Ethernet LAG or VLAN services");
		unsupported.put(XConServiceType.OpticalXC, "Adapter does not support DWDM services");

		for (XConServiceType type : XConServiceType.values()) {
			// Handlers are keyed by identity; each is a new instance and HashMap order is
			// unspecified, but each request is checked on its own, so the order does not matter.
			Map<AgentBaseStrategy<?, ?>, RequestArguments> requests = new HashMap<AgentBaseStrategy<?, ?>, RequestArguments>();
			requests.put(new Create(), create(type));
			requests.put(new Edit(), edit(type));
			requests.put(new Delete(), delete(type));
			requests.put(new Retrieve(), retrieve(type));
			requests.put(new RawAttrs(), rawAttrs(type));
			for (Map.Entry<AgentBaseStrategy<?, ?>, RequestArguments> request : requests.entrySet()) {
				// Each operation on each type must fail with OPERATION_FAILED and the type's
				// message, whatever the request name passed to execute.
				assertFails(execute(request.getKey(), "XCon_REQ", request.getValue()), RequestError.OPERATION_FAILED,
						unsupported.get(type));
			}
		}
		// No call reached the NE, so every handler failed before it handed an argument to a
		// service.
		assertTrue(ne.got.isEmpty());
	}
}
