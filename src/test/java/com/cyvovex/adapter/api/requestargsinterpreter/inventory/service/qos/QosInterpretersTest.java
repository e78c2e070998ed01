/*
 * Builds QoS request arguments by hand and checks what the create, edit and delete interpreters
 * read from them, for both an Ethernet facility and a VLAN service endpoint. The shared TTP, CTP
 * and cross-connect ids and the mapping() and queueMappingSet() factories feed the tests. A
 * facility interpreter is given the TTP alone, while a VLAN interpreter is given the cross-connect
 * followed by the CTP. Nested interpreters for bandwidth profiles, markers, traffic
 * classifications and queue mapping sets are reached through getters on the outer create and edit
 * interpreters, so one request checks the whole tree.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.qos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.CreateQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.DeleteQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditBandwidthProfileRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditMarkerRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.EditTrafficClassificationRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewBandwidthProfileRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewMarkerRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQueueMappingSetRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewTrafficClassificationRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.QueueMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.TrafficDescriptorRequestArguments;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.AbsoluteValue;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.PercentValue;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;
import com.cyvovex.shared.type.inventory.qos.TrafficClassificationMatchType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Ethernet QoS interpreters (facility and VLAN service endpoint flavours; the LAG ones
 * are reached through the LAG create interpreter) as the QoS handlers
 * build them, with the bandwidth-profile, marker, traffic-classification, queue-mapping-set and
 * control-protocol-processing interpreters reached through them.
 */
public class QosInterpretersTest {

	/**
	 * Facility termination point. The tests expect its entity id "1-1-2" as the facility id, and
	 * the "4" after the colon in its entity type as the facility entity id code.
	 */
	static final InventoryFullId TTP = id(MOType.TTP, "1-1-2", "ETH-ETH-1Gig:4");
	/**
	 * Service endpoint whose entity id "1-1-2-100" the VLAN interpreters return as the service
	 * endpoint id.
	 */
	static final InventoryFullId CTP = id(MOType.CTP, "1-1-2-100", "VLAN");
	/**
	 * Cross-connect whose entity id "vlan-1" the VLAN interpreters return as the VLAN
	 * cross-connect id.
	 */
	static final InventoryFullId XCON = id(MOType.CROSS_CONNECT, "vlan-1", "VLAN");

	/**
	 * Wraps an entity id and entity type into the full id for the given managed-object type, so
	 * each test can name an entity in one call.
	 */
	static InventoryFullId id(MOType type, String entityId, String entityType) {
		return new InventoryFullId(type, new InventoryId(entityId, entityType));
	}

	/**
	 * Turns the varargs values into a list, so a descriptor such as COS with values 5 and 6 fits
	 * on one line.
	 */
	static TrafficDescriptorRequestArguments descriptor(String field, String... values) {
		return new TrafficDescriptorRequestArguments(field, Arrays.asList(values));
	}

	/**
	 * Builds a shareable set holding one queue "q1" that must match ALL of its descriptors, here
	 * COS 7. The create-mapping test and the queue-mapping-set test both reuse it.
	 */
	static NewQueueMappingSetRequestArguments queueMappingSet() {
		return new NewQueueMappingSetRequestArguments("qms", Collections.singleton(new QueueMappingRequestArguments(
				"q1", TrafficClassificationMatchType.ALL, Arrays.asList(descriptor("COS", "7")))), true, "qms-caps");
	}

	/**
	 * Builds a full new mapping "gold". It holds a classification matching ANY of COS 5 or 6, and
	 * a profile with an absolute CIR of 10000, a 20 percent EIR, a CBS of 2048 and an EBS of 4096.
	 * It also holds one field/value marker, one DSCP-to-COS mapping marker with 46 mapped to 5,
	 * one reference to the existing marker "mk-9", and the queue set. The create test shows where
	 * each lands: the field/value marker among conforming simple markers, the map-bearing one
	 * among common mapping markers, and mk-9 among referenced non-conforming markers.
	 */
	static NewQosMappingRequestArguments mapping() {
		return new NewQosMappingRequestArguments("gold",
				new NewTrafficClassificationRequestArguments("tc", TrafficClassificationMatchType.ANY,
						Arrays.asList(descriptor("COS", "5", "6")), "tc-caps"), null,
				new NewBandwidthProfileRequestArguments("bp", new AbsoluteValue(10000), new PercentValue(20), 2048L,
						4096L, null, false, "bp-caps"), null,
				Arrays.asList(new NewMarkerRequestArguments("m1", "COS", "3", "marker-caps")), null,
				null, Arrays.asList(id(MOType.MARKER, "mk-9", "MARKER")),
				Arrays.asList(new NewMarkerRequestArguments("m2", "DSCP", "COS", Collections.singletonMap("46", "5"),
						"marker-caps")), null,
				queueMappingSet(), null, true, "qos-caps");
	}

