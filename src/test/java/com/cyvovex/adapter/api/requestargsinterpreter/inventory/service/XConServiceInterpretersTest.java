/*
 * Checks the create, edit and delete interpreters for SONET path, VCG, VLAN, LAG and DWDM OCH
 * cross-connects. Each interpreter is built straight from request arguments and read back through
 * its typed getters, and bad input must fail with an IllegalArgumentException whose message names
 * the reason. The static helpers build those argument trees. full and parent wrap ids, ctpOn and
 * ctpOnPort make new CTPs that carry a supporting TTP id, create and delete wrap endpoints into
 * create and delete requests, and attrs fills layer-specific attributes from name-value pairs.
 * refused runs a construction that must throw and checks that the message contains the expected
 * text.
 */
package com.cyvovex.adapter.api.requestargsinterpreter.inventory.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.dwdm.DWDMOCHXConServiceEndpoint;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGCreateServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGDeleteServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.ethernetlag.LAGEditServiceRequestArgsInterpreter;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.sonet.NewSONETPathXConServiceEndpointInterpreter;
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
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint.NewVLANServiceEndpoint;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint.OperationDirection;
import com.cyvovex.adapter.api.requestargsinterpreter.inventory.service.vlan.newendpoint.OperationType;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewControlProtocolProcessingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.qos.NewQosMappingRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditCTPNormalizedRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.ExistingParentData;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewSupportingXConRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewTTPRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewXConRequestArguments;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.EntityCodeUtil;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.oss.shared.type.TrafficDirection;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGMode;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGProtocol;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Cross-connect service interpreters per technology (SONET path, VCG, VLAN, LAG, DWDM OCH) as the
 * create/edit/delete xcon handlers build them from the arguments the host sends.
 */
public class XConServiceInterpretersTest {

	/**
	 * Pairs an MO type with an entity id and type. It serves as the parent reference inside parent
	 * and as the cross-connect or CTP id that edit requests carry.
	 */
	static InventoryFullId full(MOType type, String entityId, String entityType) {
		return new InventoryFullId(type, new InventoryId(entityId, entityType));
	}

	static ExistingParentData parent(MOType type, String entityId, String entityType) {
		// The second ExistingParentData value is fixed at "1" here. The VLAN edit test passes
		// "500" in that place instead and expects it back as the push VLAN id, so this value is
		// not inert for every interpreter.
		return new ExistingParentData(full(type, entityId, entityType), "1");
	}

	/** A new CTP on an existing TTP, which supports it. */
	static NewCTPRequestArguments ctpOn(String ttpId, String ttpType, String layer, String rate, String channel) {
		// The CTP's parent is the TTP itself, and the same id and type are set as its supporting
		// TTP. Interpreters that choose an endpoint kind by the supporting facility's type (SONET
		// path, VCG) can therefore see types such as LINE-SONET-OC48 or SONETVCG.
		NewCTPRequestArguments ctp = new NewCTPRequestArguments(parent(MOType.TTP, ttpId, ttpType), null, layer, rate, channel);
		// Without a supporting TTP id, the SONET path and VCG create interpreters refuse the CTP,
		// as the refusal tests below show.
		ctp.setSupportingTTPId(new InventoryId(ttpId, ttpType));
		return ctp;
	}

	/** A new CTP on a port, supported by the port's Ethernet TTP. */
	static NewCTPRequestArguments ctpOnPort(String portId, String channel) {
		// The parent is the PORT, while the supporting TTP gets the same port id with type
		// ETH-ETH-1Gig. The LAG tests expect that port id back as a member entity id, and the VLAN
		// tests expect it as the Ethernet interface entity id.
		NewCTPRequestArguments ctp = new NewCTPRequestArguments(parent(MOType.PORT, portId, "PORT"), null, "VLAN",
				"NotApplicable", channel);
		ctp.setSupportingTTPId(new InventoryId(portId, "ETH-ETH-1Gig"));
		return ctp;
	}

	/**
	 * Every request built here carries user label "svc-1", which the SONET and VLAN tests read
	 * back as the service's user label.
	 */
	static CreateXConServiceRequestArguments create(String serviceType, XConType type, XConDirection dir,
			List<NewCTPRequestArguments> aEnds, List<NewCTPRequestArguments> zEnds) {
		CreateXConServiceRequestArguments args = new CreateXConServiceRequestArguments(
				new NewXConRequestArguments(type, dir, "svc-1"), serviceType, aEnds);
		// Z-ends are set apart from the constructor's A-ends. Callers pass an empty list for
		// services that use only A-ends (VCG, VLAN).
		args.setZEndCtps(zEnds);
		return args;
	}

