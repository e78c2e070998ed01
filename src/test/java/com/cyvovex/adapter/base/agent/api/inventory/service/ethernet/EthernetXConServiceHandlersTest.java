/*
 * Tests drive the adapter's Ethernet cross-connect service handlers against an in-memory NE kept
 * in four maps, which the @Before method rebuilds for each test. Each handler is an anonymous
 * subclass that overrides only the hooks reading or writing those maps. The base class receives
 * the request through execute and HandlerHost. The helpers vlan, lag and qos turn map entries into
 * SDK builders and are shared by the retrieve handler and the Inventory class, so both report the
 * same NE state. Each test checks the response and, for writes, the maps the hooks changed.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.VLANEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint.NewVLANServiceEndpoint;
import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.ExistingParentData;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewXConRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConServiceRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.EthernetFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities.QosMappingCapabilitiesResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.FacilityQosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentQueueMappingSetBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.BandwidthProfileCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.DependentQueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.FixedQosMappingCapabilitiesForConformingMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.MarkerCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QosMappingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.QueueMappingSetCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.TrafficClassificationCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ControlProtocolProcessingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentBandwidthProfileBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentMappingMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentSimpleMarkerBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentTrafficClassificationBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.capabilities.ControlProtocolProcessingCapabilitiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.EthernetFacilityHostData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANFullId;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANIdEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.DuplexMode;
import com.cyvovex.oss.shared.type.EthernetFlowControl;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetAttrsFull;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGAttrsFull;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGMode;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGProtocol;
import com.cyvovex.shared.type.inventory.EthernetInterfaceRole;
import com.cyvovex.shared.type.inventory.qos.MarkerRole;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The Ethernet cross-connect service bases (VLAN and Ethernet LAG): create, edit, delete, retrieve,
 * raw retrieval and the service inventory. The test's NE is a table of VLAN services (named by
 * their VLAN id, each tagging interfaces), LAGs (members) and QoS mappings on VLAN endpoints.
 */
public class EthernetXConServiceHandlersTest {

	/** VLAN services: VLAN id → user label. */
	Map<String, String> vlanLabels;
	/** VLAN services: VLAN id → tagged Ethernet interfaces. */
	Map<String, List<String>> vlanInterfaces;
	/** LAGs: LAG id → member interfaces. */
	Map<String, List<String>> lagMembers;
	/** QoS mappings on VLAN endpoints: "interface.vlan" → mapping label. */
	Map<String, String> endpointQos;

	/**
	 * Runs before each test, so every test starts from VLAN 100 (label cust-a) on 1-1-2 and 1-1-3,
	 * lag-1 with members 1-1-5 and 1-1-6, and a gold mapping on endpoint 1-1-2.100; changes made
	 * in one test never reach another.
	 */
	@Before
	public void anNeWithVlan100OnTwoInterfacesAndOneLag() {
		// LinkedHashMap keeps insertion order, so the Inventory class and the LAG id count see
		// entries in the order they were added.
		vlanLabels = new LinkedHashMap<String, String>();
		vlanInterfaces = new LinkedHashMap<String, List<String>>();
		lagMembers = new LinkedHashMap<String, List<String>>();
		endpointQos = new LinkedHashMap<String, String>();
		vlanLabels.put("100", "cust-a");
		// Copied into an ArrayList because editVLANService appends to this list; the fixed-size
		// list from Arrays.asList would throw UnsupportedOperationException on add.
		vlanInterfaces.put("100", new ArrayList<String>(Arrays.asList("1-1-2", "1-1-3")));
		// Mutable for the same reason: editLAGService calls addAll and removeAll on this list.
		lagMembers.put("lag-1", new ArrayList<String>(Arrays.asList("1-1-5", "1-1-6")));
		// Keys have the form "interface.vlan"; qos() splits on the dot to get the interface.
		endpointQos.put("1-1-2.100", "gold");
	}

	/** Plays the host: sends the request for NE1 to the handler. */
	@SuppressWarnings("unchecked")
	static <A extends RequestArguments, D extends ResponseDataInterface> AdapterResponse<D> execute(
			AgentBaseStrategy<A, ?> handler, A args) {
		// The double cast through AdapterResponse<?> lets the caller's assignment target fix D;
		// the cast is unchecked, hence the suppression on the method.
		return (AdapterResponse<D>) (AdapterResponse<?>) HandlerHost.execute(handler, "XConService_REQ", args);
	}

