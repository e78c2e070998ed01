/*
 * Tests the agent's QoS request handlers by running each one through HandlerHost against an NE
 * held in the test's own maps, which the test then changes and inspects. The inner Adapter
 * implements the create, modify, delete and bulk interfaces over the mappings table. It uses find
 * to check that an id sits on the given termination point and VLAN, and add to hand out new ids
 * from the next counter. Each handler factory wraps a fresh Adapter, but every Adapter works on
 * the same test maps, so one request's changes are seen by the next. The @Before method reseeds
 * the tables before every test, and the assertions read both the adapter responses and the maps.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.ethernet.qos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.CreateQueueMappingSetRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.DeleteQueueMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EditQueueMappingSetRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.EthernetFacilityEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.QueueMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceDeleteQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointCreateQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos.VLANServiceEndpointEditQosMappingRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.BulkQosMappingOperationsRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.BulkRetrieveQosMappingsRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.QueueMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveQosMappingRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.RetrieveQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BulkQosMappingOperationsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.BulkRetrieveQosMappingsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QosMappingResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.qos.QueueMappingSetResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.EthernetFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.FacilityQosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.FacilityQosMappingIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.IndependentQueueMappingSetBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QueueMappingSetIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ServiceEndpointQosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ServiceEndpointQosMappingIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANFullId;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceEndpoint;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * The Ethernet QoS bases: QoS mappings on an Ethernet facility (TTP) or on a VLAN service endpoint
 * (CTP of a VLAN cross-connect), one at a time or in bulk, and queue-mapping sets. The test's NE is a
 * table of QoS mappings, each on a termination point (and, for an endpoint, in a VLAN), and a table
 * of queue-mapping sets; the adapter finds a mapping by its id and where it is.
 */
public class EthernetQosHandlersTest {

	/**
	 * Request targets; TTP and CTP carry the same entity ids as the seeded mappings qm-1 and qm-2,
	 * and VLAN's entity id 100 matches qm-2's vlan.
	 */
	static final InventoryFullId TTP = full(MOType.TTP, "1-1-2", "ETH");
	static final InventoryFullId CTP = full(MOType.CTP, "1-1-3-100", "VLAN-A");
	static final InventoryFullId VLAN = full(MOType.CROSS_CONNECT, "100", "VLAN");
	/**
	 * PORT is neither a facility nor a service endpoint; aMappingOnAnythingElseIsRefused uses it
	 * to expect a refusal.
	 */
	static final InventoryFullId PORT = full(MOType.PORT, "1-1-3", "PORT");

	/** A QoS mapping on the NE. */
	static class Mapping {
		/**
		 * Entity id of the termination point the mapping is on; find compares it with the
		 * request's target.
		 */
		final String on;
		/**
		 * Entity id of the VLAN cross-connect, or null for a mapping on a facility; builder uses
		 * null to choose the facility form.
		 */
		final String vlan;
		/**
		 * Not final, because modify requests overwrite it in place.
		 */
		String label;

		Mapping(String on, String vlan, String label) {
			this.on = on;
			this.vlan = vlan;
			this.label = label;
		}
	}

	/** QoS mappings: id → mapping. */
	Map<String, Mapping> mappings;
	/** Queue-mapping sets: id → label. */
	Map<String, String> queueSetLabels;
	/** Queue-mapping sets: id → queue names. */
	Map<String, List<String>> queueSetQueues;
	/**
	 * Number for the next id that add hands out; starting at 3 keeps new ids clear of the seeded
	 * qm-1 and qm-2.
	 */
	int next;