	@Test
	public void createQosMappingGivesTheTerminationPointAndTheNewEntitiesToCreate() {
		// The facility flavour takes only the TTP with the new mapping. Its ids, label,
		// capabilities name and ingress flag come straight from those arguments.
		EthernetFacilityCreateQosMappingRequestArgsInterpreter create = new EthernetFacilityCreateQosMappingRequestArgsInterpreter(
				new CreateQosMappingRequestArguments(TTP, mapping()));
		assertEquals("1-1-2", create.getFacilityEntityId());
		assertEquals("4", create.getFacilityEntityIdCode());
		assertEquals("gold", create.getUserLabel());
		assertEquals("qos-caps", create.getCapabilitiesName());
		assertTrue(create.isIngress());

		NewBandwidthProfileRequestArgsInterpreter bp = create.getNewBandwidthProfile();
		assertTrue(bp.getCir().isAbsolute());
		assertEquals(10000, bp.getCir().getValue());
		assertTrue(bp.getEir().isPercent());
		// getCbs returns a boxed Long, so the expected value is boxed too and the comparison is by
		// equals.
		assertEquals(Long.valueOf(2048), bp.getCbs());
		// The mapping defines a new profile and passes null for the referenced one, so no
		// referenced profile id comes back.
		assertNull(create.getReferencedBandwidthProfileEntityID());

		NewSimpleMarkerRequestArgsInterpreter conforming = create.getNewConformingSimpleMarkers().iterator().next();
		assertEquals("COS", conforming.getField());
		assertEquals("3", conforming.getValue());
		// Both markers are new, but each is sorted by its shape. With no map given, m1 is a simple
		// marker, so the conforming mapping-marker set stays empty.
		assertTrue(create.getNewConformingMappingMarkers().isEmpty());
		NewMappingMarkerRequestArgsInterpreter common = create.getNewCommonMappingMarkers().iterator().next();
		assertEquals("DSCP", common.getMatchedField());
		assertEquals(Collections.singletonMap("46", "5"), common.getMappings());
		assertTrue(create.getNewCommonSimpleMarkers().isEmpty());
		assertTrue(create.getNewNonConformingSimpleMarkers().isEmpty());
		// References to existing markers come back as bare entity ids, not as full ids.
		assertEquals(Collections.singleton("mk-9"), create.getReferencedNonConformingMarkers());

		NewTrafficClassificationRequestArgsInterpreter tc = create.getNewTrafficClassification();
		assertEquals(TrafficClassificationMatchType.ANY, tc.getMatchType());
		// The comparison relies on a descriptor interpreter being equal to another one built from
		// an equal descriptor.
		assertEquals(Collections.singleton(new TrafficDescriptorRequestArgsInterpreter(descriptor("COS", "5", "6"))),
				tc.getTrafficDescriptors());
		assertEquals("q1", create.getNewQueueMappingSet().getQueueMappings().iterator().next().getQueueName());

		// Same mapping on a VLAN service endpoint. The cross-connect comes first, then the CTP,
		// and each id is read from its own argument.
		VLANServiceEndpointCreateQosMappingRequestArgsInterpreter vlan = new VLANServiceEndpointCreateQosMappingRequestArgsInterpreter(
				new CreateQosMappingRequestArguments(XCON, CTP, mapping()));
		assertEquals("1-1-2-100", vlan.getServiceEndpointEntityId());
		assertEquals("vlan-1", vlan.getVLANXConEntityId());
	}