	// ---- what the NE reports, through the SDK's builders

	VLANServiceBuilder vlan(String vlanId) {
		// An unknown VLAN gives null, which the retrieval test for VLAN 999 expects to become a
		// successful response with no XCons and no QoS mappings.
		if (!vlanInterfaces.containsKey(vlanId)) {
			return null;
		}
		List<VLANServiceEndpoint> endpoints = new ArrayList<VLANServiceEndpoint>();
		for (String ifc : vlanInterfaces.get(vlanId)) {
			// Each tagged interface becomes one endpoint; for 1-1-2 on VLAN 100 the facility host
			// is "port-1-1-2" and the VLAN entity id is "1-1-2-100".
			endpoints.add(new VLANIdEndpoint(new EthernetFacilityHostData("port-" + ifc, ifc),
					new VLANFullId(new VLANChannelSpecCodec(vlanId), ifc + "-" + vlanId)));
		}
		// The label comes from vlanLabels under the same VLAN id, so a rename made by the edit
		// handler shows up on the next retrieval.
		return new VLANServiceBuilder(vlanId, endpoints, vlanLabels.get(vlanId), Collections.<String, String>emptyMap());
	}

	LAGServiceBuilder lag(String lagId) {
		if (!lagMembers.containsKey(lagId)) {
			return null;
		}
		// Every LAG gets the same fixed LAG and Ethernet attributes; only the member list differs
		// between LAGs.
		LAGServiceBuilder lag = new LAGServiceBuilder(lagId,
				new LAGAttrsFull(LAGProtocol.LACP, 4, EthernetNetworkLayerOrRate.ETH_1GIG_RATE, LAGMode.Active),
				new EthernetAttrsFull(1000, true, DuplexMode.FULL, 1500, EthernetFlowControl.PASSTHROUGH,
						EthernetInterfaceRole.NNI));
		// The members become the LAG's Z ends; lag-1's two members give the two Z ends the
		// retrieval test counts.
		lag.setMemberEntityIds(lagMembers.get(lagId));
		return lag;
	}

	QosMappingBuilder qos(String entityId) {
		// Splitting "1-1-2.100" on the dot gives facility "1-1-2"; "qos-caps" matches the name of
		// the capabilities builder that Inventory.getAllQosMappingCapabilities returns.
		return new FacilityQosMappingBuilder(entityId, new EthernetFacilityIdBuilder(entityId.split("\\.")[0]),
				endpointQos.get(entityId), null, null, null, null, null, null, null, null, null, null, null, null, true,
				null, null, true, true, "qos-caps");
	}

	// ---- the adapter's handlers

	CreateXconServiceRequestHandler create() {
		// Only the two creation hooks are overridden; the tests show the base picks one by the
		// request's service type, "VLAN" or "EthernetLAG".
		return new CreateXconServiceRequestHandler() {
			@Override
			protected VLANServiceIdBuilder createVLANService(VLANCreateServiceRequestArgsInterpreter args) {
				// The VLAN id is read from the first endpoint's tag only; for tagged("1-1-2",
				// "200") it is "200".
				String vlanId = args.getEndpoints().get(0).getTagVLANId().code();
				List<String> interfaces = new ArrayList<String>();
				for (NewVLANServiceEndpoint endpoint : args.getEndpoints()) {
					interfaces.add(endpoint.getEthernetInterfaceEntityId());
				}
				// put replaces any VLAN already stored under the same id, along with its interface
				// list.
				vlanInterfaces.put(vlanId, interfaces);
				vlanLabels.put(vlanId, args.getUserLabel());
				return new VLANServiceIdBuilder(vlanId);
			}

			@Override
			protected LAGServiceIdBuilder createLAGService(LAGCreateServiceRequestArgsInterpreter args) {
				// The id is derived from the current map size: with only lag-1 present, size 1
				// gives "lag-2", the id the create test expects.
				String lagId = "lag-" + (lagMembers.size() + 1);
				// The member ids keep the order of the request's Z-end CTPs, so createLag("1-1-7",
				// "1-1-8") stores [1-1-7, 1-1-8].
				lagMembers.put(lagId, args.getMemberEntityIds());
				return new LAGServiceIdBuilder(lagId);
			}
		};
	}