	/**
	 * Runs before every test, so each test starts from the same two mappings and one queue-mapping
	 * set, whatever earlier tests changed.
	 */
	@Before
	public void anNeWithAMappingOnAFacilityAndOneOnAVlanEndpoint() {
		// LinkedHashMap keeps insertion order, which lets tests assert the order of keys after
		// creates and deletes.
		mappings = new LinkedHashMap<String, Mapping>();
		mappings.put("qm-1", new Mapping("1-1-2", null, "gold"));
		// qm-2 sits on CTP 1-1-3-100 inside VLAN 100, matching the CTP and VLAN constants.
		mappings.put("qm-2", new Mapping("1-1-3-100", "100", "silver"));
		queueSetLabels = new LinkedHashMap<String, String>();
		queueSetQueues = new LinkedHashMap<String, List<String>>();
		queueSetLabels.put("qms-1", "shared");
		queueSetQueues.put("qms-1", Arrays.asList("q1"));
		next = 3;
	}

	/** Plays the host: sends the request for NE1 to the handler. */
	@SuppressWarnings("unchecked")
	static <A extends RequestArguments, D extends ResponseDataInterface> AdapterResponse<D> execute(
			AgentBaseStrategy<A, ?> handler, A args) {
		// The cast goes through AdapterResponse<?> so the caller chooses D; it is unchecked, so a
		// wrong D shows up only when the response data is read.
		return (AdapterResponse<D>) (AdapterResponse<?>) HandlerHost.execute(handler, "Qos_REQ", args);
	}

	// ---- the adapter: its NE work, then its handlers

	/** The mapping of that id on that termination point (and VLAN), as the NE addresses it. */
	Mapping find(String id, String on, String vlan) throws RequestFailure {
		Mapping mapping = mappings.get(id);
		// Matches only if the id exists and both the termination point and the VLAN agree. A
		// mapping with a null VLAN matches only a request with a null VLAN, and the reverse.
		// Example: qm-2 asked for with VLAN 200 has vlan 100, so the check fails.
		if (mapping == null || !mapping.on.equals(on)
				|| (mapping.vlan == null ? vlan != null : !mapping.vlan.equals(vlan))) {
			// The tests expect this OPERATION_FAILED text to come back as the response's error
			// summary, e.g. "no QoS mapping qm-2 on 1-1-3-100/200".
			throw new RequestFailure(RequestError.OPERATION_FAILED, "no QoS mapping " + id + " on " + on + "/" + vlan);
		}
		return mapping;
	}

	/**
	 * Stores the mapping under the next free id and advances the counter: with next at 3 the id is
	 * qm-3 and next becomes 4. Bulk creates call it in list order, so ids follow the request
	 * order.
	 */
	String add(Mapping mapping) {
		String id = "qm-" + next++;
		mappings.put(id, mapping);
		return id;
	}

	/**
	 * Builds the retrieve answer for one stored mapping, or null when the id is unknown; the
	 * retrieve test expects that null to become an OPERATION_FAILED response.
	 */
	QosMappingBuilder builder(String id) {
		Mapping m = mappings.get(id);
		if (m == null) {
			return null;
		}
		// A mapping without a VLAN is on a facility; the other form addresses the endpoint by its
		// VLAN and termination point together.
		if (m.vlan == null) {
			return new FacilityQosMappingBuilder(id, new EthernetFacilityIdBuilder(m.on), m.label, null, null, null,
					null, null, null, null, null, null, null, null, null, true, null, null, true, true, "qos-caps");
		}
		return new ServiceEndpointQosMappingBuilder(id,
				VLANServiceEndpoint.createEndpointId(new VLANFullId(new VLANChannelSpecCodec(m.vlan), m.on)), m.label,
				null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, true, true,
				"qos-caps");
	}