	@Test
	public void editQosMappingSortsWhatIsNewModifiedUnreferencedAndDeleted() {
		InventoryFullId tcId = id(MOType.TRAFFIC_CLASSIFICATION, "tc-1", "TC");
		// The edit arguments sort every part of the mapping into new, modified, referenced,
		// deleted or unreferenced slots, and most slots are null here. The asserts below show the
		// slot each non-null value lands in: a modified profile, classification and queue set;
		// conforming and non-conforming marker edits; a marker to delete; marker references to add
		// or drop; a new common marker; and selection group 2 with priority 7.
		EditQosMappingRequestArguments args = new EditQosMappingRequestArguments(
				id(MOType.QOS_MAPPING, "qm-1", "QM"), null, TTP, "silver", true,
				null, id(MOType.TRAFFIC_CLASSIFICATION, "tc-2", "TC"),
				new EditTrafficClassificationRequestArguments(tcId, "tc", false, TrafficClassificationMatchType.ALL, true,
						Arrays.asList(descriptor("COS", "1")), false, false, "tc-caps"),
				null, id(MOType.TRAFFIC_CLASSIFICATION, "tc-0", "TC"),
				null, null,
				new EditBandwidthProfileRequestArguments(id(MOType.BANDWIDTH_PROFILE, "bp-1", "BP"), "bp", false,
						new AbsoluteValue(20000), true, null, false, null, false, null, false, null, false, false, "bp-caps"),
				null, null,
				null, null,
				Arrays.asList(new EditMarkerRequestArguments(id(MOType.MARKER, "mk-1", "M"), "m1", false, "COS", "4",
						true, false, "marker-caps")),
				null, Arrays.asList(id(MOType.MARKER, "mk-2", "M")),
				null, Arrays.asList(id(MOType.MARKER, "mk-3", "M")),
				Arrays.asList(new EditMarkerRequestArguments(id(MOType.MARKER, "mk-4", "M"), "m4", false, "DSCP", "COS",
						Collections.singletonMap("10", "1"), true, false, "marker-caps")),
				null, null,
				Arrays.asList(new NewMarkerRequestArguments("m5", "COS", "2", "marker-caps")), null,
				null, Arrays.asList(id(MOType.MARKER, "mk-5", "M")), null,
				null, null,
				new EditQueueMappingSetRequestArguments(id(MOType.QUEUE_MAPPING_SET, "qms-1", "QMS"), "qms", false,
						new HashSet<QueueMappingRequestArguments>(), true, false, "qms-caps"),
				id(MOType.QUEUE_MAPPING_SET, "qms-0", "QMS"), null,
				2, 7, "qos-caps");
		EthernetFacilityEditQosMappingRequestArgsInterpreter edit = new EthernetFacilityEditQosMappingRequestArgsInterpreter(args);

		assertEquals("qm-1", edit.getQosMappingEntityID());
		assertEquals("1-1-2", edit.getFacilityEntityId());
		assertEquals("4", edit.getFacilityEntityIdCode());
		// The true after the label "silver" is the label-modified flag.
		assertTrue(edit.isUserLabelModified());
		assertEquals(2, edit.getSelectionGroupIndex());
		assertEquals(7, edit.getSelectionPriority());

		EditBandwidthProfileRequestArgsInterpreter bp = edit.getModifiedBandwidthProfile();
		assertEquals("bp-1", bp.getBandwidthProfileEntityId());
		assertTrue(bp.isCirModified());
		// Only the CIR carries a true modified flag in the profile edit, so the EIR reports
		// unmodified.
		assertFalse(bp.isEirModified());
		// The profile is edited in place here, so the new-profile slot is empty.
		assertNull(edit.getNewBandwidthProfile());

		EditSimpleMarkerRequestArgsInterpreter simple = edit.getModifiedConformingSimpleMarkers().iterator().next();
		assertEquals("mk-1", simple.getMarkerEntityId());
		assertTrue(simple.isValueModified());
		assertEquals("4", simple.getValue());
		// mk-1 is a field/value edit, so it sits among simple markers and the conforming
		// mapping-marker set stays empty.
		assertTrue(edit.getModifiedConformingMappingMarkers().isEmpty());
		EditMappingMarkerRequestArgsInterpreter mappingMarker = edit.getModifiedNonConformingMappingMarkers().iterator().next();
		assertEquals("mk-4", mappingMarker.getMarkerEntityId());
		assertTrue(mappingMarker.isMappingsModified());
		assertEquals(Collections.singleton("mk-2"), edit.getDeletedConformingMarkerEntityIDs());
		assertEquals(Collections.singleton("mk-3"), edit.getNewNonConformingMarkerReferenceEntityIDs());
		// A new common marker given as COS with value 2 is read back as a simple marker with value
		// "2".
		assertEquals("2", edit.getNewCommonSimpleMarkers().iterator().next().getValue());
		assertEquals(Collections.singleton("mk-5"), edit.getUnreferencedCommonMarkerEntityIDs());

		EditTrafficClassificationRequestArgsInterpreter tc = edit.getModifiedTrafficClassification();
		assertEquals("tc-1", tc.getTrafficClassificationEntityId());
		assertTrue(tc.isMatchTypeModified());
		assertEquals("tc-2", edit.getNewTrafficClassificationReferenceEntityID());
		// tc-2 is a new reference while tc-0 is deleted, and each comes back as its own bare
		// entity id.
		assertEquals("tc-0", edit.getDeletedTrafficClassificationEntityID());

		assertEquals("qms-1", edit.getModifiedQueueMappingSet().getQueueMappingEntityId());
		assertTrue(edit.getModifiedQueueMappingSet().isQueueMappingsModified());
		assertEquals("qms-0", edit.getUnreferencedQueueMappingEntityID());

		// Endpoint variant with everything optional left null or zero. Only the mapping id,
		// cross-connect, CTP, label and capabilities name are set, which is enough for the VLAN
		// ids below.
		EditQosMappingRequestArguments onEndpoint = new EditQosMappingRequestArguments(
				id(MOType.QOS_MAPPING, "qm-1", "QM"), XCON, CTP, "silver", false, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, 0, 0, "qos-caps");
		VLANServiceEndpointEditQosMappingRequestArgsInterpreter vlan = new VLANServiceEndpointEditQosMappingRequestArgsInterpreter(onEndpoint);
		assertEquals("1-1-2-100", vlan.getServiceEndpointEntityId());
		assertEquals("vlan-1", vlan.getVLANXConEntityId());
	}