	EditXconServiceRequestHandler edit() {
		return new EditXconServiceRequestHandler() {
			@Override
			protected VLANServiceIdBuilder editVLANService(VLANEditServiceRequestArgsInterpreter args) {
				// The VLAN id is the entity id of the edited cross-connect, "100" in the edit
				// test.
				String vlanId = args.getVLANId().getEntityId();
				// The label is overwritten, and new endpoints are appended to the existing
				// interfaces rather than replacing them.
				vlanLabels.put(vlanId, args.getNewUserLabel());
				for (NewVLANServiceEndpoint endpoint : args.getNewEndpoints()) {
					vlanInterfaces.get(vlanId).add(endpoint.getEthernetInterfaceEntityId());
				}
				return new VLANServiceIdBuilder(vlanId);
			}

			@Override
			protected LAGServiceIdBuilder editLAGService(LAGEditServiceRequestArgsInterpreter args) {
				// New members are added before deleted ones are removed: [1-1-5, 1-1-6] plus 1-1-7
				// becomes [1-1-5, 1-1-6, 1-1-7], and removing 1-1-5 leaves [1-1-6, 1-1-7].
				String lagId = args.getLAGId().getEntityId();
				lagMembers.get(lagId).addAll(args.getNewMemberEntityIds());
				lagMembers.get(lagId).removeAll(args.getDeletedEndpointEntityIds());
				return new LAGServiceIdBuilder(lagId);
			}
		};
	}

	/**
	 * Deleting a VLAN drops only its vlanInterfaces entry, so its label stays in vlanLabels;
	 * vlan() and Inventory judge presence by vlanInterfaces alone.
	 */
	DeleteXconServiceRequestHandler delete() {
		return new DeleteXconServiceRequestHandler() {
			@Override
			protected void deleteLAGService(LAGDeleteServiceRequestArgsInterpreter args) {
				// The LAG id is the entity id of the XCon that deleteArgs puts in the request.
				lagMembers.remove(args.getLAGId().getEntityId());
			}

			@Override
			protected void deleteVLANService(VLANDeleteServiceRequestArgsInterpreter args) {
				vlanInterfaces.remove(args.getVLANId().getEntityId());
			}
		};
	}

	/**
	 * The entityType parameter is ignored by both lookups; the maps are keyed by entity id only.
	 */
	RetrieveXConServiceRequestHandler retrieve() {
		return new RetrieveXConServiceRequestHandler() {
			@Override
			public VLANServiceBuilder getVLANService(String entityId, String entityType) {
				return vlan(entityId);
			}

			@Override
			public LAGServiceBuilder getLAGService(String entityId, String entityType) {
				return lag(entityId);
			}

			@Override
			public List<QosMappingBuilder> retrieveQosMapping(List<String> entityIds) {
				// Only ids that have a mapping are returned. For VLAN 100, the test expects one
				// mapping, 1-1-2.100, since 1-1-3.100 has none.
				List<QosMappingBuilder> mappings = new ArrayList<QosMappingBuilder>();
				for (String id : entityIds) {
					if (endpointQos.containsKey(id)) {
						mappings.add(qos(id));
					}
				}
				return mappings;
			}
		};
	}

	RetrieveXConRawAttrsRequestHandler raw() {
		return new RetrieveXConRawAttrsRequestHandler() {
			@Override
			public RawAttrsResponseData retrieveVLANRawData(InventoryId inventoryId) {
				// The response data carries the requested inventory id, and the attributes are
				// read from the maps by its entity id.
				RawAttrsResponseData raw = new RawAttrsResponseData(inventoryId);
				raw.addRawAttr("NAME", vlanLabels.get(inventoryId.getEntityId()));
				return raw;
			}

			@Override
			public RawAttrsResponseData retrieveLAGRawData(InventoryId inventoryId) {
				RawAttrsResponseData raw = new RawAttrsResponseData(inventoryId);
				// Members are joined with "&", so lag-1 gives "1-1-5&1-1-6".
				raw.addRawAttr("MEMBERS", String.join("&", lagMembers.get(inventoryId.getEntityId())));
				return raw;
			}
		};
	}

	// ---- the host's arguments

	static InventoryFullId full(MOType type, String entityId, String entityType) {
		// Wraps an entity id and type in an InventoryId, tagged with the managed-object type.
		return new InventoryFullId(type, new InventoryId(entityId, entityType));
	}