	/**
	 * Wraps the cross-connect being deleted in a service inventory container. The container has
	 * one SIMPLE XCon whose type string is the service type and whose A-end CTPs are aEnds; the
	 * VCG delete interpreter reads its facility and port from those CTPs.
	 */
	static DeleteXConServiceRequestArguments delete(String serviceType, InventoryId xconId, List<CTPResponseData> aEnds) {
		ServiceInventoryContainerResponseData objs = new ServiceInventoryContainerResponseData();
		// With a null xconId the container holds no XCons. deleteWithoutTheXConIsRefused relies on
		// this to reach "Could not find XCon", and aEnds is then never read.
		if (xconId != null) {
			objs.setXCons(Arrays.asList(new XConResponseData(xconId, serviceType, XConType.SIMPLE, aEnds)));
		}
		return new DeleteXConServiceRequestArguments(serviceType, objs);
	}

	/**
	 * The tests check only the user label "gold" on the interpreted QoS mapping, for both the LAG
	 * aggregate and the tagged VLAN endpoint.
	 */
	static NewQosMappingRequestArguments qosMapping() {
		return new NewQosMappingRequestArguments("gold", null, null, null, null, null, null, null, null, null, null,
				null, null, true, "qos-caps");
	}

	/**
	 * The tests read back protocol "LACP" and action PEER from the interpreted control protocol
	 * processing.
	 */
	static NewControlProtocolProcessingRequestArguments cpp() {
		return new NewControlProtocolProcessingRequestArguments("lacp", "LACP", ControlProtocolProcessingType.PEER,
				"cpp-caps");
	}