	/**
	 * One adapter serves create, modify, delete and bulk requests; it keeps no state of its own
	 * and works only on the enclosing test's maps.
	 */
	class Adapter implements CreateQosMappingRequestInterface, ModifyQosMappingRequestInterface,
			DeleteQosMappingRequestInterface, BulkQosMappingsRequestInterface {

		@Override
		public QosMappingIdBuilder createQosMapping(EthernetFacilityCreateQosMappingRequestArgsInterpreter args) {
			// The facility form records no VLAN, and the tests expect this id builder to yield the
			// inventory type QosMappingForFacility.
			return new FacilityQosMappingIdBuilder(add(new Mapping(args.getFacilityEntityId(), null, args.getUserLabel())));
		}

		@Override
		public QosMappingIdBuilder createVlanService(VLANServiceEndpointCreateQosMappingRequestArgsInterpreter args) {
			// Records the endpoint together with its VLAN cross-connect, so later find calls must
			// name both.
			return new ServiceEndpointQosMappingIdBuilder(add(new Mapping(args.getServiceEndpointEntityId(),
					args.getVLANXConEntityId(), args.getUserLabel())));
		}

		@Override
		public QosMappingIdBuilder modifyQosMapping(EthernetFacilityEditQosMappingRequestArgsInterpreter args)
				throws RequestFailure {
			// find throws before the assignment when the mapping isn't on that facility, so a
			// mismatched request leaves the label as it was.
			find(args.getQosMappingEntityID(), args.getFacilityEntityId(), null).label = args.getUserLabel();
			return new FacilityQosMappingIdBuilder(args.getQosMappingEntityID());
		}

		@Override
		public QosMappingIdBuilder modifyVlanService(VLANServiceEndpointEditQosMappingRequestArgsInterpreter args)
				throws RequestFailure {
			// Both the endpoint and the VLAN must match; with VLAN 200 instead of 100 this throws
			// and the label stays as it was.
			find(args.getQosMappingEntityID(), args.getServiceEndpointEntityId(), args.getVLANXConEntityId()).label = args
					.getUserLabel();
			return new ServiceEndpointQosMappingIdBuilder(args.getQosMappingEntityID());
		}

		@Override
		public void deleteQosMapping(EthernetFacilityDeleteQosMappingRequestArgsInterpreter args) throws RequestFailure {
			// find is called only for its check: it throws when the mapping isn't on that
			// facility, which keeps the remove below from running.
			find(args.getQosMappingEntityID(), args.getFacilityEntityId(), null);
			mappings.remove(args.getQosMappingEntityID());
		}

		@Override
		public void deleteVlanService(VLANServiceDeleteQosMappingRequestArgsInterpreter args) throws RequestFailure {
			// Same check as for a facility, but the endpoint and the VLAN cross-connect must both
			// match before the mapping is removed.
			find(args.getQosMappingEntityID(), args.getServiceEndpointEntityId(), args.getVLANXConEntityId());
			mappings.remove(args.getQosMappingEntityID());
		}

		/**
		 * Creates one mapping at a time through createVlanService, so ids come out in list order
		 * and the returned list lines up with the request list.
		 */
		@Override
		public List<QosMappingIdBuilder> bulkCreateVlanQosMappings(
				List<VLANServiceEndpointCreateQosMappingRequestArgsInterpreter> args) {
			List<QosMappingIdBuilder> ids = new ArrayList<QosMappingIdBuilder>();
			for (VLANServiceEndpointCreateQosMappingRequestArgsInterpreter one : args) {
				ids.add(createVlanService(one));
			}
			return ids;
		}

		@Override
		public List<QosMappingIdBuilder> bulkCreateFacilitiesQosMappings(
				List<EthernetFacilityCreateQosMappingRequestArgsInterpreter> args) {
			List<QosMappingIdBuilder> ids = new ArrayList<QosMappingIdBuilder>();
			for (EthernetFacilityCreateQosMappingRequestArgsInterpreter one : args) {
				ids.add(createQosMapping(one));
			}
			return ids;
		}

		/**
		 * Stops at the first mapping that find rejects; edits made earlier in the list stay
		 * applied.
		 */
		@Override
		public List<QosMappingIdBuilder> bulkModifyVlanQosMappings(
				List<VLANServiceEndpointEditQosMappingRequestArgsInterpreter> args) throws RequestFailure {
			List<QosMappingIdBuilder> ids = new ArrayList<QosMappingIdBuilder>();
			for (VLANServiceEndpointEditQosMappingRequestArgsInterpreter one : args) {
				ids.add(modifyVlanService(one));
			}
			return ids;
		}

		@Override
		public List<QosMappingIdBuilder> bulkModifyFacilitiesQosMappings(
				List<EthernetFacilityEditQosMappingRequestArgsInterpreter> args) throws RequestFailure {
			List<QosMappingIdBuilder> ids = new ArrayList<QosMappingIdBuilder>();
			for (EthernetFacilityEditQosMappingRequestArgsInterpreter one : args) {
				ids.add(modifyQosMapping(one));
			}
			return ids;
		}

		/**
		 * Deletes in list order through deleteVlanService; find checks each mapping before it is
		 * removed.
		 */
		@Override
		public void bulkDeleteVlanQosMappings(List<VLANServiceDeleteQosMappingRequestArgsInterpreter> args)
				throws RequestFailure {
			for (VLANServiceDeleteQosMappingRequestArgsInterpreter one : args) {
				deleteVlanService(one);
			}
		}

		@Override
		public void bulkDeleteFacilitiesQosMappings(List<EthernetFacilityDeleteQosMappingRequestArgsInterpreter> args)
				throws RequestFailure {
			for (EthernetFacilityDeleteQosMappingRequestArgsInterpreter one : args) {
				deleteQosMapping(one);
			}
		}
	}