	/** A new VLAN-tagged endpoint on an Ethernet interface. */
	static NewCTPRequestArguments tagged(String ifc, String vlanId) {
		// The interface is both the parent TTP and the supporting TTP id, with type
		// "ETH-ETH-1Gig", and the VLAN id is passed last; the create test expects the interface
		// ids back from getEthernetInterfaceEntityId.
		NewCTPRequestArguments ctp = new NewCTPRequestArguments(
				new ExistingParentData(full(MOType.TTP, ifc, "ETH-ETH-1Gig"), "1"), null, "VLAN", "NotApplicable", vlanId);
		ctp.setSupportingTTPId(new InventoryId(ifc, "ETH-ETH-1Gig"));
		return ctp;
	}

	/** A new LAG member on a port. */
	static NewCTPRequestArguments member(String port) {
		// A member's parent is the port itself, of type PORT, while its supporting TTP id reuses
		// the port id with type "ETH-ETH-1Gig".
		NewCTPRequestArguments ctp = new NewCTPRequestArguments(
				new ExistingParentData(full(MOType.PORT, port, "PORT"), "1"), null, "LAG", "NotApplicable", "1");
		ctp.setSupportingTTPId(new InventoryId(port, "ETH-ETH-1Gig"));
		return ctp;
	}

	static CreateXConServiceRequestArguments createLag(String... ports) {
		// The aggregate CTP on managed element "1" is the request's only A end; the members go on
		// the Z end, which setZEndCtps fills below.
		NewCTPRequestArguments aggregate = new NewCTPRequestArguments(
				new ExistingParentData(full(MOType.MANAGED_ELEMENT, "1", "ME"), "1"), null, "LAG", "NotApplicable", "1");
		// The LAG's cross-connect is FRAG_AGG and bidirectional, with user label "lag-a".
		NewXConRequestArguments lag = new NewXConRequestArguments(XConType.FRAG_AGG, XConDirection.BIDIRECTIONAL, "lag-a");
		// The LAG's settings travel as name/value strings in the layer-specific attributes.
		LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
		attrs.addLayerSpecificAttr("protocol", "LACP");
		attrs.addLayerSpecificAttr("maxNumberOfMembers", "4");
		attrs.addLayerSpecificAttr("memberRate", "1Gig");
		attrs.addLayerSpecificAttr("mode", "Active");
		lag.setLayerSpecificAttrs(attrs);
		CreateXConServiceRequestArguments args = new CreateXConServiceRequestArguments(lag, "EthernetLAG",
				Arrays.asList(aggregate));
		List<NewCTPRequestArguments> members = new ArrayList<NewCTPRequestArguments>();
		for (String port : ports) {
			members.add(member(port));
		}
		args.setZEndCtps(members);
		return args;
	}

	/** What the host knows of the service it deletes: its XCon. */
	static DeleteXConServiceRequestArguments deleteArgs(String serviceType, String entityId) {
		// The delete request carries only an XCon whose inventory id has the service type as its
		// entity type, and it has no CTPs.
		ServiceInventoryContainerResponseData objs = new ServiceInventoryContainerResponseData();
		objs.setXCons(Arrays.asList(new XConResponseData(new InventoryId(entityId, serviceType), serviceType,
				XConType.SIMPLE, new ArrayList<CTPResponseData>())));
		return new DeleteXConServiceRequestArguments(serviceType, objs);
	}

	// ---- the tests

	@Test
	public void createMakesAVlanOrALagAndReturnsItsId() {
		// Both A-end CTPs are tagged with VLAN 200, so the created VLAN is "200" on 1-1-2 and
		// 1-1-4.
		CreateXConServiceRequestArguments vlanArgs = new CreateXConServiceRequestArguments(
				new NewXConRequestArguments(XConType.MP_TO_MP, XConDirection.BIDIRECTIONAL, "cust-b"), "VLAN",
				Arrays.asList(tagged("1-1-2", "200"), tagged("1-1-4", "200")));
		// A VLAN has no Z end, so an empty list is set.
		vlanArgs.setZEndCtps(Collections.<NewCTPRequestArguments>emptyList());
		AdapterResponse<InventoryIdResponseData> vlan = execute(create(), vlanArgs);
		assertTrue(vlan.getResponseErrorSummaryString(), vlan.isSuccess());
		assertEquals(new InventoryId("200", "VLAN"), vlan.getAdapterResponseData().getId());
		assertEquals(Arrays.asList("1-1-2", "1-1-4"), vlanInterfaces.get("200"));
		assertEquals("cust-b", vlanLabels.get("200"));

		// This runs on the state left by the VLAN create; lag-1 still exists, so the new LAG is
		// lag-2.
		AdapterResponse<InventoryIdResponseData> lag = execute(create(), createLag("1-1-7", "1-1-8"));
		assertTrue(lag.getResponseErrorSummaryString(), lag.isSuccess());
		assertEquals(new InventoryId("lag-2", "EthernetLAG"), lag.getAdapterResponseData().getId());
		assertEquals(Arrays.asList("1-1-7", "1-1-8"), lagMembers.get("lag-2"));
	}