	@Test
	public void deleteQosMappingSortsTheDependentEntitiesByType() {
		// One dependent of each QoS type. The delete interpreter splits them by managed-object
		// type into four id sets.
		Set<InventoryFullId> others = new HashSet<InventoryFullId>(Arrays.asList(
				id(MOType.BANDWIDTH_PROFILE, "bp-1", "BP"), id(MOType.MARKER, "mk-1", "M"),
				id(MOType.QUEUE_MAPPING_SET, "qms-1", "QMS"), id(MOType.TRAFFIC_CLASSIFICATION, "tc-1", "TC")));
		EthernetFacilityDeleteQosMappingRequestArgsInterpreter delete = new EthernetFacilityDeleteQosMappingRequestArgsInterpreter(
				new DeleteQosMappingRequestArguments(id(MOType.QOS_MAPPING, "qm-1", "QM"), TTP, others));
		assertEquals("qm-1", delete.getQosMappingEntityID());
		assertEquals("1-1-2", delete.getFacilityEntityId());
		assertEquals("4", delete.getFacilityEntityIdCode());
		assertEquals(Collections.singleton("bp-1"), delete.getDependentBandwidthProfileEntityIDs());
		assertEquals(Collections.singleton("mk-1"), delete.getDependentMarkerEntityIDs());
		assertEquals(Collections.singleton("qms-1"), delete.getDependentQueueMappingEntityIDs());
		assertEquals(Collections.singleton("tc-1"), delete.getDependentTrafficClassificationEntityIDs());

		// Null dependents are allowed and give empty sets rather than failing.
		VLANServiceDeleteQosMappingRequestArgsInterpreter vlan = new VLANServiceDeleteQosMappingRequestArgsInterpreter(
				new DeleteQosMappingRequestArguments(id(MOType.QOS_MAPPING, "qm-1", "QM"), XCON, CTP, null));
		assertEquals("1-1-2-100", vlan.getServiceEndpointEntityId());
		assertEquals("vlan-1", vlan.getVLANXConEntityId());
		assertTrue(vlan.getDependentMarkerEntityIDs().isEmpty());
	}