	/**
	 * Each factory returns a handler whose getRequestHandler hands out a new Adapter; since all
	 * adapters share the test's maps, which instance runs makes no difference.
	 */
	CreateQosMappingRequestHandler create() {
		return new CreateQosMappingRequestHandler() {
			@Override
			public CreateQosMappingRequestInterface getRequestHandler() {
				return new Adapter();
			}
		};
	}

	ModifyQosMappingRequestHandler modify() {
		return new ModifyQosMappingRequestHandler() {
			@Override
			public ModifyQosMappingRequestInterface getRequestHandler() {
				return new Adapter();
			}
		};
	}

	DeleteQosMappingRequestHandler delete() {
		return new DeleteQosMappingRequestHandler() {
			@Override
			public DeleteQosMappingRequestInterface getRequestHandler() {
				return new Adapter();
			}
		};
	}

	/**
	 * The bulk handler asks for its adapter through getBulkRequestHandler rather than
	 * getRequestHandler.
	 */
	BulkQosMappingsRequestHandler bulk() {
		return new BulkQosMappingsRequestHandler() {
			@Override
			public BulkQosMappingsRequestInterface getBulkRequestHandler() {
				return new Adapter();
			}
		};
	}

	// ---- the host's arguments

	static InventoryFullId full(MOType type, String entityId, String entityType) {
		// Wraps an entity id and entity type into a full id of the given managed-object type.
		return new InventoryFullId(type, new InventoryId(entityId, entityType));
	}

	/**
	 * A new-mapping body whose only varying value is the label; every other value is the same in
	 * every test.
	 */
	static NewQosMappingRequestArguments mapping(String label) {
		return new NewQosMappingRequestArguments(label, null, null, null, null, null, null, null, null, null, null,
				null, null, true, "qos-caps");
	}

	/** Relabels the mapping; xcon is null for a facility. */
	static EditQosMappingRequestArguments relabel(String id, InventoryFullId xcon, InventoryFullId on, String label) {
		// The mapping's own id goes first as a QOS_MAPPING full id; the xcon and on targets
		// follow, then the new label.
		return new EditQosMappingRequestArguments(full(MOType.QOS_MAPPING, id, "QM"), xcon, on, label, true, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, "qos-caps");
	}

	static DeleteQosMappingRequestArguments remove(String id, InventoryFullId xcon, InventoryFullId on) {
		InventoryFullId mapping = full(MOType.QOS_MAPPING, id, "QM");
		// With no cross-connect, the three-argument form addresses a facility mapping; otherwise
		// the four-argument form also names the VLAN.
		return xcon == null ? new DeleteQosMappingRequestArguments(mapping, on, null)
				: new DeleteQosMappingRequestArguments(mapping, xcon, on, null);
	}