	@Test
	public void editRenamesTheVlanOrChangesTheLagMembers() {
		// The edit renames VLAN 100 and adds an A end on 1-1-4.
		EditXConServiceRequestArguments vlanArgs = new EditXConServiceRequestArguments(
				full(MOType.CROSS_CONNECT, "100", "VLAN"), "VLAN");
		vlanArgs.setUserLabel("cust-a2");
		vlanArgs.setNewAEndCtps(Arrays.asList(tagged("1-1-4", "100")));
		AdapterResponse<InventoryIdResponseData> vlan = execute(edit(), vlanArgs);
		assertTrue(vlan.getResponseErrorSummaryString(), vlan.isSuccess());
		assertEquals(new InventoryId("100", "VLAN"), vlan.getAdapterResponseData().getId());
		assertEquals("cust-a2", vlanLabels.get("100"));
		// The new interface is appended after the existing two.
		assertEquals(Arrays.asList("1-1-2", "1-1-3", "1-1-4"), vlanInterfaces.get("100"));

		EditXConServiceRequestArguments lagArgs = new EditXConServiceRequestArguments(
				full(MOType.CROSS_CONNECT, "lag-1", "EthernetLAG"), "EthernetLAG");
		// The LAG edit adds member 1-1-7 and deletes 1-1-5, which is identified by a CTP full id.
		lagArgs.setNewZEndCtps(Arrays.asList(member("1-1-7")));
		lagArgs.setDeletedZEndIds(Arrays.asList(full(MOType.CTP, "1-1-5", "EthernetLAG")));
		AdapterResponse<InventoryIdResponseData> lag = execute(edit(), lagArgs);
		assertTrue(lag.getResponseErrorSummaryString(), lag.isSuccess());
		assertEquals(new InventoryId("lag-1", "EthernetLAG"), lag.getAdapterResponseData().getId());
		assertEquals(Arrays.asList("1-1-6", "1-1-7"), lagMembers.get("lag-1"));
	}

	@Test
	public void deleteRemovesTheVlanOrTheLag() {
		// Both deletes use the same handler; the service type in deleteArgs decides which hook
		// runs.
		assertTrue(execute(delete(), deleteArgs("VLAN", "100")).isSuccess());
		assertFalse(vlanInterfaces.containsKey("100"));
		assertTrue(execute(delete(), deleteArgs("EthernetLAG", "lag-1")).isSuccess());
		// lag-1 was the only LAG, so the map ends up empty.
		assertTrue(lagMembers.isEmpty());
	}

	/** A VLAN comes with the QoS mappings of its endpoints, which the adapter finds as "interface.vlan". */
	@Test
	public void retrieveGivesTheVlanWithItsEndpointsQosMappingsOrTheLag() {
		AdapterResponse<ServiceInventoryContainerResponseData> vlan = execute(retrieve(),
				new RetrieveXConServiceRequestArguments(new InventoryId("100", "VLAN"), "VLAN"));
		assertTrue(vlan.getResponseErrorSummaryString(), vlan.isSuccess());
		// The VLAN comes back as the first XCon, with id and label from vlan("100").
		XConResponseData xcon = vlan.getAdapterResponseData().getXCons().get(0);
		assertEquals(new InventoryId("100", "VLAN"), xcon.getFullId().getInventoryId());
		assertEquals("cust-a", xcon.getUserLabel());
		// Two A ends, one for each of 1-1-2 and 1-1-3.
		assertEquals(2, xcon.getAEnds().size());
		assertEquals("1-1-2.100", vlan.getAdapterResponseData().getQosMappings().get(0).getEntityId());
		assertEquals(1, vlan.getAdapterResponseData().getQosMappings().size());

		AdapterResponse<ServiceInventoryContainerResponseData> lag = execute(retrieve(),
				new RetrieveXConServiceRequestArguments(new InventoryId("lag-1", "EthernetLAG"), "EthernetLAG"));
		// The LAG's two members give two Z ends.
		assertEquals(2, lag.getAdapterResponseData().getXCons().get(0).getZEnds().size());
		// The LAG also yields a TTP with the LAG's id but of type "ETH-LAG", not the service type
		// "EthernetLAG".
		assertEquals(new InventoryId("lag-1", "ETH-LAG"),
				lag.getAdapterResponseData().getTTPs().get(0).getFullId().getInventoryId());
	}

