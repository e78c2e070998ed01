/*
 * Shared support for the cross-connect service handler tests. execute hands a request name and
 * arguments to HandlerHost, and create, edit, delete, retrieve and rawAttrs build those arguments
 * for each XConServiceType, with ids taken from the fixed *_ID constants through idOf. NE
 * implements the four service interfaces over an in-memory map seeded with one builder per type.
 * Each lookup or change it performs records the interpreter it was given, a create returns the
 * label as the new id, an edit records the label, and a delete removes the service.
 * assertProvisions runs create, edit and delete in that order against one NE, so that NE no longer
 * holds the deleted service afterwards.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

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
import com.cyvovex.adapter.api.requestarguments.inventory.service.CreateXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.DeleteXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.EditXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.ExistingParentData;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewCTPRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewSupportingXConRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.NewXConRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConRawAttrsRequestArguments;
import com.cyvovex.adapter.api.requestarguments.inventory.service.RetrieveXConServiceRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.dataRetrieval.RetrieveServiceInventoryRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.CreateXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.DeleteXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.EditXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.inventory.service.RetrieveXConServiceRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.ResponseDataInterface;
import com.cyvovex.adapter.api.responsedata.inventory.common.InventoryIdResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataExtractor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.LayerSpecificAttrsResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ServiceResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.DWDMOCHXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.dwdm.OCHEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceEndpointIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.ethernetlag.LAGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ControlProtocolProcessingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.QosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ServiceEndpointControlProtocolProcessingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.qos.ServiceEndpointQosMappingBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.Endpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.VTEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vcg.VCGServiceIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.EthernetFacilityHostData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANFullId;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANIdEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.vlan.VLANServiceIdBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryFullId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.DuplexMode;
import com.cyvovex.oss.shared.type.EthernetFlowControl;
import com.cyvovex.oss.shared.type.VCGFramingMode;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.oss.shared.type.XConType;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetAttrsFull;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.EthernetNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.ethernet.VLANChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONET_VTChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.service.XConServiceType;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGAttrsFull;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGMode;
import com.cyvovex.shared.extension.type.inventory.service.ethernetlag.LAGProtocol;
import com.cyvovex.shared.extension.type.inventory.service.vcg.VCGAttrsFull;
import com.cyvovex.shared.type.inventory.EthernetInterfaceRole;
import com.cyvovex.shared.type.inventory.qos.ControlProtocolProcessingType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the cross-connect service tests share: the host's part (the request, handed to a handler),
 * the arguments the host sends per service type, and an NE whose services an adapter reads and
 * changes through the SDK's interpreters and answers with the SDK's builders.
 */
public final class XConServiceFixtures {

	/**
	 * Only static members are used, so no instances are made.
	 */
	private XConServiceFixtures() {
	}

	// ---- the host

	/** Plays the host: the request, for NE1, handed to the handler; its response. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static <D extends ResponseDataInterface> AdapterResponse<D> execute(AgentBaseStrategy handler, String requestName, RequestArguments args) {
		// The cast to AdapterResponse<D> is unchecked. D comes from the caller's assignment target
		// and is not checked against the data the handler returns.
		return HandlerHost.execute(handler, requestName, args);
	}

	public static void assertFails(AdapterResponse<?> response, RequestError error, String message) {
		// Checks that the request failed, then the exact error code, then the exact summary text.
		assertFalse(response.isSuccess());
		assertEquals(error, response.getRequestError());
		assertEquals(message, response.getResponseErrorSummaryString());
	}

	// ---- the ids of the NE's services, one per service type

	public static final InventoryId SONET_ID = new SONETPathXConServiceIdBuilder("x-1", SONETNetworkLayerOrRate.VT1_5_RATE,
			XConType.ADD_DROP_A).toInventoryFullId().getInventoryId();
	/**
	 * Unlike SONET_ID above, whose entity type comes from its id builder for VT1.5 and ADD_DROP_A,
	 * these ids use literal entity types. VCG_ID's "fac1" is also the supporting TTP named by the
	 * VCG delete request.
	 */
	public static final InventoryId VCG_ID = new InventoryId("fac1", "SONETVCG");
	public static final InventoryId VLAN_ID = new InventoryId("vlan-1", "VLAN");
	public static final InventoryId LAG_ID = new InventoryId("lag-1", "EthernetLAG");
	public static final InventoryId OCH_ID = new InventoryId("och-1", "OpticalXC");