	/**
	 * Reads the varargs as alternating name and value. For example, attrs("lcasEnabled", "true",
	 * "maxNumberOfMembers", "8") adds two attributes.
	 */
	static LayerSpecificAttrsResponseData attrs(String... namesAndValues) {
		LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
		// Steps by two. An odd count makes namesAndValues[i + 1] fall outside the array on the
		// last name, which throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < namesAndValues.length; i += 2) {
			attrs.addLayerSpecificAttr(namesAndValues[i], namesAndValues[i + 1]);
		}
		return attrs;
	}

	// SONET path

	@Test
	public void sonetPathCreateTellsEachEndpointBySupportingFacility() {
		// A new STS TTP to be created on the existing OC48 line TTP 1-2-1, on channel 5. The fifth
		// Z-end hangs its VT1.5 CTP on it, and the test expects getVTEndpointOnNewSTS to report
		// facility 1-2-1 and STS channel "5".
		NewTTPRequestArguments newSts = new NewTTPRequestArguments(parent(MOType.TTP, "1-2-1", "LINE-SONET-OC48"), null,
				"SONETPath", "STS1");
		newSts.setChannel("5");
		// Each Z-end takes a different branch. The EC1 line gives an STS endpoint on EC, the
		// existing STS path TTP gives a VT endpoint on an existing STS, the DS1 facility gives a
		// VT endpoint on DS1, the SONETVCG facility gives an Ethernet endpoint, and the CTP on the
		// new STS gives a VT endpoint on a new STS.
		SONETPathXConCreateServiceRequestArgsInterpreter interp = new SONETPathXConCreateServiceRequestArgsInterpreter(
				create("SONETPath", XConType.SIMPLE, XConDirection.BIDIRECTIONAL,
						Arrays.asList(ctpOn("1-2-1", "LINE-SONET-OC48", "SONETPath", "STS1", "3")),
						Arrays.asList(ctpOn("1-3-1", "LINE-SONET-EC1", "SONETPath", "STS1", "1"),
								ctpOn("1-2-1-5", "PATH-SONET-STS1", "SONETPath", "VT1.5", "VT1.5/2/3"),
								ctpOn("1-4-1", "DS1-PDH-T1AndDS1", "T1AndDS1", "VT1.5", "1"),
								ctpOn("fac1", "SONETVCG", "SONETPath", "VT1.5", "1/2/3"),
								new NewCTPRequestArguments(null, newSts, "SONETPath", "VT1.5", "VT1.5/1/1"))));
		// The A-end carries STS1 while three Z-ends carry VT1.5, and the service rate expected is
		// STS1.
		assertEquals(SONETNetworkLayerOrRate.STS1_RATE, interp.getRate());
		assertEquals(XConType.SIMPLE, interp.getXConType());
		assertEquals("svc-1", interp.getUserLabel());

		// A CTP whose supporting TTP is an OC48 line is read as an STS endpoint on OC. Its request
		// channel "3" is kept as the channel code.
		NewSONETPathXConServiceEndpointInterpreter onOC = interp.getAEnds().get(0);
		assertEquals("1-2-1", onOC.getSTSEndpointOnOC().getFacilityEntityId());
		assertEquals("3", onOC.getSTSEndpointOnOC().getChannel().code());
		List<NewSONETPathXConServiceEndpointInterpreter> z = interp.getZEnds();
		assertTrue(z.get(0).isSTSEndpointOnEC());
		assertEquals("1-2-1-5", z.get(1).getVTEndpointOnExistingSTS().getSTSEntityId());
		// The channel "VT1.5/2/3" yields VTG 2, the middle field after the rate prefix.
		assertEquals(2, z.get(1).getVTEndpointOnExistingSTS().getVTChannel().getVTG());
		assertEquals(SONETNetworkLayerOrRate.VT1_5_RATE, z.get(2).getVTEndpointOnDS1().getNetworkLayerRate());
		assertEquals("fac1", z.get(3).getEthernetEndpoint().getFacilityEntityId());
		// The VCG endpoint's request channel "1/2/3" is not carried over, so getChannel is null.
		assertNull(z.get(3).getEthernetEndpoint().getChannel());
		assertEquals("1-2-1", z.get(4).getVTEndpointOnNewSTS().getFacilityEntityId());
		assertEquals("5", z.get(4).getVTEndpointOnNewSTS().getSTSChannel().code());
	}

	@Test
	public void sonetPathCreateRefusesEndpointsItCannotPlace() {
		List<NewCTPRequestArguments> aEnd = Arrays.asList(ctpOn("1-2-1", "LINE-SONET-OC48", "SONETPath", "STS1", "3"));
		// A supporting facility of type OCH-OCH has no SONET path endpoint kind. The refusal
		// message names the type.
		refused("Don't support endpoint of type OCH-OCH", () -> new SONETPathXConCreateServiceRequestArgsInterpreter(
				create("SONETPath", XConType.SIMPLE, XConDirection.BIDIRECTIONAL, aEnd,
						Arrays.asList(ctpOn("2-1-1", "OCH-OCH", "OCH", "STS1", "1")))));
		// The parent is a PORT, and there is neither a supporting TTP id nor a new TTP, so no
		// facility can be found. The interpreter asks for new TTP request arguments instead.
		NewCTPRequestArguments noSupportingTTP = new NewCTPRequestArguments(parent(MOType.PORT, "1-2", "PORT"), null,
				"SONETPath", "STS1", "1");
		refused("Need new TTP Request arguments", () -> new SONETPathXConCreateServiceRequestArgsInterpreter(
				create("SONETPath", XConType.SIMPLE, XConDirection.BIDIRECTIONAL, aEnd, Arrays.asList(noSupportingTTP))));
		// The same A-end list also serves as the Z-ends, so the construction succeeds. The A-end
		// is an STS endpoint on OC, so asking it for the EC view must throw.
		NewSONETPathXConServiceEndpointInterpreter onOC = new SONETPathXConCreateServiceRequestArgsInterpreter(
				create("SONETPath", XConType.SIMPLE, XConDirection.BIDIRECTIONAL, aEnd, aEnd)).getAEnds().get(0);
		refused("Endpoint is not a NewSTSEndpointOnEC", () -> onOC.getSTSEndpointOnEC());
	}

	@Test
	public void sonetPathEditAndDeleteReadRateAndTypeFromTheXConId() {
		// The rate and the XCon type are encoded into the cross-connect's id by the builder. The
		// edit and delete interpreters recover them from that id alone, with no other field
		// carrying them.
		InventoryMinimalId built = new SONETPathXConServiceIdBuilder("x-1", SONETNetworkLayerOrRate.STS3C_RATE,
				XConType.DOUBLE_ADD_DROP).toInventoryMinimalId();
		// Adds entity code "9" to the built id. The delete interpreter must separate it again and
		// report entity id "x-1" and entity id code "9", alongside the rate and type.
		InventoryId xconId = EntityCodeUtil.insertEntityCode(new InventoryId(built.getEntityId(), built.getEntityType()), "9");

		SONETPathXConServiceIdInterpreter deleted = new SONETPathXConDeleteServiceRequestArgsInterpreter(
				delete("SONETPath", xconId, new ArrayList<CTPResponseData>())).getXConId();
		assertEquals("x-1", deleted.getEntityId());
		assertEquals("9", deleted.getEntityIdCode());
		assertEquals(SONETNetworkLayerOrRate.STS3C_RATE, deleted.getRate());
		assertEquals(XConType.DOUBLE_ADD_DROP, deleted.getType());

		// The edit request reuses the same coded id, wrapped as a CROSS_CONNECT full id. Its
		// interpreter decodes STS3C again and returns the new user label unchanged.
		EditXConServiceRequestArguments edit = new EditXConServiceRequestArguments(
				new InventoryFullId(MOType.CROSS_CONNECT, xconId), "SONETPath");
		edit.setUserLabel("renamed");
		SONETPathXConEditServiceRequestArgsInterpreter changed = new SONETPathXConEditServiceRequestArgsInterpreter(edit);
		assertEquals(SONETNetworkLayerOrRate.STS3C_RATE, changed.getXConId().getRate());
		assertEquals("renamed", changed.getNewUserLabel());
	}

	@Test
	public void deleteWithoutTheXConIsRefused() {
		// With no XCon in the container, the delete interpreter has nothing to read and refuses.
		// The null aEnds list is never touched.
		refused("Could not find XCon", () -> new SONETPathXConDeleteServiceRequestArgsInterpreter(
				delete("SONETPath", null, null)));
	}

	// VCG

	@Test
	public void vcgEditAndDeleteGiveTheFacilityPortAndAttributes() {
		// The CTP's parent is port 1-5-1, and the line below gives it supporting TTP fac1. The VCG
		// delete interpreter takes the facility from the supporting TTP and the port from the
		// parent.
		CTPResponseData ctp = new CTPResponseData(new InventoryId("fac1", "SONETVCG"),
				new InventoryMinimalId(MOType.PORT, "1-5-1", "PORT"), "SONETVCG", "1", "VCAT", "VCAT", "1");
		ctp.setSupportingTTPMinimalId(new InventoryMinimalId(MOType.TTP, "fac1", "SONETVCG"));
		VCGDeleteServiceRequestArgsInterpreter deleted = new VCGDeleteServiceRequestArgsInterpreter(
				delete("SONETVCG", new InventoryId("fac1", "SONETVCG"), Arrays.asList(ctp)));
		assertEquals("fac1", deleted.getFacilityEntityId());
		assertEquals("1-5-1", deleted.getPortEntityId());

		EditXConServiceRequestArguments edit = new EditXConServiceRequestArguments(
				full(MOType.CROSS_CONNECT, "fac1", "SONETVCG"), "SONETVCG");
		// Attribute values arrive as strings and come back typed: "true" as Boolean.TRUE and "8"
		// as Integer 8. memberRate is not given, so it stays null.
		edit.setLayerSpecificAttrs(attrs("lcasEnabled", "true", "maxNumberOfMembers", "8"));
		VCGEditServiceRequestArgsInterpreter changed = new VCGEditServiceRequestArgsInterpreter(edit);
		assertEquals("fac1", changed.getFacilityEntityId());
		assertEquals(Boolean.TRUE, changed.getUpdatedVCGAttrs().getLCASEnabled());
		assertEquals(Integer.valueOf(8), changed.getUpdatedVCGAttrs().getMaxNumberOfMembers());
		assertNull(changed.getUpdatedVCGAttrs().getMemberRate());
	}

	@Test
	public void vcgRequestsRefuseAnythingButOneEndpointOnAFacility() {
		// A VCAT CTP on port 1-5-1, supported by VCG facility fac1. Passing it twice as A-ends
		// breaks the one-A-end rule for VCG create.
		NewCTPRequestArguments onVcg = new NewCTPRequestArguments(parent(MOType.PORT, "1-5-1", "PORT"), null, "VCAT",
				"VCAT", "1");
		onVcg.setSupportingTTPId(new InventoryId("fac1", "SONETVCG"));
		// Same as onVcg but with no supporting TTP id, so the interpreter cannot name the
		// facility.
		NewCTPRequestArguments noFacility = new NewCTPRequestArguments(parent(MOType.PORT, "1-5-1", "PORT"), null,
				"VCAT", "VCAT", "1");
		refused("Invalid AEnd CTPs for VCG create", () -> new VCGCreateServiceRequestArgsInterpreter(create("SONETVCG",
				XConType.SIMPLE, XConDirection.BIDIRECTIONAL, Arrays.asList(onVcg, onVcg),
				Collections.<NewCTPRequestArguments>emptyList())));
		refused("no supporting TTP", () -> new VCGCreateServiceRequestArgsInterpreter(create("SONETVCG",
				XConType.SIMPLE, XConDirection.BIDIRECTIONAL, Arrays.asList(noFacility),
				Collections.<NewCTPRequestArguments>emptyList())));

		// A deleted VCG CTP without setSupportingTTPMinimalId is refused in the same way as a
		// create without a supporting TTP.
		CTPResponseData noTTP = new CTPResponseData(new InventoryId("fac1", "SONETVCG"),
				new InventoryMinimalId(MOType.PORT, "1-5-1", "PORT"), "SONETVCG", "1", "VCAT", "VCAT", "1");
		refused("no supporting TTP", () -> new VCGDeleteServiceRequestArgsInterpreter(
				delete("SONETVCG", new InventoryId("fac1", "SONETVCG"), Arrays.asList(noTTP))));
	}

	// LAG

	@Test
	public void lagCreateEditDeleteGiveTheAggregateAndItsMembers() {
		// The single A-end is the LAG aggregate, parented on managed element 1. The QoS mappings
		// and control protocol processings attached to it come back as the LAG's own.
		NewCTPRequestArguments aggregate = new NewCTPRequestArguments(parent(MOType.MANAGED_ELEMENT, "1", "ME"), null,
				"LAG", "NotApplicable", "1");
		aggregate.setQosMappings(Arrays.asList(qosMapping()));
		aggregate.setControlProtocolProcessings(Arrays.asList(cpp()));
		NewXConRequestArguments lag = new NewXConRequestArguments(XConType.FRAG_AGG, XConDirection.BIDIRECTIONAL, "lag-a");
		// String attributes are parsed into typed values: "LACP" into LAGProtocol.LACP, "1Gig"
		// into ETH_1GIG_RATE, and "Active" into LAGMode.Active.
		lag.setLayerSpecificAttrs(attrs("protocol", "LACP", "maxNumberOfMembers", "4", "memberRate", "1Gig", "mode", "Active"));
		CreateXConServiceRequestArguments args = new CreateXConServiceRequestArguments(lag, "EthernetLAG",
				Arrays.asList(aggregate));
		// Each Z-end is a member port, and getMemberEntityIds lists the port ids in Z-end order:
		// 1-1-1, then 1-1-2.
		args.setZEndCtps(Arrays.asList(ctpOnPort("1-1-1", "1"), ctpOnPort("1-1-2", "1")));
		LAGCreateServiceRequestArgsInterpreter created = new LAGCreateServiceRequestArgsInterpreter(args);
		assertEquals(LAGProtocol.LACP, created.getLAGAttrs().getProtocol());
		assertEquals(EthernetNetworkLayerOrRate.ETH_1GIG_RATE, created.getLAGAttrs().getMemberRate());
		assertEquals(LAGMode.Active, created.getLAGAttrs().getMode());
		assertEquals(Arrays.asList("1-1-1", "1-1-2"), created.getMemberEntityIds());
		assertEquals("gold", created.getLAGQosMappings().get(0).getUserLabel());
		assertEquals(ControlProtocolProcessingType.PEER, created.getControlProtocolProcessings().get(0).getAction());

		EditXConServiceRequestArguments edit = new EditXConServiceRequestArguments(
				full(MOType.CROSS_CONNECT, "lag-1", "EthernetLAG"), "EthernetLAG");
		// A new member is given as a new CTP on its port, and the interpreter reports the port id
		// "1-1-3".
		edit.setNewZEndCtps(Arrays.asList(ctpOnPort("1-1-3", "1")));
		// A removed member is given by its existing CTP full id, and the interpreter returns that
		// CTP's entity id unchanged.
		edit.setDeletedZEndIds(Arrays.asList(full(MOType.CTP, "1-1-1-lag", "LAG")));
		LAGEditServiceRequestArgsInterpreter changed = new LAGEditServiceRequestArgsInterpreter(edit);
		assertEquals("lag-1", changed.getLAGId().getEntityId());
		assertEquals(Arrays.asList("1-1-3"), changed.getNewMemberEntityIds());
		assertEquals(Arrays.asList("1-1-1-lag"), changed.getDeletedEndpointEntityIds());

		// Delete takes the LAG id from the container's only XCon; the empty CTP list is not
		// needed.
		assertEquals("lag-1", new LAGDeleteServiceRequestArgsInterpreter(delete("EthernetLAG",
				new InventoryId("lag-1", "EthernetLAG"), new ArrayList<CTPResponseData>())).getLAGId().getEntityId());
	}

	@Test
	public void lagCreateRefusesMoreThanOneAggregate() {
		NewCTPRequestArguments aggregate = new NewCTPRequestArguments(parent(MOType.MANAGED_ELEMENT, "1", "ME"), null,
				"LAG", "NotApplicable", "1");
		// LAG create allows exactly one aggregate A-end, so two copies of it are refused.
		refused("Invalid AEnd CTPs for LAG create", () -> new LAGCreateServiceRequestArgsInterpreter(create(
				"EthernetLAG", XConType.FRAG_AGG, XConDirection.BIDIRECTIONAL, Arrays.asList(aggregate, aggregate),
				Arrays.asList(ctpOnPort("1-1-1", "1")))));
	}

	// DWDM OCH

	@Test
	public void dwdmCreateSplitsChannelAndWavelengthAndDirectsTheEnds() {
		// The channel "3-1550.12" is split at the hyphen into channel "3" and wavelength
		// "1550.12". In this unidirectional cross-connect the A-end is expected as SOURCE and the
		// Z-end as SINK.
		DWDMOCHXConCreateServiceRequestArgsInterpreter created = new DWDMOCHXConCreateServiceRequestArgsInterpreter(
				create("OpticalXC", XConType.SIMPLE, XConDirection.UNIDIRECTIONAL,
						Arrays.asList(ctpOn("2-1-1", "OCHRX-DWDMOCH", "OCH", "NotApplicable", "3-1550.12")),
						Arrays.asList(ctpOn("2-2-1", "OCHRX-DWDMOCH", "OCH", "NotApplicable", "3-1550.12"))));
		DWDMOCHXConServiceEndpoint a = created.getAEnds().get(0);
		assertEquals("2-1-1", a.getFacilityEntityId());
		assertEquals("3", a.getChannel());
		assertEquals("1550.12", a.getWavelength());
		assertEquals(TrafficDirection.SOURCE, a.getDirection());
		assertEquals(TrafficDirection.SINK, created.getZEnds().get(0).getDirection());
		assertEquals(XConType.SIMPLE, created.getXconType());

		InventoryId xconId = new InventoryId("och-1", "OpticalXC");
		// The DWDM delete interpreter and edit interpreter both return the plain id och-1, which
		// carries no encoded rate or type.
		assertEquals("och-1", new DWDMOCHXConDeleteServiceRequestArgsInterpreter(
				delete("OpticalXC", xconId, new ArrayList<CTPResponseData>())).getXConId().getEntityId());
		EditXConServiceRequestArguments edit = new EditXConServiceRequestArguments(
				new InventoryFullId(MOType.CROSS_CONNECT, xconId), "OpticalXC");
		edit.setUserLabel("renamed");
		DWDMOCHXConEditServiceRequestArgsInterpreter changed = new DWDMOCHXConEditServiceRequestArgsInterpreter(edit);
		assertEquals("och-1", changed.getXConId().getEntityId());
		assertEquals("renamed", changed.getNewUserLabel());
	}

	@Test
	public void dwdmCreateRefusesXConTypesOtherThanSimpleOrDoubleAddDrop() {
		// FRAG_AGG is outside the XCon types DWDM OCH create accepts. The refusal comes from the
		// constructor even with no Z-ends.
		refused("non supported XCon type", () -> new DWDMOCHXConCreateServiceRequestArgsInterpreter(create(
				"OpticalXC", XConType.FRAG_AGG, XConDirection.UNIDIRECTIONAL,
				Arrays.asList(ctpOn("2-1-1", "OCHRX-DWDMOCH", "OCH", "NotApplicable", "3-1550.12")),
				Collections.<NewCTPRequestArguments>emptyList())));
	}

	// VLAN

	@Test
	public void vlanCreateMakesATaggedEndpointAndASwapFromItsSupportingXCon() {
		// A CTP with VLAN 100 on the existing Ethernet TTP of port 1-1-2. It becomes a TAG
		// endpoint, and the QoS mapping and control protocol processing on it go with it.
		NewCTPRequestArguments tagged = ctpOn("1-1-2", "ETH-ETH-1Gig", "VLAN", "NotApplicable", "100");
		tagged.setQosMappings(Arrays.asList(qosMapping()));
		tagged.setControlProtocolProcessings(Arrays.asList(cpp()));
		// This CTP is an A-end of the service and also the A-end of the supporting XCon "swap".
		// That link is what makes it a SWAP rather than a plain tag.
		NewCTPRequestArguments swapped = ctpOnPort("1-1-3", "200");
		// The supporting XCon's Z-end on the same port 1-1-3, with VLAN 300. The SWAP endpoint
		// reports 300 as the tag VLAN and the service-side 200 as the swap VLAN.
		NewCTPRequestArguments local = ctpOn("1-1-3", "ETH-ETH-1Gig", "VLAN", "NotApplicable", "300");
		// a two-tag push: the CTP's new TTP has a new TTP of its own
		NewTTPRequestArguments outerTTP = new NewTTPRequestArguments(parent(MOType.PORT, "1-1-4", "PORT"), null, "VLAN",
				"NotApplicable");
		outerTTP.setChannel("700");
		NewTTPRequestArguments innerTTP = new NewTTPRequestArguments(null, outerTTP, "VLAN", "NotApplicable");
		innerTTP.setChannel("600");
		// The CTP's VLAN 500 sits on new TTP 600, which sits on new TTP 700 on port 1-1-4. The
		// interpreter turns this into a DUAL_PUSH with inner 600 and outer 700, in EGRESS
		// direction.
		NewCTPRequestArguments pushed = new NewCTPRequestArguments(null, innerTTP, "VLAN", "NotApplicable", "500");
		pushed.setSupportingTTPId(new InventoryId("1-1-4", "ETH-ETH-1Gig"));
		CreateXConServiceRequestArguments args = create("VLAN", XConType.MP_TO_MP, XConDirection.BIDIRECTIONAL,
				Arrays.asList(tagged, swapped, pushed), Collections.<NewCTPRequestArguments>emptyList());
		// The supporting XCon links swapped (as its A-end) to local (as its Z-end). Without it,
		// swapped would be read as another TAG endpoint.
		args.setSupportingXCons(Arrays.asList(new NewSupportingXConRequestArguments(
				new NewXConRequestArguments(XConType.SIMPLE, XConDirection.UNIDIRECTIONAL, "swap"),
				Arrays.asList(swapped), Arrays.asList(local))));

		VLANCreateServiceRequestArgsInterpreter created = new VLANCreateServiceRequestArgsInterpreter(args);
		assertEquals("svc-1", created.getUserLabel());
		// Endpoints come back in A-end order: tagged, then swapped, then pushed.
		NewVLANServiceEndpoint tag = created.getEndpoints().get(0);
		assertEquals(OperationType.TAG, tag.getOperationType());
		assertEquals("1-1-2", tag.getEthernetInterfaceEntityId());
		assertEquals("100", tag.getTagVLANId().code());
		assertEquals("gold", tag.getQosMappings().get(0).getUserLabel());
		assertEquals("LACP", tag.getControlProtocolProcessings().get(0).getProtocol());

		NewVLANServiceEndpoint swap = created.getEndpoints().get(1);
		assertEquals(OperationType.SWAP, swap.getOperationType());
		assertEquals("1-1-3", swap.getEthernetInterfaceEntityId());
		assertEquals("300", swap.getTagVLANId().code());
		assertEquals("200", swap.getSwapVLANId().code());
		assertEquals(OperationDirection.EGRESS, swap.getSwapDirection());

		NewVLANServiceEndpoint dualPush = created.getEndpoints().get(2);
		assertEquals(OperationType.DUAL_PUSH, dualPush.getOperationType());
		assertEquals("1-1-4", dualPush.getEthernetInterfaceEntityId());
		assertEquals("600", dualPush.getInnerPushVLANId().code());
		assertEquals("700", dualPush.getOuterPushVLANId().code());
		assertEquals(OperationDirection.EGRESS, dualPush.getPushDirection());
	}

	@Test
	public void vlanCreateRefusesNoEndpointOrAPushWithoutItsLocalXCon() {
		// A VLAN create with no endpoints at all is refused with a message containing "empty".
		refused("empty", () -> new VLANCreateServiceRequestArgsInterpreter(create("VLAN", XConType.MP_TO_MP,
				XConDirection.BIDIRECTIONAL, Collections.<NewCTPRequestArguments>emptyList(),
				Collections.<NewCTPRequestArguments>emptyList())));

		NewCTPRequestArguments pushed = ctpOnPort("1-1-3", "200");
		// A terminating TTP on the CTP asks for a push. A push needs a local supporting XCon
		// hosted on that iTTP, and the empty list below supplies none.
		pushed.setTerminatingTTP(new NewTTPRequestArguments(parent(MOType.PORT, "1-1-3", "PORT"), null, "VLAN",
				"NotApplicable"));
		CreateXConServiceRequestArguments args = create("VLAN", XConType.MP_TO_MP, XConDirection.BIDIRECTIONAL,
				Arrays.asList(pushed), Collections.<NewCTPRequestArguments>emptyList());
		args.setSupportingXCons(Collections.<NewSupportingXConRequestArguments>emptyList());
		refused("No local XCon hosted on iTTP", () -> new VLANCreateServiceRequestArgsInterpreter(args));
		// a supporting XCon's two-tag CTP, whose parent is a CTP, hosts no push
		NewCTPRequestArguments innerTag = new NewCTPRequestArguments(null, ctpOnPort("1-1-5", "10"), "VLAN", "NotApplicable",
				"20");
		args.setSupportingXCons(Arrays.asList(new NewSupportingXConRequestArguments(
				new NewXConRequestArguments(XConType.SIMPLE, XConDirection.BIDIRECTIONAL, "stack"),
				Arrays.asList(innerTag), Arrays.asList(ctpOnPort("1-1-6", "30")))));
		refused("No local XCon hosted on iTTP", () -> new VLANCreateServiceRequestArgsInterpreter(args));
	}

	@Test
	public void vlanEditGivesNewUpdatedAndDeletedEndpointsAndPushesOntoAnExistingITTP() {
		// A new CTP with VLAN 600 on the existing iTTP ittp-1. The parent's second value "500" is
		// what the interpreter reports as the push VLAN id.
		NewCTPRequestArguments onITTP = new NewCTPRequestArguments(
				new ExistingParentData(full(MOType.TTP, "ittp-1", "VLAN-ITTP"), "500"), null, "VLAN", "NotApplicable",
				"600");
		EditXConServiceRequestArguments edit = new EditXConServiceRequestArguments(
				full(MOType.CROSS_CONNECT, "vlan-1", "VLAN"), "VLAN");
		edit.setUserLabel("v2");
		edit.setNewAEndCtps(Arrays.asList(ctpOn("1-1-2", "ETH-ETH-1Gig", "VLAN", "NotApplicable", "400")));
		// The supporting XCon links a CTP on port 1-1-4 (VLAN 600) to the iTTP CTP. It adds one
		// PUSH endpoint with tag 600, push 500 and INGRESS direction, and the iTTP CTP does not
		// become an endpoint of its own. With the plain new A-end (tag 400), that makes 2 new
		// endpoints.
		edit.setNewSupportingXCons(Arrays.asList(new NewSupportingXConRequestArguments(
				new NewXConRequestArguments(XConType.SIMPLE, XConDirection.BIDIRECTIONAL, "push"),
				Arrays.asList(ctpOn("1-1-4", "ETH-ETH-1Gig", "VLAN", "NotApplicable", "600")), Arrays.asList(onITTP))));
		edit.setDeletedAEndIds(Arrays.asList(full(MOType.CTP, "1-1-2-100", "VLAN")));
		// An existing CTP given by full id with a new channel "250". The interpreter reports it as
		// an updated endpoint whose new VLAN id is 250.
		EditCTPNormalizedRequestArguments updated = new EditCTPNormalizedRequestArguments(
				full(MOType.CTP, "1-1-2-200", "VLAN"));
		updated.setNewChannel("250");
		edit.setUpdatedAEnds(Arrays.asList(updated));

		VLANEditServiceRequestArgsInterpreter changed = new VLANEditServiceRequestArgsInterpreter(edit);
		assertEquals("vlan-1", changed.getVLANId().getEntityId());
		assertEquals("v2", changed.getNewUserLabel());
		assertEquals(2, changed.getNewEndpoints().size());
		assertEquals("400", changed.getNewEndpoints().get(0).getTagVLANId().code());
		NewVLANServiceEndpoint push = changed.getNewEndpoints().get(1);
		assertEquals(OperationType.PUSH, push.getOperationType());
		assertEquals("1-1-4", push.getEthernetInterfaceEntityId());
		assertEquals("600", push.getTagVLANId().code());
		assertEquals("500", push.getPushVLANId().code());
		assertEquals(OperationDirection.INGRESS, push.getPushDirection());
		assertEquals(Arrays.asList("1-1-2-100"), changed.getDeletedEndpointEntityIds());
		assertEquals("1-1-2-200", changed.getUpdatedEndpoints().get(0).getEntityId());
		assertEquals("250", changed.getUpdatedEndpoints().get(0).getNewVLANId().code());

		// VLAN delete takes the VLAN id from the container's only XCon, just as LAG delete does.
		assertEquals("vlan-1", new VLANDeleteServiceRequestArgsInterpreter(delete("VLAN",
				new InventoryId("vlan-1", "VLAN"), new ArrayList<CTPResponseData>())).getVLANId().getEntityId());
	}

	/** The interpreter refuses what it is given, saying why. */
	static void refused(String why, Runnable interpretation) {
		// Only IllegalArgumentException counts as a refusal. Any other exception escapes and fails
		// the test, and no exception at all reaches the AssertionError below.
		try {
			interpretation.run();
		} catch (IllegalArgumentException e) {
			// The match is a substring check, so why needs to be only a distinctive fragment of
			// the interpreter's message. The message doubles as the assertion text when it does
			// not match.
			assertTrue(e.getMessage(), e.getMessage().contains(why));
			return;
		}
		throw new AssertionError("not refused: " + why);
	}
}