	@Test
	public void retrieveOfAServiceTheNeDoesNotHaveGivesNothing() {
		// VLAN 999 is not in the maps, so getVLANService returns null.
		AdapterResponse<ServiceInventoryContainerResponseData> none = execute(retrieve(),
				new RetrieveXConServiceRequestArguments(new InventoryId("999", "VLAN"), "VLAN"));
		assertTrue(none.isSuccess());
		assertTrue(none.getAdapterResponseData().getXCons().isEmpty());
		assertTrue(none.getAdapterResponseData().getQosMappings().isEmpty());
	}

	@Test
	public void rawRetrievalGivesTheAdaptersRawAttributesOfTheVlanOrTheLag() {
		AdapterResponse<RawAttrsContainerResponseData> vlan = execute(raw(),
				new RetrieveXConRawAttrsRequestArguments(new InventoryId("100", "VLAN"), "VLAN"));
		assertTrue(vlan.getResponseErrorSummaryString(), vlan.isSuccess());
		assertEquals("cust-a", vlan.getAdapterResponseData().getSingleRawAttrsResponseData().getRawAttr("NAME"));
		AdapterResponse<RawAttrsContainerResponseData> lag = execute(raw(),
				new RetrieveXConRawAttrsRequestArguments(new InventoryId("lag-1", "EthernetLAG"), "EthernetLAG"));
		// The raw attributes are the ones the raw handler added, read back by name.
		assertEquals("1-1-5&1-1-6", lag.getAdapterResponseData().getSingleRawAttrsResponseData().getRawAttr("MEMBERS"));
	}

	/** Every base refuses a service type other than VLAN and Ethernet LAG, naming it. */
	@Test
	public void otherServiceTypesAreRefused() {
		// The CTP content does not matter here; only the "SONETPath" service type is checked.
		CreateXConServiceRequestArguments createSonet = new CreateXConServiceRequestArguments(
				new NewXConRequestArguments(XConType.SIMPLE, XConDirection.BIDIRECTIONAL, "path"), "SONETPath",
				Arrays.asList(tagged("1-1-2", "1")));
		// One request of this type goes to each of the five handlers.
		List<AdapterResponse<?>> responses = Arrays.<AdapterResponse<?>>asList(
				execute(create(), createSonet),
				execute(edit(), new EditXConServiceRequestArguments(full(MOType.CROSS_CONNECT, "p-1", "SONETPath"),
						"SONETPath")),
				execute(delete(), deleteArgs("SONETPath", "p-1")),
				execute(retrieve(), new RetrieveXConServiceRequestArguments(new InventoryId("p-1", "SONETPath"),
						"SONETPath")),
				execute(raw(), new RetrieveXConRawAttrsRequestArguments(new InventoryId("p-1", "SONETPath"),
						"SONETPath")));
		for (AdapterResponse<?> response : responses) {
			assertFalse(response.isSuccess());
			// Each refusal must mention "service type" and name the type itself; the message is
			// also the assertion text.
			assertTrue(response.getResponseErrorSummaryString(),
					response.getResponseErrorSummaryString().contains("service type")
							&& response.getResponseErrorSummaryString().contains("SONETPath"));
		}
	}

	// ---- service inventory

	/** The NE's inventory of services and QoS, as the adapter's retrieval service gives it. */
	class Inventory implements ServiceInventoryRetrievalInterface {
		@Override
		public List<VLANServiceBuilder> getAllVLANs() {
			List<VLANServiceBuilder> vlans = new ArrayList<VLANServiceBuilder>();
			for (String vlanId : vlanInterfaces.keySet()) {
				// vlan() cannot return null here, since the ids come from vlanInterfaces itself.
				vlans.add(vlan(vlanId));
			}
			return vlans;
		}