	static InventoryId idOf(AdapterResponse<InventoryIdResponseData> response) {
		// Uses the host's error summary as the failure message, so a failed request shows why
		// instead of a bare assertion error.
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		return response.getAdapterResponseData().getId();
	}

	// ---- QoS mappings

	@Test
	public void createPutsTheMappingOnTheFacilityOrOnTheVlanEndpoint() {
		// The first create gets qm-3 because the setup left next at 3.
		assertEquals(new InventoryId("qm-3", "QosMappingForFacility"),
				idOf(execute(create(), new CreateQosMappingRequestArguments(TTP, mapping("bronze")))));
		assertEquals("1-1-2", mappings.get("qm-3").on);
		assertNull(mappings.get("qm-3").vlan);
		assertEquals("bronze", mappings.get("qm-3").label);

		// The second create gets qm-4; VLAN supplies the vlan 100 and CTP the termination point.
		assertEquals(new InventoryId("qm-4", "QosMappingForServiceEndpoint"),
				idOf(execute(create(), new CreateQosMappingRequestArguments(VLAN, CTP, mapping("bronze")))));
		assertEquals("1-1-3-100", mappings.get("qm-4").on);
		assertEquals("100", mappings.get("qm-4").vlan);
	}

	@Test
	public void modifyRelabelsTheMappingWhereTheNeHasIt() {
		assertEquals(new InventoryId("qm-1", "QosMappingForFacility"),
				idOf(execute(modify(), relabel("qm-1", null, TTP, "platinum"))));
		assertEquals("platinum", mappings.get("qm-1").label);
		assertEquals(new InventoryId("qm-2", "QosMappingForServiceEndpoint"),
				idOf(execute(modify(), relabel("qm-2", VLAN, CTP, "platinum"))));
		assertEquals("platinum", mappings.get("qm-2").label);

		// Same mapping and endpoint but VLAN 200, so find rejects it and the host is expected to
		// return its message.
		AdapterResponse<?> elsewhere = execute(modify(), relabel("qm-2", full(MOType.CROSS_CONNECT, "200", "VLAN"), CTP,
				"x"));
		assertFalse(elsewhere.isSuccess());
		assertEquals("no QoS mapping qm-2 on 1-1-3-100/200", elsewhere.getResponseErrorSummaryString());
	}

	@Test
	public void deleteRemovesTheMappingFromTheFacilityOrTheVlanEndpoint() {
		// Deleting both seeded mappings, each by its own facility or VLAN endpoint, leaves the
		// table empty.
		assertTrue(execute(delete(), remove("qm-1", null, TTP)).isSuccess());
		assertTrue(execute(delete(), remove("qm-2", VLAN, CTP)).isSuccess());
		assertTrue(mappings.isEmpty());
	}

	@Test
	public void bulkCreatesModifiesAndDeletesAndGivesTheIdsCreatedAndModified() {
		// Creates, edits and deletes go in one request; the expected ids show the VLAN create got
		// qm-3 before the facility create got qm-4.
		AdapterResponse<BulkQosMappingOperationsResponseData> response = execute(bulk(),
				new BulkQosMappingOperationsRequestArguments(
						Arrays.asList(new CreateQosMappingRequestArguments(VLAN, CTP, mapping("a")),
								new CreateQosMappingRequestArguments(TTP, mapping("b"))),
						Arrays.asList(relabel("qm-1", null, TTP, "c")), Arrays.asList(remove("qm-2", VLAN, CTP))));
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		List<InventoryId> created = new ArrayList<InventoryId>();
		for (InventoryIdResponseData id : response.getAdapterResponseData().getCreatedQosMappingsInventoryIds()) {
			created.add(id.getId());
		}
		assertEquals(Arrays.asList(new InventoryId("qm-3", "QosMappingForServiceEndpoint"),
				new InventoryId("qm-4", "QosMappingForFacility")), created);
		assertEquals(new InventoryId("qm-1", "QosMappingForFacility"),
				response.getAdapterResponseData().getEditedQosMappingsInventoryIds().get(0).getId());
		// qm-2 is gone and the new ids follow qm-1 in insertion order, so the delete removed only
		// the seeded endpoint mapping.
		assertEquals(Arrays.asList("qm-1", "qm-3", "qm-4"), new ArrayList<String>(mappings.keySet()));
		assertEquals("c", mappings.get("qm-1").label);
		assertEquals("100", mappings.get("qm-3").vlan);
	}