	public static InventoryId idOf(XConServiceType type) {
		// Any type not listed, including the optical one, falls through to OCH_ID.
		switch (type) {
		case SONETPath:
			return SONET_ID;
		case SONETVCG:
			return VCG_ID;
		case VLAN:
			return VLAN_ID;
		case EthernetLAG:
			return LAG_ID;
		default:
			return OCH_ID;
		}
	}

	// ---- the arguments the host sends

	static InventoryFullId full(MOType type, InventoryId id) {
		return new InventoryFullId(type, id);
	}

	static ExistingParentData parent(MOType type, String entityId, String entityType) {
		return new ExistingParentData(full(type, new InventoryId(entityId, entityType)), "1");
	}

	/** A new CTP on an existing TTP, which supports it. */
	static NewCTPRequestArguments ctpOn(String ttpId, String ttpType, String layer, String rate, String channel) {
		// The new CTP's parent and its supporting TTP are the same TTP id. The second constructor
		// argument is always null here.
		NewCTPRequestArguments ctp = new NewCTPRequestArguments(parent(MOType.TTP, ttpId, ttpType), null, layer, rate, channel);
		ctp.setSupportingTTPId(new InventoryId(ttpId, ttpType));
		return ctp;
	}

	static LayerSpecificAttrsResponseData attrs(String... namesAndValues) {
		LayerSpecificAttrsResponseData attrs = new LayerSpecificAttrsResponseData();
		// Reads the arguments as name/value pairs: ("a", "1", "b", "2") adds a=1 and b=2. An odd
		// count throws ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < namesAndValues.length; i += 2) {
			attrs.addLayerSpecificAttr(namesAndValues[i], namesAndValues[i + 1]);
		}
		return attrs;
	}

	/** The user label of the service the create request asks for. */
	public static String labelOf(XConServiceType type) {
		// This label is also the id the NE hands back for a create, which assertProvisions
		// compares against.
		return "new-" + type;
	}

	/** A create request for a service of that type, labelled {@link #labelOf(XConServiceType)}. */
	public static CreateXConServiceRequestArguments create(XConServiceType type) {
		List<NewCTPRequestArguments> aEnds;
		// Every branch sets aEnds. zEnds stays empty for the VCG and VLAN cases.
		List<NewCTPRequestArguments> zEnds = new ArrayList<NewCTPRequestArguments>();
		// SIMPLE and bidirectional is kept for SONETPath and SONETVCG. The VLAN, LAG and default
		// branches replace it.
		NewXConRequestArguments xcon = new NewXConRequestArguments(XConType.SIMPLE, XConDirection.BIDIRECTIONAL, labelOf(type));
		switch (type) {
		case SONETPath:
			aEnds = Arrays.asList(ctpOn("1-2-1", "LINE-SONET-OC48", "SONETPath", "STS1", "3"));
			zEnds = Arrays.asList(ctpOn("1-3-1", "LINE-SONET-OC48", "SONETPath", "STS1", "1"));
			break;
		case SONETVCG:
			// The VCG end sits on port 1-5-1 and is supported by TTP fac2, not by its parent.
			NewCTPRequestArguments onVcg = new NewCTPRequestArguments(parent(MOType.PORT, "1-5-1", "PORT"), null, "VCAT", "VCAT", "1");
			onVcg.setSupportingTTPId(new InventoryId("fac2", "SONETVCG"));
			aEnds = Arrays.asList(onVcg);
			LayerSpecificAttrsResponseData vcgAttrs = new LayerSpecificAttrsResponseData();
			// Copies the attributes from the same vcgAttrs() the NE's VCG is built with, so the
			// request carries the existing VCG's values as strings.
			vcgAttrs.addLayerSpecificAttrs(vcgAttrs().getAllAsStrings());
			xcon.setLayerSpecificAttrs(vcgAttrs);
			break;
		case VLAN:
			xcon = new NewXConRequestArguments(XConType.MP_TO_MP, XConDirection.BIDIRECTIONAL, labelOf(type));
			aEnds = Arrays.asList(ctpOn("1-1-2", "ETH-ETH-1Gig", "VLAN", "NotApplicable", "100"));
			break;
		case EthernetLAG:
			xcon = new NewXConRequestArguments(XConType.FRAG_AGG, XConDirection.BIDIRECTIONAL, labelOf(type));
			// Uses the same protocol, member count, member rate and mode values that lag() builds
			// the NE's LAG with.
			xcon.setLayerSpecificAttrs(attrs("protocol", "LACP", "maxNumberOfMembers", "4", "memberRate", "1Gig", "mode", "Active"));
			// The aggregate end hangs off the managed element. The single member end is on port
			// 1-1-1, supported by that port's Ethernet TTP.
			aEnds = Arrays.asList(new NewCTPRequestArguments(parent(MOType.MANAGED_ELEMENT, "1", "ME"), null, "LAG",
					"NotApplicable", "1"));
			NewCTPRequestArguments member = new NewCTPRequestArguments(parent(MOType.PORT, "1-1-1", "PORT"), null, "VLAN",
					"NotApplicable", "1");
			member.setSupportingTTPId(new InventoryId("1-1-1", "ETH-ETH-1Gig"));
			zEnds = Arrays.asList(member);
			break;
		default:
			// Reached by every type not listed above. It asks for a unidirectional SIMPLE XCon
			// between two OCH TTPs on the same channel string.
			xcon = new NewXConRequestArguments(XConType.SIMPLE, XConDirection.UNIDIRECTIONAL, labelOf(type));
			aEnds = Arrays.asList(ctpOn("2-1-1", "OCHRX-DWDMOCH", "OCH", "NotApplicable", "3-1550.12"));
			zEnds = Arrays.asList(ctpOn("2-2-1", "OCHRX-DWDMOCH", "OCH", "NotApplicable", "3-1550.12"));
		}
		CreateXConServiceRequestArguments args = new CreateXConServiceRequestArguments(xcon, type.toString(), aEnds);
		args.setZEndCtps(zEnds);
		// The supporting XCons are set to an empty list, not left unset.
		args.setSupportingXCons(Collections.<NewSupportingXConRequestArguments>emptyList());
		return args;
	}

	/** An edit request renaming the NE's service of that type "renamed". */
	public static EditXConServiceRequestArguments edit(XConServiceType type) {
		// Targets the NE's existing service of that type by its fixed id. Every type gets the same
		// "lcasEnabled" attribute and empty lists for new ends and supporting XCons.
		EditXConServiceRequestArguments args = new EditXConServiceRequestArguments(full(MOType.CROSS_CONNECT, idOf(type)),
				type.toString());
		args.setUserLabel("renamed");
		args.setNewAEndCtps(new ArrayList<NewCTPRequestArguments>());
		args.setNewZEndCtps(new ArrayList<NewCTPRequestArguments>());
		args.setNewSupportingXCons(new ArrayList<NewSupportingXConRequestArguments>());
		args.setLayerSpecificAttrs(attrs("lcasEnabled", "false"));
		return args;
	}

	/** A delete request for the NE's service of that type. */
	public static DeleteXConServiceRequestArguments delete(XConServiceType type) {
		List<CTPResponseData> aEnds = new ArrayList<CTPResponseData>();
		// Only the VCG delete carries an A end: a CTP on port 1-5-1 that names VCG_ID as its
		// service and fac1 as its supporting TTP. Other types send an XCon with no ends.
		if (type == XConServiceType.SONETVCG) {
			CTPResponseData ctp = new CTPResponseData(VCG_ID, new InventoryMinimalId(MOType.PORT, "1-5-1", "PORT"),
					"SONETVCG", "1", "VCAT", "VCAT", "1");
			ctp.setSupportingTTPMinimalId(new InventoryMinimalId(MOType.TTP, "fac1", "SONETVCG"));
			aEnds.add(ctp);
		}
		ServiceInventoryContainerResponseData objs = new ServiceInventoryContainerResponseData();
		// The service to delete travels as a one-XCon inventory with the type's fixed id and type
		// SIMPLE.
		objs.setXCons(Arrays.asList(new XConResponseData(idOf(type), type.toString(), XConType.SIMPLE, aEnds)));
		return new DeleteXConServiceRequestArguments(type.toString(), objs);
	}

	public static RetrieveXConServiceRequestArguments retrieve(XConServiceType type) {
		return new RetrieveXConServiceRequestArguments(idOf(type), type.toString());
	}

	public static RetrieveXConRawAttrsRequestArguments rawAttrs(XConServiceType type) {
		return new RetrieveXConRawAttrsRequestArguments(idOf(type), type.toString());
	}

	// ---- the NE's services, as an adapter builds them

	/** A VT1.5 add-drop: two VTs on the A side (a UPSR group), one on the Z side; each VT's STS is a TTP. */
	public static SONETPathXConServiceBuilder sonetPath() {
		SONETPathXConServiceBuilder b = new SONETPathXConServiceBuilder(SONET_ID.getEntityId(),
				Arrays.<Endpoint>asList(vt("1-2-1-3-1-1", "1-2-1", 3), vt("1-4-1-3-1-1", "1-4-1", 3)),
				Arrays.<Endpoint>asList(vt("1-3-1-1-1-1", "1-3-1", 1)), SONETNetworkLayerOrRate.VT1_5_RATE);
		b.addRawAttr("sonet", "1");
		return b;
	}

	static VTEndpoint vt(String entityId, String line, int sts) {
		// The TTP id is the line plus "-" plus the STS number: vt("1-2-1-3-1-1", "1-2-1", 3) gives
		// TTP "1-2-1-3". The VT channel is always 1, 1 at VT1.5.
		return new VTEndpoint(entityId, line, line + "-" + sts, new NumericChannelSpecCodec(sts),
				new SONET_VTChannelSpecCodec(SONETNetworkLayerOrRate.VT1_5_RATE, 1, 1));
	}

	/** A VCG on port 1-5-1: one XCon, its inward-facing TTP. */
	public static VCGServiceBuilder vcg() {
		// Built on port "1-5-1" with entity id "fac1" from VCG_ID, using the same attributes the
		// create request sends.
		VCGServiceBuilder b = new VCGServiceBuilder("1-5-1", VCG_ID.getEntityId(), vcgAttrs());
		b.addRawAttr("vcg", "1");
		return b;
	}

	static VCGAttrsFull vcgAttrs() {
		return new VCGAttrsFull(true, 8, SONETNetworkLayerOrRate.STS1_RATE, true, VCGFramingMode.GFP_F, true);
	}

	/** VLAN 100 on interface 1-1-2. */
	public static VLANServiceBuilder vlan() {
		VLANServiceBuilder b = new VLANServiceBuilder(VLAN_ID.getEntityId(), Arrays.<VLANServiceEndpoint>asList(new VLANIdEndpoint(
				new EthernetFacilityHostData("1-1-2", "1-1-2"), new VLANFullId(new VLANChannelSpecCodec(100), "1-1-2-100"))));
		b.addRawAttr("vlan", "1");
		return b;
	}

	/** A LAG with a QoS mapping and a LACP processing on its aggregate. */
	public static LAGServiceBuilder lag() {
		LAGServiceBuilder b = new LAGServiceBuilder(LAG_ID.getEntityId(),
				new LAGAttrsFull(LAGProtocol.LACP, 4, EthernetNetworkLayerOrRate.ETH_1GIG_RATE, LAGMode.Active),
				new EthernetAttrsFull(1000, true, DuplexMode.FULL, 1500, EthernetFlowControl.PASSTHROUGH, EthernetInterfaceRole.UNI));
		// The QoS mapping and the control protocol processing both point at the LAG's own endpoint
		// id.
		b.setQosMappings(Arrays.<QosMappingBuilder>asList(qosMapping("gold")));
		b.setControlProtocolProcessings(Arrays.<ControlProtocolProcessingBuilder>asList(lacp()));
		b.addRawAttr("lag", "1");
		return b;
	}

	public static QosMappingBuilder qosMapping(String entityId) {
		// The same entityId string goes in both the first and third position, and the endpoint is
		// always LAG_ID's.
		return new ServiceEndpointQosMappingBuilder(entityId, new LAGServiceEndpointIdBuilder(LAG_ID.getEntityId()), entityId,
				null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, true, true, "qos-caps");
	}

	public static ControlProtocolProcessingBuilder lacp() {
		return new ServiceEndpointControlProtocolProcessingBuilder("lacp", new LAGServiceEndpointIdBuilder(LAG_ID.getEntityId()),
				"lacp", "LACP", ControlProtocolProcessingType.PEER, true, true, "cpp-caps");
	}

	/** An optical XCon from 2-1-1 to 2-2-1, channel 3. */
	public static DWDMOCHXConServiceBuilder och() {
		// The A end is the receive TTP on 2-1-1 and the Z end the transmit TTP on 2-2-1, both on
		// channel "3" and "1550.12".
		DWDMOCHXConServiceBuilder b = new DWDMOCHXConServiceBuilder(OCH_ID.getEntityId(),
				Arrays.asList(new OCHEndpoint("2-1-1-3", "2-1-1", "OCHRX-DWDMOCH", "3", "1550.12")),
				Arrays.asList(new OCHEndpoint("2-2-1-3", "2-2-1", "OCHTX-DWDMOCH", "3", "1550.12")));
		b.addRawAttr("och", "1");
		return b;
	}

	/**
	 * Creates, edits and deletes a service of that type through the handlers: the NE gets each
	 * request through its interpreter; the answers are the created and the edited service's ids.
	 */
	public static void assertProvisions(NE ne, AgentBaseStrategy<?, ?> create, AgentBaseStrategy<?, ?> edit,
			AgentBaseStrategy<?, ?> delete, XConServiceType type) {
		// Each step's arguments come from the matching builder in this class, so the NE receives
		// exactly what create(type), edit(type) and delete(type) build.
		AdapterResponse<InventoryIdResponseData> created = execute(create, CreateXConServiceRequestDescriptor.REQUEST_NAME,
				create(type));
		assertTrue(type.toString(), created.isSuccess());
		// NE.created returns the requested label as the new id, so the entity id must equal
		// labelOf(type).
		assertEquals(labelOf(type), created.getAdapterResponseData().getId().getEntityId());
		// Only a prefix of the entity type is checked.
		assertTrue(created.getAdapterResponseData().getId().getEntityType().startsWith(type.toString()));

		AdapterResponse<InventoryIdResponseData> edited = execute(edit, EditXConServiceRequestDescriptor.REQUEST_NAME, edit(type));
		assertTrue(type.toString(), edited.isSuccess());
		assertEquals(idOf(type).getEntityId(), edited.getAdapterResponseData().getId().getEntityId());
		// The NE's edit records the new label under the edited entity id, so this proves the edit
		// reached the right service.
		assertEquals("renamed", ne.userLabels.get(idOf(type).getEntityId()));

		assertTrue(execute(delete, DeleteXConServiceRequestDescriptor.REQUEST_NAME, delete(type)).isSuccess());
		// After this the NE no longer holds the service, so a later retrieve of this type on the
		// same NE would find nothing.
		assertFalse(ne.services.containsKey(idOf(type).getEntityId()));
	}

	/** Create, edit and delete of a service of that type fail, saying the NE does not support it. */
	public static void assertRefusesProvisioning(AgentBaseStrategy<?, ?> create, AgentBaseStrategy<?, ?> edit,
			AgentBaseStrategy<?, ?> delete, XConServiceType type) {
		// All three operations are expected to fail with the same error code and the same message.
		String message = type + " is not supported on this NE";
		assertFails(execute(create, CreateXConServiceRequestDescriptor.REQUEST_NAME, create(type)),
				RequestError.MISSING_MANDATORY_ATTRIBUTES, message);
		assertFails(execute(edit, EditXConServiceRequestDescriptor.REQUEST_NAME, edit(type)),
				RequestError.MISSING_MANDATORY_ATTRIBUTES, message);
		assertFails(execute(delete, DeleteXConServiceRequestDescriptor.REQUEST_NAME, delete(type)),
				RequestError.MISSING_MANDATORY_ATTRIBUTES, message);
	}

	/** Retrieves the NE's service of that type through the handler, which answers that service's XCon. @return the answer */
	public static ServiceInventoryContainerResponseData retrieved(AgentBaseStrategy<?, ?> retrieve, XConServiceType type) {
		AdapterResponse<ServiceInventoryContainerResponseData> response = execute(retrieve,
				RetrieveXConServiceRequestDescriptor.REQUEST_NAME, retrieve(type));
		assertTrue(type.toString(), response.isSuccess());
		// Exactly one XCon must come back, and its id must be the type's fixed id.
		assertEquals(Arrays.asList(idOf(type).getEntityId()), ids(response.getAdapterResponseData().getXCons()));
		return response.getAdapterResponseData();
	}

	/** The service inventory the handler answers: the NE's XCons of those ids. @return the inventory */
	public static ServiceInventoryContainerResponseData inventoryOf(AgentBaseStrategy<?, ?> inventory, String... xconIds) {
		AdapterResponse<ServiceInventoryContainerResponseData> response = execute(inventory,
				RetrieveServiceInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments());
		assertTrue(response.isSuccess());
		// The ids are compared in order, so the caller lists them in the order the handler
		// answers.
		assertEquals(Arrays.asList(xconIds), ids(response.getAdapterResponseData().getXCons()));
		return response.getAdapterResponseData();
	}

	/** The service inventory request fails when the adapter has no retrieval service. */
	public static void assertInventoryFailsWithoutRetrieval(AgentBaseStrategy<?, ?> inventory) {
		// Both the error code and the exact text of the summary are checked.
		assertFails(execute(inventory, RetrieveServiceInventoryRequestDescriptor.REQUEST_NAME, new EmptyArguments()),
				RequestError.OPERATION_FAILED, "retrieval service is null");
	}

	/** The entity ids of the XCons. */
	public static List<String> ids(List<XConResponseData> xcons) {
		List<String> ids = new ArrayList<String>();
		for (XConResponseData xcon : xcons) {
			ids.add(xcon.getFullId().getEntityId());
		}
		return ids;
	}

	// ---- the NE

	/**
	 * The adapter's part: the NE's services (one of each type unless removed), read and changed as the
	 * SDK's interpreters say. A created service's id is its user label; an edit relabels it.
	 */
	public static class NE implements SonetXConServiceInterface, VCGServiceInterface, EthernetServiceInterface,
			DWDMXConServiceInterface {
		/**
		 * Keyed by entity id. LinkedHashMap keeps the seeding order sonetPath, vcg, vlan, lag,
		 * och, which the all() lists follow.
		 */
		public final Map<String, ServiceResponseDataBuilder> services = new LinkedHashMap<String, ServiceResponseDataBuilder>();
		/**
		 * Maps entity id to the last label an edit set. It stays empty until an edit arrives.
		 */
		public final Map<String, String> userLabels = new LinkedHashMap<String, String>();
		/** The interpreters the adapter was handed, in order. */
		public final List<Object> got = new ArrayList<Object>();

		public NE() {
			for (ServiceResponseDataBuilder b : Arrays.asList(sonetPath(), vcg(), vlan(), lag(), och())) {
				// Each builder is keyed by its own entity id, so two builders with the same id
				// would keep only the later one.
				services.put(b.getEntityId(), b);
			}
		}

		<B> List<B> all(Class<B> type) {
			// Keeps only the services of the given builder class, in map order.
			List<B> all = new ArrayList<B>();
			for (ServiceResponseDataBuilder b : services.values()) {
				if (type.isInstance(b)) {
					all.add(type.cast(b));
				}
			}
			return all;
		}

		<B> B one(Class<B> type, Object interpreter, String entityId) {
			// Records the interpreter even when no service matches, so got shows every lookup
			// attempt.
			got.add(interpreter);
			return service(type, entityId);
		}

		/** The service of that id, if it is of that type; else null. */
		public <B> B service(Class<B> type, String entityId) {
			// An absent id gives null too, since isInstance(null) is false.
			return type.isInstance(services.get(entityId)) ? type.cast(services.get(entityId)) : null;
		}

		/** The raw attributes of the service of that id and type, as an adapter reports them; else null. */
		public RawAttrsContainerResponseData rawAttrsOf(Class<? extends ServiceResponseDataBuilder> type, InventoryId id) {
			// Returns null for an unknown id or a service of another type. Otherwise it wraps the
			// builder's raw attributes under the requested id.
			ServiceResponseDataBuilder service = service(type, id.getEntityId());
			if (service == null) {
				return null;
			}
			RawAttrsResponseData raw = new RawAttrsResponseData(id);
			raw.addRawAttrs(new ResponseDataExtractor().getRawAttrs(service));
			RawAttrsContainerResponseData container = new RawAttrsContainerResponseData();
			container.setSingleRawAttrsResponseData(raw);
			return container;
		}

		String created(Object interpreter, String label) {
			// Records the request but adds nothing to services. The label itself becomes the new
			// service's id.
			got.add(interpreter);
			return label;
		}

		String edited(Object interpreter, String entityId, String label) {
			// Only the label map changes. The service builder in services keeps its original
			// contents.
			got.add(interpreter);
			userLabels.put(entityId, label);
			return entityId;
		}

		void deleted(Object interpreter, String entityId) {
			got.add(interpreter);
			// Removing an id that is not present leaves the map as it was.
			services.remove(entityId);
		}

		// SONET path

		public List<SONETPathXConServiceBuilder> getAllXCons() {
			return all(SONETPathXConServiceBuilder.class);
		}

		public SONETPathXConServiceBuilder getXConService(SONETPathXConServiceIdInterpreter id) {
			// Looks the XCon up by the entity id the id interpreter extracted.
			return one(SONETPathXConServiceBuilder.class, id, id.getEntityId());
		}

		public SONETPathXConServiceIdBuilder createSonetPathXConService(SONETPathXConCreateServiceRequestArgsInterpreter a) {
			// The new id takes its rate and XCon type from the create request.
			return new SONETPathXConServiceIdBuilder(created(a, a.getUserLabel()), a.getRate(), a.getXConType());
		}

		public SONETPathXConServiceIdBuilder editSonetPathXConService(SONETPathXConEditServiceRequestArgsInterpreter a) {
			// The edited id keeps the existing XCon's rate and type. Only the label is recorded.
			return new SONETPathXConServiceIdBuilder(edited(a, a.getXConId().getEntityId(), a.getNewUserLabel()),
					a.getXConId().getRate(), a.getXConId().getType());
		}

		public void deleteSonetPathXConService(SONETPathXConDeleteServiceRequestArgsInterpreter a) {
			deleted(a, a.getXConId().getEntityId());
		}

		// VCG

		public List<VCGServiceBuilder> getAllVCGServices() {
			return all(VCGServiceBuilder.class);
		}

		public VCGServiceBuilder getVCGService(String serviceId) {
			// The VCG lookup receives a plain String, which is recorded in got where the other
			// lookups record an interpreter.
			return one(VCGServiceBuilder.class, serviceId, serviceId);
		}

		public VCGServiceIdBuilder createVCGService(VCGCreateServiceRequestArgsInterpreter a) {
			return new VCGServiceIdBuilder(created(a, a.getUserLabel()));
		}

		public VCGServiceIdBuilder editVCGService(VCGEditServiceRequestArgsInterpreter a) {
			// VCG edits and deletes identify the service by its facility entity id.
			return new VCGServiceIdBuilder(edited(a, a.getFacilityEntityId(), a.getNewUserLabel()));
		}

		public void deleteVCGService(VCGDeleteServiceRequestArgsInterpreter a) {
			deleted(a, a.getFacilityEntityId());
		}

		// VLAN

		public List<VLANServiceBuilder> getAllVLANs() {
			return all(VLANServiceBuilder.class);
		}

		public VLANServiceBuilder getVLANService(VLANServiceIdInterpreter id) {
			return one(VLANServiceBuilder.class, id, id.getEntityId());
		}

		public VLANServiceIdBuilder createVLANService(VLANCreateServiceRequestArgsInterpreter a) {
			return new VLANServiceIdBuilder(created(a, a.getUserLabel()));
		}

		public VLANServiceIdBuilder editVLANService(VLANEditServiceRequestArgsInterpreter a) {
			// The entity id of the VLAN named by the request identifies the service to relabel.
			return new VLANServiceIdBuilder(edited(a, a.getVLANId().getEntityId(), a.getNewUserLabel()));
		}

		public void deleteVLANService(VLANDeleteServiceRequestArgsInterpreter a) {
			deleted(a, a.getVLANId().getEntityId());
		}

		// LAG

		public List<LAGServiceBuilder> getAllEthernetLinkAggregationGroups() {
			return all(LAGServiceBuilder.class);
		}

		public LAGServiceBuilder getLAGService(LAGServiceIdInterpreter id) {
			return one(LAGServiceBuilder.class, id, id.getEntityId());
		}

		public LAGServiceIdBuilder createLAGService(LAGCreateServiceRequestArgsInterpreter a) {
			return new LAGServiceIdBuilder(created(a, a.getUserLabel()));
		}

		public LAGServiceIdBuilder editLAGService(LAGEditServiceRequestArgsInterpreter a) {
			// The LAG named by the request identifies the service. Only its label is recorded.
			return new LAGServiceIdBuilder(edited(a, a.getLAGId().getEntityId(), a.getNewUserLabel()));
		}

		public void deleteLAGService(LAGDeleteServiceRequestArgsInterpreter a) {
			deleted(a, a.getLAGId().getEntityId());
		}

		// DWDM

		public List<DWDMOCHXConServiceBuilder> getAllDWDMXCons() {
			return all(DWDMOCHXConServiceBuilder.class);
		}

		public DWDMOCHXConServiceBuilder getDWDMXConService(DWDMOCHXConServiceIdInterpreter id) {
			return one(DWDMOCHXConServiceBuilder.class, id, id.getEntityId());
		}

		public DWDMOCHXConServiceIdBuilder createDWDMXConService(DWDMOCHXConCreateServiceRequestArgsInterpreter a) {
			// Like the other creates, it returns the requested label as the new OCH XCon's id.
			return new DWDMOCHXConServiceIdBuilder(created(a, a.getUserLabel()));
		}

		public DWDMOCHXConServiceIdBuilder editDWDMXConService(DWDMOCHXConEditServiceRequestArgsInterpreter a) {
			return new DWDMOCHXConServiceIdBuilder(edited(a, a.getXConId().getEntityId(), a.getNewUserLabel()));
		}

		public void deleteDWDMXConService(DWDMOCHXConDeleteServiceRequestArgsInterpreter a) {
			// Deletes by the entity id of the XCon named in the delete request.
			deleted(a, a.getXConId().getEntityId());
		}
	}
}