		@Override
		public List<LAGServiceBuilder> getAllEthernetLinkAggregationGroups() {
			List<LAGServiceBuilder> lags = new ArrayList<LAGServiceBuilder>();
			for (String lagId : lagMembers.keySet()) {
				lags.add(lag(lagId));
			}
			return lags;
		}

		@Override
		public List<QosMappingBuilder> getAllQosMappings() {
			List<QosMappingBuilder> mappings = new ArrayList<QosMappingBuilder>();
			for (String id : endpointQos.keySet()) {
				// Every mapping in endpointQos is listed, not only those for the requested
				// endpoints.
				mappings.add(qos(id));
			}
			return mappings;
		}

		@Override
		public List<QosMappingCapabilitiesBuilder> getAllQosMappingCapabilities() {
			// The one general capability; its name "qos-caps" is the one qos() refers to.
			return Arrays.asList(new QosMappingCapabilitiesBuilder("qos-caps", "per endpoint",
					Collections.singleton("VLAN"), true, false, true, false, false, null, null));
		}

		@Override
		public List<QosMappingCapabilitiesBuilder> getFixQosMappingCapabilities() {
			// Three fixed capabilities follow the general one. The test expects fixed-caps at
			// index 1, fixed-green at 2, with conforming marker "green-marker" and selection 2 and
			// 5, and fixed-red at 3, with a nonconforming marker and selection 3 and 6.
			return Arrays.asList(new QosMappingCapabilitiesBuilder("fixed-caps", "per facility",
					Collections.singleton("ETH"), true, true, false, false, false, null, null),
					new FixedQosMappingCapabilitiesForConformingMarkerBuilder("fixed-green", "owned by a marker",
							Collections.singleton("ETH"), true, null, null, 2, 5, "green-marker"),
					new QosMappingCapabilitiesBuilder("fixed-red", "owned by a marker role", Collections.singleton("ETH"),
							true, null, null, 3, 6, "red-marker", true, MarkerRole.NONCONFORMING) {});
		}

		@Override
		public List<QueueMappingSetCapabilitiesBuilder> getAllQueueMappingCapabilities() {
			// One shared queue-mapping-set capability; together with the dependent one it makes
			// the two the test counts.
			return Arrays.asList(new QueueMappingSetCapabilitiesBuilder("qms-caps", "shared", true, false, null,
					Collections.singleton("q1"), false, true, true, null, 0, 4, true, true, true));
		}

		@Override
		public List<DependentQueueMappingSetCapabilitiesBuilder> getDependentQueueMappingCapabilities() {
			return Arrays.asList(new DependentQueueMappingSetCapabilitiesBuilder("dep-qms-caps", "in a mapping", true,
					false, null, Collections.singleton("q1"), false, true, true, true));
		}

		@Override
		public List<IndependentQueueMappingSetBuilder> getIndependentQueueMappingSets() {
			// One independent queue mapping set, "qms-1", holding queue mapping "qm-1" on queue
			// "q1" and referring to the "qms-caps" capabilities.
			return Arrays.asList(new IndependentQueueMappingSetBuilder("qms-1", "shared",
					Arrays.asList(new QueueMappingBuilder("qm-1", "qms-1", "q1", TrafficClassificationMatchType.ALL, null)), true, true, true, null,
					"qms-caps"));
		}

		@Override
		public List<BandwidthProfileCapabilitiesBuilder> getAllBandwidthCapabilities() {
			// The getters below return null; the test still expects empty lists, for example for
			// marker capabilities.
			return null;
		}

		@Override
		public List<MarkerCapabilitiesBuilder<?>> getAllMarkerCapabilities() {
			return null;
		}

		@Override
		public List<TrafficClassificationCapabilitiesBuilder> getAllTrafficClassificationCapabilities() {
			return null;
		}

		@Override
		public List<ControlProtocolProcessingBuilder> getAllControlProtocolProcessings() {
			return null;
		}

		@Override
		public List<ControlProtocolProcessingCapabilitiesBuilder> getAllControlProtocolProcessingCapabilities() {
			return null;
		}

		@Override
		public List<IndependentTrafficClassificationBuilder> getIndependentTrafficClassifications() {
			return null;
		}