	/** A mapping neither on a facility nor on a service endpoint is refused before the adapter is asked. */
	@Test
	public void aMappingOnAnythingElseIsRefused() {
		// PORT is refused for create, modify and delete, and also in a bulk request even when
		// another entry in it is valid.
		List<AdapterResponse<?>> responses = Arrays.<AdapterResponse<?>>asList(
				execute(create(), new CreateQosMappingRequestArguments(PORT, mapping("x"))),
				execute(modify(), relabel("qm-1", null, PORT, "x")),
				execute(delete(), remove("qm-1", null, PORT)),
				execute(bulk(), new BulkQosMappingOperationsRequestArguments(
						Arrays.asList(new CreateQosMappingRequestArguments(TTP, mapping("a")),
								new CreateQosMappingRequestArguments(PORT, mapping("x"))), null, null)));
		for (AdapterResponse<?> response : responses) {
			assertFalse(response.isSuccess());
			assertEquals(RequestError.MISSING_MANDATORY_ATTRIBUTES, response.getRequestError());
			assertEquals("Unsupported QOS mapping request ", response.getResponseErrorSummaryString());
		}
		// The tables are unchanged: no qm-3 was added for the valid TTP entry in the bulk request,
		// so one bad entry refuses the whole request, and qm-1 keeps its label.
		assertEquals(Arrays.asList("qm-1", "qm-2"), new ArrayList<String>(mappings.keySet()));
		assertEquals("gold", mappings.get("qm-1").label);
	}

	@Test
	public void retrieveGivesTheMappingAndFailsForOneTheNeDoesNotHave() {
		RetrieveQosMappingRequestHandler retrieve = new RetrieveQosMappingRequestHandler() {
			@Override
			public QosMappingBuilder retrieveQosMapping(String entityId) {
				// Delegates to builder, which returns null for an id the NE doesn't have.
				return builder(entityId);
			}
		};
		AdapterResponse<QosMappingResponseData> found = execute(retrieve,
				new RetrieveQosMappingRequestArguments(new InventoryId("qm-2", "QosMappingForServiceEndpoint")));
		assertTrue(found.getResponseErrorSummaryString(), found.isSuccess());
		assertEquals("silver", found.getAdapterResponseData().getUserLabel());
		// The termination point comes from the endpoint id that builder makes from VLAN 100 and
		// CTP 1-1-3-100.
		assertEquals("1-1-3-100", found.getAdapterResponseData().getTerminationPoint().getEntityId());

		// qm-9 was never stored, so builder returns null and the response is expected to fail with
		// OPERATION_FAILED.
		AdapterResponse<?> missing = execute(retrieve,
				new RetrieveQosMappingRequestArguments(new InventoryId("qm-9", "QosMappingForFacility")));
		assertFalse(missing.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, missing.getRequestError());
		assertEquals("QOS Mapping qm-9 does not exist on the NE", missing.getResponseErrorSummaryString());
	}