	/**
	 * The TTP as a dependent is not one of the four QoS types, so the constructor throws.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void deleteQosMappingRefusesADependentThatIsNoQosEntity() {
		new EthernetFacilityDeleteQosMappingRequestArgsInterpreter(new DeleteQosMappingRequestArguments(
				id(MOType.QOS_MAPPING, "qm-1", "QM"), TTP, Collections.singleton(TTP)));
	}

	@Test
	public void controlProtocolProcessingsGiveTheirTerminationPoint() {
		// New processing of the LACP protocol with the PEER action. It is reused below for the
		// facility and the endpoint.
		NewControlProtocolProcessingRequestArguments cpp = new NewControlProtocolProcessingRequestArguments("lacp", "LACP",
				ControlProtocolProcessingType.PEER, "cpp-caps");
		EthernetFacilityCreateControlProtocolProcessingRequestArgsInterpreter create = new EthernetFacilityCreateControlProtocolProcessingRequestArgsInterpreter(
				new CreateControlProtocolProcessingRequestArguments(TTP, cpp));
		assertEquals("1-1-2", create.getFacilityEntityId());
		assertEquals("4", create.getFacilityEntityIdCode());
		assertEquals(ControlProtocolProcessingType.PEER, create.getAction());
		assertEquals("LACP", create.getProtocol());
		VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter onEndpoint = new VLANServiceEndpointCreateControlProtocolProcessingRequestArgsInterpreter(
				new CreateControlProtocolProcessingRequestArguments(XCON, CTP, cpp));
		assertEquals("1-1-2-100", onEndpoint.getServiceEndpointEntityId());
		assertEquals("vlan-1", onEndpoint.getVLANXConEntityId());

		InventoryFullId cppId = id(MOType.CONTROL_PROTOCOL_PROCESSING, "cpp-1", "CPP");
		EthernetFacilityEditControlProtocolProcessingRequestArgsInterpreter edit = new EthernetFacilityEditControlProtocolProcessingRequestArgsInterpreter(
				new EditControlProtocolProcessingRequestArguments(cppId, null, TTP, "lacp", false, "LACP",
						ControlProtocolProcessingType.DISCARD, true, "cpp-caps"));
		assertEquals("cpp-1", edit.getControlProtocolProcessingEntityID());
		assertEquals("1-1-2", edit.getFacilityEntityId());
		assertTrue(edit.isActionModified());
		assertEquals(ControlProtocolProcessingType.DISCARD, edit.getAction());

		// Delete needs only the processing id and the termination point. The facility ids are
		// still derived from the TTP.
		EthernetFacilityDeleteControlProtocolProcessingRequestArgsInterpreter delete = new EthernetFacilityDeleteControlProtocolProcessingRequestArgsInterpreter(
				new DeleteControlProtocolProcessingRequestArguments(cppId, TTP));
		assertEquals("1-1-2", delete.getFacilityEntityId());
		assertEquals("4", delete.getFacilityEntityIdCode());
	}

	@Test
	public void queueMappingSetRequestsGiveTheirQueueMappings() {
		CreateQueueMappingSetRequestArgsInterpreter create = new CreateQueueMappingSetRequestArgsInterpreter(
				new CreateQueueMappingSetRequestArguments(TTP, queueMappingSet()));
		assertEquals("qms", create.getUserLabel());
		// The true passed in queueMappingSet() is the shareable flag.
		assertTrue(create.isShareable());
		QueueMappingRequestArgsInterpreter queue = create.getQueueMappings().iterator().next();
		assertEquals(TrafficClassificationMatchType.ALL, queue.getMatchType());
		assertEquals(Collections.singleton(new TrafficDescriptorRequestArgsInterpreter(descriptor("COS", "7"))),
				queue.getTrafficDescriptors());

		EditQueueMappingSetRequestArgsInterpreter edit = new EditQueueMappingSetRequestArgsInterpreter(
				new EditQueueMappingSetRequestArguments(id(MOType.QUEUE_MAPPING_SET, "qms-1", "QMS"), "qms2", true,
						new HashSet<QueueMappingRequestArguments>(), false, false, "qms-caps"));
		assertEquals("qms-1", edit.getQueueMappingEntityId());
		assertTrue(edit.isUserLabelModified());
		assertFalse(edit.isQueueMappingsModified());
		// Delete takes the set's full id alone and returns its bare entity id.
		assertEquals("qms-1", new DeleteQueueMappingRequestArgsInterpreter(
				new DeleteQueueMappingSetRequestArguments(id(MOType.QUEUE_MAPPING_SET, "qms-1", "QMS"))).getQueueMappingEntityID());
	}
}