		@Override
		public List<IndependentBandwidthProfileBuilder> getIndependentBandwidthProfiles() {
			return null;
		}

		@Override
		public List<IndependentSimpleMarkerBuilder> getIndependentSimpleMarkers() {
			return null;
		}

		@Override
		public List<IndependentMappingMarkerBuilder> getIndependentMappingMarkers() {
			return null;
		}
	}

	/**
	 * The service passed in is handed back as is; passing null triggers the failure checked in the
	 * last test.
	 */
	static ServiceInventoryRequestHandler inventory(final ServiceInventoryRetrievalInterface service) {
		return new ServiceInventoryRequestHandler() {
			@Override
			protected ServiceInventoryRetrievalInterface getRetrieveService() {
				return service;
			}
		};
	}

	/**
	 * Services and QoS of the whole NE; fixed QoS mapping and dependent queue-mapping-set capabilities
	 * are listed with the others.
	 */
	@Test
	public void serviceInventoryGivesEveryServiceAndTheQos() {
		// The inventory request takes no arguments.
		AdapterResponse<ServiceInventoryContainerResponseData> response = execute(inventory(new Inventory()),
				new EmptyArguments());
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		ServiceInventoryContainerResponseData data = response.getAdapterResponseData();
		// Each XCon is reduced to "entityId/entityType" so its order and type can be compared in a
		// single assertion.
		List<String> xcons = new ArrayList<String>();
		for (XConResponseData xcon : data.getXCons()) {
			xcons.add(xcon.getFullId().getEntityId() + "/" + xcon.getFullId().getEntityType());
		}
		// VLANs come before LAGs, and each has its own service type as its entity type.
		assertEquals(Arrays.asList("100/VLAN", "lag-1/EthernetLAG"), xcons);
		// The LAG's TTP comes first in the TTP list.
		assertEquals("lag-1", data.getTTPs().get(0).getFullId().getEntityId());
		assertEquals("1-1-2.100", data.getQosMappings().get(0).getEntityId());
		// One general capability plus three fixed ones gives four.
		assertEquals(4, data.getQosMappingCapabilities().size());
		assertEquals("fixed-caps", data.getQosMappingCapabilities().get(1).getName());
		// a fixed mapping owned by a marker names it, keeps the selection asked and is one per owner
		QosMappingCapabilitiesResponseData green = data.getQosMappingCapabilities().get(2);
		assertEquals(Collections.singleton("green-marker"), green.getConformingMarkerCapabilities().getRequiredCapabilities());
		// Both fixed mappings owned by a marker keep their selection group and priority and allow
		// exactly one instance each.
		assertEquals(Arrays.asList(2, 5, 1, 1), Arrays.asList(green.getSelectionGroupIndex(), green.getSelectionPriority(),
				green.getMinInstances(), green.getMaxInstances()));
		QosMappingCapabilitiesResponseData red = data.getQosMappingCapabilities().get(3);
		assertEquals(null, red.getConformingMarkerCapabilities());
		assertEquals(Collections.singleton("red-marker"), red.getNonConformingMarkerCapabilities().getRequiredCapabilities());
		assertEquals(Arrays.asList(3, 6, 1, 1), Arrays.asList(red.getSelectionGroupIndex(), red.getSelectionPriority(),
				red.getMinInstances(), red.getMaxInstances()));
		// The shared and the dependent queue-mapping-set capabilities are listed together, with
		// the dependent one second.
		assertEquals(2, data.getQueueMappingSetCapabilities().size());
		assertEquals("dep-qms-caps", data.getQueueMappingSetCapabilities().get(1).getName());
		assertEquals("qms-1", data.getQueueMappingSets().get(0).getEntityId());
		// getAllMarkerCapabilities returned null, yet the response list is empty rather than null.
		assertTrue(data.getMarkerCapabilities().isEmpty());
	}

	@Test
	public void serviceInventoryWithoutARetrievalServiceFails() {
		// A null retrieval service makes the request fail with OPERATION_FAILED and the exact
		// message "retrieval service is null".
		AdapterResponse<ServiceInventoryContainerResponseData> response = execute(inventory(null),
				new EmptyArguments());
		assertFalse(response.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, response.getRequestError());
		assertEquals("retrieval service is null", response.getResponseErrorSummaryString());
	}
}