	@Test
	public void bulkRetrieveGivesTheMappingsTheNeHasAndFailsWhenItHasNone() {
		BulkRetrieveQosMappingsRequestHandler retrieve = new BulkRetrieveQosMappingsRequestHandler() {
			@Override
			public List<QosMappingBuilder> retrieveQosMapping(List<String> entityIds) {
				// Skips unknown ids, so the answer can be shorter than the request; the ids found
				// keep their request order.
				List<QosMappingBuilder> found = new ArrayList<QosMappingBuilder>();
				for (String id : entityIds) {
					if (mappings.containsKey(id)) {
						found.add(builder(id));
					}
				}
				return found;
			}
		};
		// qm-9 in the middle is dropped, leaving gold then silver.
		AdapterResponse<BulkRetrieveQosMappingsResponseData> two = execute(retrieve,
				new BulkRetrieveQosMappingsRequestArguments(Arrays.asList(new InventoryId("qm-1", "QM"),
						new InventoryId("qm-9", "QM"), new InventoryId("qm-2", "QM"))));
		assertTrue(two.getResponseErrorSummaryString(), two.isSuccess());
		List<String> labels = new ArrayList<String>();
		for (QosMappingResponseData mapping : two.getAdapterResponseData().getQosMappings()) {
			labels.add(mapping.getUserLabel());
		}
		assertEquals(Arrays.asList("gold", "silver"), labels);

		// With no id known the list is empty, and the host is expected to treat an empty answer as
		// a failure.
		AdapterResponse<?> none = execute(retrieve,
				new BulkRetrieveQosMappingsRequestArguments(Arrays.asList(new InventoryId("qm-9", "QM"))));
		assertFalse(none.isSuccess());
		assertEquals(RequestError.OPERATION_FAILED, none.getRequestError());
	}

	@Test
	public void rawRetrievalGivesTheAdaptersRawAttributesOfTheMapping() {
		RetrieveQosMappingRawAttrsRequestHandler raw = new RetrieveQosMappingRawAttrsRequestHandler() {
			@Override
			public RawAttrsResponseData retrieveRawQOSMappingData(String entityId) {
				// Raw attributes are free-form name and value pairs; here the label is reported
				// under POLICY.
				RawAttrsResponseData data = new RawAttrsResponseData(new InventoryId(entityId, "QM"));
				data.addRawAttr("POLICY", mappings.get(entityId).label);
				return data;
			}
		};
		AdapterResponse<RawAttrsContainerResponseData> response = execute(raw,
				new RetrieveQosMappingRawAttrsRequestArguments(new InventoryId("qm-1", "QosMappingForFacility")));
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		assertEquals("gold", response.getAdapterResponseData().getSingleRawAttrsResponseData().getRawAttr("POLICY"));
	}

	// ---- queue-mapping sets

	static Set<QueueMappingRequestArguments> queues(String... names) {
		// A HashSet carries no order, so the create handler below sorts the queue names it
		// receives.
		Set<QueueMappingRequestArguments> queues = new HashSet<QueueMappingRequestArguments>();
		for (String name : names) {
			queues.add(new QueueMappingRequestArguments(name, TrafficClassificationMatchType.ALL, null));
		}
		return queues;
	}

	RetrieveQueueMappingSetRequestHandler retrieveQueues() {
		return new RetrieveQueueMappingSetRequestHandler() {
			@Override
			public IndependentQueueMappingSetBuilder getIndependentQueue(String entityId) {
				// A set with no label entry returns null, which the test expects the host to turn
				// into a "does not exist on the NE" failure.
				if (!queueSetLabels.containsKey(entityId)) {
					return null;
				}
				List<QueueMappingBuilder> queues = new ArrayList<QueueMappingBuilder>();
				// Each queue gets an id made of the set id and the queue name, for example
				// qms-2-q1.
				for (String queue : queueSetQueues.get(entityId)) {
					queues.add(new QueueMappingBuilder(entityId + "-" + queue, entityId, queue,
							TrafficClassificationMatchType.ALL, null));
				}
				return new IndependentQueueMappingSetBuilder(entityId, queueSetLabels.get(entityId), queues, true, true,
						true, null, "qms-caps");
			}
		};
	}

	@Test
	public void queueMappingSetsAreCreatedModifiedRetrievedAndDeleted() {
		CreateQueueMappingRequestHandler create = new CreateQueueMappingRequestHandler() {
			@Override
			public CreateQueueMappingRequestInterface getRequestHandler() {
				return new CreateQueueMappingRequestInterface() {
					@Override
					public QueueMappingSetIdBuilder createQueueMapping(CreateQueueMappingSetRequestArgsInterpreter args) {
						// With only qms-1 present the size is 1, so the new set becomes qms-2.
						String id = "qms-" + (queueSetLabels.size() + 1);
						queueSetLabels.put(id, args.getUserLabel());
						List<String> names = new ArrayList<String>();
						for (QueueMappingRequestArgsInterpreter queue : args.getQueueMappings()) {
							names.add(queue.getQueueName());
						}
						// Sorting makes the stored queue order independent of the HashSet's
						// iteration order.
						Collections.sort(names);
						queueSetQueues.put(id, names);
						return new QueueMappingSetIdBuilder(id);
					}
				};
			}
		};
		ModifyQueueMappingRequestHandler modify = new ModifyQueueMappingRequestHandler() {
			@Override
			public ModifyQueueMappingRequestInterface getRequestHandler() {
				return new ModifyQueueMappingRequestInterface() {
					@Override
					public QueueMappingSetIdBuilder modifyQueueMapping(EditQueueMappingSetRequestArgsInterpreter args) {
						// Only the label changes; the queue list stays as created, which is why
						// the retrieve below still finds two queues.
						queueSetLabels.put(args.getQueueMappingEntityId(), args.getUserLabel());
						return new QueueMappingSetIdBuilder(args.getQueueMappingEntityId());
					}
				};
			}
		};
		DeleteQueueMappingRequestHandler delete = new DeleteQueueMappingRequestHandler() {
			@Override
			public DeleteQueueMappingRequestInterface getRequestHandler() {
				return new DeleteQueueMappingRequestInterface() {
					@Override
					public void deleteQueueMapping(DeleteQueueMappingRequestArgsInterpreter args) {
						// Removing the label entry is enough for retrieveQueues to report the set
						// as missing, since it checks only queueSetLabels.
						queueSetLabels.remove(args.getQueueMappingEntityID());
					}
				};
			}
		};
		InventoryFullId qms2 = full(MOType.QUEUE_MAPPING_SET, "qms-2", "QueueMappingSet");

		assertEquals(new InventoryId("qms-2", "QueueMappingSet"), idOf(execute(create,
				new CreateQueueMappingSetRequestArguments(TTP, "premium", queues("q1", "q2"), true, "qms-caps"))));
		// An empty queue set is passed in, but the modify handler ignores queues, so q1 and q2
		// remain.
		assertEquals(new InventoryId("qms-2", "QueueMappingSet"), idOf(execute(modify,
				new EditQueueMappingSetRequestArguments(qms2, "premium+", true, queues(), false, true, "qms-caps"))));
		AdapterResponse<QueueMappingSetResponseData> set = execute(retrieveQueues(),
				new RetrieveQueueMappingSetRequestArguments(qms2));
		assertTrue(set.getResponseErrorSummaryString(), set.isSuccess());
		assertEquals("premium+", set.getAdapterResponseData().getUserLabel());
		// Two queues, q1 and q2, both from the create call.
		assertEquals(2, set.getAdapterResponseData().getQueueMappings().size());

		assertTrue(execute(delete, new DeleteQueueMappingSetRequestArguments(qms2)).isSuccess());
		// After the delete, getIndependentQueue returns null and the host is expected to fail with
		// this message.
		AdapterResponse<?> gone = execute(retrieveQueues(), new RetrieveQueueMappingSetRequestArguments(qms2));
		assertFalse(gone.isSuccess());
		assertEquals("Queue Mapping Set qms-2 does not exist on the NE", gone.getResponseErrorSummaryString());
	}
}
