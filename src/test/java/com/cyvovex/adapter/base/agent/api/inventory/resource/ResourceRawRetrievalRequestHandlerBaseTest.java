/*
 * Tests how the raw retrieval base routes requests to the adapter and how it turns the returned
 * builders into response data. Handler extends the base and also implements the adapter interface,
 * so getRequestHandler hands back the same object. Each adapter method records what it was asked
 * in asked and returns whatever the test preset in the matching field. Bulk tests build a
 * single-shelf SONET NE with sonetNe and let the base flatten the builders into one
 * RawAttrsResourceContainerResponseData. They then rebuild that data as OnDemandResources to check
 * parent links and associations. The remaining tests check routing by id, type and subtype, and
 * the RequestError and message of each rejected or empty request.
 */
package com.cyvovex.adapter.base.agent.api.inventory.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.common.ResourceRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.resource.RetrieveResourceRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.OnDemandResource;
import com.cyvovex.adapter.api.responsedata.inventory.common.OnDemandResources;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.StateResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology.DS1NetTechBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.networktechnology.NetworkTechnologiesBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.CircuitPackResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.PhysicalEquipmentResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.physical.SingleShelfNetworkElementBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.Endpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.STSEndpoint;
import com.cyvovex.adapter.api.responsedatabuilder.resource.GenericResource;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.ResourceId;
import com.cyvovex.adapter.api.type.inventory.common.ResourceMinimalId;
import com.cyvovex.adapter.base.agent.api.base.HandlerHost;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.PrimaryState;
import com.cyvovex.shared.extension.type.inventory.AssociationType;
import com.cyvovex.shared.extension.type.inventory.ManagedElementType;
import com.cyvovex.shared.extension.type.inventory.NormalizedAttribute;
import com.cyvovex.shared.extension.type.inventory.ResourceType;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.type.inventory.NetworkResourceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Raw resource retrieval: the base routes a request (all, by id, by type, by subtype) to the adapter's method for
 * the resource's family and turns the builders it gets into the resources the host reads, linked by parent.
 */
public class ResourceRawRetrievalRequestHandlerBaseTest {

	/** The adapter: answers each method with what the test put in the matching field, noting what it was asked. */
	static class Handler extends ResourceRawRetrievalRequestHandlerBase implements ResourceRawRetrievalInterface {
		/**
		 * Returned for bulk requests. A field left null makes the matching adapter method return
		 * null.
		 */
		List<ResponseDataBuilder> all;
		/**
		 * Returned for a physical resource requested by id.
		 */
		PhysicalEquipmentResponseDataBuilder physical;
		/**
		 * Returned for physical requests by type and by subtype alike.
		 */
		List<PhysicalEquipmentResponseDataBuilder> physicals;
		/**
		 * Returned for logical and custom requests by id.
		 */
		ResponseDataBuilder one;
		/**
		 * Returned for logical and custom requests by type and by subtype alike.
		 */
		List<ResponseDataBuilder> many;
		/**
		 * Records one entry per adapter call, in call order, in the format the assertions match
		 * exactly. For example, "physical CP-2/CircuitPackGE10/CircuitPack" is the family followed
		 * by the id, type and resource type.
		 */
		final List<String> asked = new ArrayList<String>();

		@Override
		protected ResourceRawRetrievalInterface getRequestHandler() {
			return this;
		}

		@Override
		public List<ResponseDataBuilder> getAllRawResourceData() {
			asked.add("all");
			return all;
		}

		@Override
		public PhysicalEquipmentResponseDataBuilder getPhysicalInventoryRawResourceData(String id, String type, String resourceType) {
			asked.add("physical " + id + "/" + type + "/" + resourceType);
			return physical;
		}

		@Override
		public List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceType(String resourceType) {
			asked.add("physical " + resourceType);
			return physicals;
		}

		@Override
		public List<PhysicalEquipmentResponseDataBuilder> getPhysicalInventoryDataByResourceSubType(String resourceType,
				String subtype) {
			asked.add("physical " + resourceType + "/" + subtype);
			return physicals;
		}

		@Override
		public ResponseDataBuilder getLogicalInventoryRawResourceData(String id, String type, String resourceType) {
			asked.add("logical " + id + "/" + type + "/" + resourceType);
			return one;
		}

		@Override
		public List<ResponseDataBuilder> getLogicalInventoryDataByResourceType(String resourceType) {
			asked.add("logical " + resourceType);
			return many;
		}

		@Override
		public List<ResponseDataBuilder> getLogicalInventoryDataByResourceSubType(String resourceType, String subtype) {
			asked.add("logical " + resourceType + "/" + subtype);
			return many;
		}

		@Override
		public ResponseDataBuilder getCustomRawResourceData(String id, String type, String resourceType) {
			asked.add("custom " + id + "/" + type + "/" + resourceType);
			return one;
		}

		@Override
		public List<ResponseDataBuilder> getCustomDataByResourceType(String resourceType) {
			asked.add("custom " + resourceType);
			return many;
		}

		@Override
		public List<ResponseDataBuilder> getCustomDataByResourceSubType(String resourceType, String subtype) {
			asked.add("custom " + resourceType + "/" + subtype);
			return many;
		}
	}

	/** Plays the host: sends the request for NE1 to the handler. */
	static AdapterResponse<RawAttrsResourceContainerResponseData> execute(Handler handler,
			ResourceRetrieveRequestArguments args) {
		// The request name comes from the descriptor's constant.
		return HandlerHost.execute(handler, RetrieveResourceRawAttrsRequestDescriptor.REQUEST_NAME, args);
	}

	/**
	 * Builds a by-id request. Nulls pass straight through so the base's validation can be tested.
	 */
	static ResourceRetrieveRequestArguments byId(String entityId, String entityType, String resourceType) {
		return new ResourceRetrieveRequestArguments(new ResourceId(entityId, entityType, resourceType));
	}

	/**
	 * Keeps the order in which the response lists its resources.
	 */
	static List<ResourceId> ids(RawAttrsResourceContainerResponseData data) {
		List<ResourceId> ids = new ArrayList<ResourceId>();
		for (RawAttrsResourceResponseData resource : data.getRawAttrsResponseDataList()) {
			ids.add(resource.getResourceId());
		}
		return ids;
	}

	/**
	 * Keys each resource as resourceType:entityId, for example "CircuitPack:CP-1". A later
	 * resource with the same key replaces an earlier one.
	 */
	static Map<String, OnDemandResource> byEntityId(OnDemandResources tree) {
		Map<String, OnDemandResource> map = new HashMap<String, OnDemandResource>();
		for (OnDemandResource resource : tree.getAllResources()) {
			map.put(resource.getResponseData().getResourceId().getResourceType() + ":"
					+ resource.getResponseData().getResourceId().getEntityId(), resource);
		}
		return map;
	}

	static void assertFails(AdapterResponse<?> response, RequestError error, String message) {
		assertFalse(response.isSuccess());
		assertEquals(error, response.getRequestError());
		assertEquals(message, response.getResponseErrorSummaryString());
	}

	/** A single-shelf NE with one slot holding circuit pack CP-1, whose OC48 line FAC-1 carries one STS1 cross-connect. */
	static List<ResponseDataBuilder> sonetNe(Date retrieved) throws Exception {
		// Shelf, slot and circuit pack come from the single-shelf builder; the line, cross-connect
		// and technologies come from separate builders.
		SingleShelfNetworkElementBuilder ne = new SingleShelfNetworkElementBuilder(ManagedElementType.TRANS_SONET_SDH, "SHELF14");
		RawAttrsResponseData shelfRaw = new RawAttrsResponseData();
		shelfRaw.addRawAttr("SID", "NE1");
		// SID=NE1 is a raw attribute on the shelf only. The bulk test still finds the ME and shelf
		// under entity id "1".
		ne.setShelfRawResponseData(shelfRaw);
		ne.addSlot("SLOT-1", "Slot", "1");
		StateResponseDataBuilder state = new StateResponseDataBuilder();
		state.setPrimaryState(PrimaryState.IS_NR);
		// addCircuitPack places CP-1 in SLOT-1 and returns the pack's builder so that raw
		// attributes can be attached to it.
		CircuitPackResponseDataBuilder cp = ne.addCircuitPack("SLOT-1", "Slot", "CP-1", "OC48", state);
		RawAttrsResponseData cpRaw = new RawAttrsResponseData();
		cpRaw.addRawAttr("SERIAL", "CP1001");
		cp.setRawResponseData(cpRaw);

		ResourceBuilder line = new ResourceBuilder("FAC-1", "LINE-OC48", ResourceType.FACILITY);
		// The line is built separately, so its parent is named explicitly as the CircuitPack CP-1.
		// The host links by this id.
		line.setParentId(new ResourceMinimalId("CP-1", "CircuitPack", ResourceType.CIRCUIT_PACK.getLabel()));
		line.addRawAttr("LBO", "0-131");
		// The bulk test expects this time to be the container's network retrieval time.
		line.setNetworkRetrievalTime(retrieved);

		// The two STS endpoints, FAC-1-1 on channel 1 and FAC-1-2 on channel 2, both on FAC-1,
		// appear in the response as CTPs under the line.
		SONETPathXConServiceBuilder xcon = new SONETPathXConServiceBuilder("XC-1",
				Arrays.<Endpoint>asList(new STSEndpoint("FAC-1-1", "FAC-1", new NumericChannelSpecCodec(1))),
				Arrays.<Endpoint>asList(new STSEndpoint("FAC-1-2", "FAC-1", new NumericChannelSpecCodec(2))),
				SONETNetworkLayerOrRate.STS1_RATE);

		NetworkTechnologiesBuilder technologies = new NetworkTechnologiesBuilder();
		// This builder adds no resource to the bulk count. The bulk test checks that the ME
		// carries a network layers attribute.
		technologies.addNetworkTechnology(new DS1NetTechBuilder());
		// The order is fixed because other tests take element 0 as the shelf builder and element 2
		// as the cross-connect.
		return new ArrayList<ResponseDataBuilder>(Arrays.asList(ne, line, xcon, technologies));
	}

	@Test
	public void bulkRetrievalGivesTheResourcesOfTheNeLinkedIntoOneTree() throws Exception {
		// A fixed instant lets the retrieval time be compared exactly.
		Date retrieved = new Date(1700000000000L);
		Handler handler = new Handler();
		handler.all = sonetNe(retrieved);

		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(handler,
				new ResourceRetrieveRequestArguments());

		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		RawAttrsResourceContainerResponseData data = response.getAdapterResponseData();
		assertEquals(Arrays.asList("all"), handler.asked);
		// The technologies builder is not counted, which matches the eight resources listed.
		assertEquals(8, data.getRawAttrsResponseDataList().size()); // ME, shelf, slot, CP, line, 2 CTPs, cross-connect
		assertEquals(retrieved, data.getNetworkRetrievalTime());
		// The ME is expected first in the list.
		RawAttrsResourceResponseData me = data.getRawAttrsResponseDataList().get(0);
		assertEquals(NetworkResourceType.ME.toString(), me.getResourceId().getResourceType());
		assertNotNull(me.getNormalizedAttr(NormalizedAttribute.NETWORK_LAYERS.getLabel()));

		// OnDemandResources links each resource to its parent by id, so the assertSame checks
		// below test identity within one tree.
		OnDemandResources tree = new OnDemandResources(data);
		Map<String, OnDemandResource> resources = byEntityId(tree);
		OnDemandResource cp = resources.get("CircuitPack:CP-1");
		assertEquals("CP1001", cp.getResponseData().getRawAttr("SERIAL"));
		assertSame(resources.get("Slot:SLOT-1"), cp.getParent());
		// The shelf and ME come out with entity id "1", not the SID.
		assertSame(resources.get("Shelf:1"), cp.getParent().getParent());
		assertSame(resources.get("Me:1"), cp.getParent().getParent().getParent());
		OnDemandResource line = resources.get("Facility:FAC-1");
		assertEquals("0-131", line.getResponseData().getRawAttr("LBO"));
		assertSame(cp, line.getParent());
		assertSame(line, resources.get("CTP:FAC-1-1").getParent());
		assertSame(resources.get("Me:1"), resources.get("CrossConnect:XC-1").getParent());
		// The endpoints association holds one list per side: the A side has FAC-1-1 and the Z side
		// has FAC-1-2.
		assertEquals(Arrays.asList(Arrays.asList(resources.get("CTP:FAC-1-1")), Arrays.asList(resources.get("CTP:FAC-1-2"))),
				resources.get("CrossConnect:XC-1").getAllOneToManyManyAssociations().get(AssociationType.END_POINTS.getLabel()));
		// An empty orphan list means every parent id was found.
		assertTrue(tree.getOrphans().isEmpty());
	}

	/** Generic resources (resource/generic) name their parent with setParent, as ResourceContainer.addResource does, or in the constructor. */
	@Test
	public void genericResourcesHangUnderTheParentTheyWereGiven() {
		GenericResource me = new GenericResource(new ResourceId("NE1", "N/A", ResourceType.ME.getLabel()));
		GenericResource shelf = new GenericResource(new ResourceId("1", "Shelf", ResourceType.SHELF.getLabel()));
		// The parent can be set with setParent or passed as the constructor's second argument, as
		// the vlan is below.
		shelf.setParent(me);
		GenericResource slot = new GenericResource(new ResourceId("1-1", "Slot", ResourceType.SLOT.getLabel()));
		slot.setParent(shelf);
		GenericResource vlan = new GenericResource(new ResourceId("VLAN-100", "Vlan", ResourceType.FACILITY.getLabel()), slot);
		Handler handler = new Handler();
		handler.all = Arrays.<ResponseDataBuilder>asList(me, shelf, slot, vlan);

		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(handler,
				new ResourceRetrieveRequestArguments());

		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		// The ME's key uses "NE1" because that is the entity id it was given.
		Map<String, OnDemandResource> resources = byEntityId(new OnDemandResources(response.getAdapterResponseData()));
		assertSame(resources.get("Shelf:1"), resources.get("Slot:1-1").getParent());
		assertSame(resources.get("Me:NE1"), resources.get("Shelf:1").getParent());
		assertSame(resources.get("Slot:1-1"), resources.get("Facility:VLAN-100").getParent());
	}

	@Test
	public void aResourceIsRetrievedByIdFromItsFamilysMethod() throws Exception {
		// The retrieval time is not checked in this test.
		List<ResponseDataBuilder> ne = sonetNe(new Date());
		SingleShelfNetworkElementBuilder shelf = (SingleShelfNetworkElementBuilder) ne.get(0);
		Handler handler = new Handler();
		handler.physical = shelf.addCircuitPack("SLOT-1", "Slot", "CP-2", "GE10", new StateResponseDataBuilder());
		// Element 2 of sonetNe's list is the cross-connect builder, which holds both CTPs.
		handler.one = ne.get(2); // the cross-connect with its two CTPs

		AdapterResponse<RawAttrsResourceContainerResponseData> cp = execute(handler,
				byId("CP-2", "CircuitPackGE10", ResourceType.CIRCUIT_PACK.getLabel()));
		AdapterResponse<RawAttrsResourceContainerResponseData> ctp = execute(handler,
				byId("FAC-1-2", "SONET", ResourceType.CTP.getLabel()));

		// A CircuitPack request goes to the physical method and a CTP request goes to the logical
		// method, each exactly once.
		assertEquals(Arrays.asList("physical CP-2/CircuitPackGE10/CircuitPack", "logical FAC-1-2/SONET/CTP"), handler.asked);
		assertEquals(Arrays.asList(new ResourceId("CP-2", "CircuitPackGE10", "CircuitPack")), ids(cp.getAdapterResponseData()));
		// The builder also holds XC-1 and FAC-1-1, but only the requested FAC-1-2 is returned.
		assertEquals(Arrays.asList(new ResourceId("FAC-1-2", "SONET", "CTP")), ids(ctp.getAdapterResponseData()));
	}

	@Test
	public void resourcesAreRetrievedByTypeOrSubtypeFromTheirFamilysMethod() throws Exception {
		List<ResponseDataBuilder> ne = sonetNe(new Date());
		SingleShelfNetworkElementBuilder shelf = (SingleShelfNetworkElementBuilder) ne.get(0);
		Handler handler = new Handler();
		handler.physicals = Arrays.<PhysicalEquipmentResponseDataBuilder>asList(
				shelf.addCircuitPack("SLOT-1", "Slot", "CP-2", "GE10", new StateResponseDataBuilder()));
		ResourceBuilder amplifier = new ResourceBuilder("AMP-1", "EDFA", "Amplifier");
		// The same list is returned for both the logical subtype request and the custom type
		// request.
		handler.many = Arrays.<ResponseDataBuilder>asList(ne.get(1), amplifier);

		// A type alone goes to the by-type method, a type with a subtype goes to the by-subtype
		// method, and a type the base does not know goes to the custom method.
		AdapterResponse<RawAttrsResourceContainerResponseData> cps = execute(handler,
				new ResourceRetrieveRequestArguments(NetworkResourceType.CIRCUIT_PACK));
		AdapterResponse<RawAttrsResourceContainerResponseData> lines = execute(handler,
				new ResourceRetrieveRequestArguments(NetworkResourceType.FACILITY, "LINE-OC48"));
		AdapterResponse<RawAttrsResourceContainerResponseData> others = execute(handler,
				new ResourceRetrieveRequestArguments(new NetworkResourceType("Amplifier")));

		assertEquals(Arrays.asList("physical CircuitPack", "logical Facility/LINE-OC48", "custom Amplifier"), handler.asked);
		assertEquals(Arrays.asList(new ResourceId("CP-2", "CircuitPackGE10", "CircuitPack")), ids(cps.getAdapterResponseData()));
		List<ResourceId> lineAndAmplifier = Arrays.asList(new ResourceId("FAC-1", "LINE-OC48", "Facility"),
				new ResourceId("AMP-1", "EDFA", "Amplifier"));
		// Results from a by-type or by-subtype call are not filtered: the amplifier comes back
		// with the line, and the line with the amplifier.
		assertEquals(lineAndAmplifier, ids(lines.getAdapterResponseData()));
		assertEquals(lineAndAmplifier, ids(others.getAdapterResponseData()));
	}

	@Test
	public void aResourceOrTypeTheNeDoesNotHaveFails() throws Exception {
		// With every field null, each by-id lookup gets no builder and fails with NO_SUCH_ENTITY,
		// naming the entity id and entity type.
		Handler handler = new Handler(); // no physical builder, no logical or custom builder
		assertFails(execute(handler, byId("CP-9", "CircuitPackOC48", ResourceType.CIRCUIT_PACK.getLabel())),
				RequestError.NO_SUCH_ENTITY, "CP-9/CircuitPackOC48 does not exist on the NE");
		assertFails(execute(handler, byId("FAC-9", "LINE-OC48", ResourceType.FACILITY.getLabel())),
				RequestError.NO_SUCH_ENTITY, "FAC-9/LINE-OC48 does not exist on the NE");
		assertFails(execute(handler, byId("AMP-9", "EDFA", "Amplifier")),
				RequestError.NO_SUCH_ENTITY, "AMP-9/EDFA does not exist on the NE");

		// This builder holds FAC-1-1 and FAC-1-2 but not FAC-1-9, so a builder without the
		// requested id also gives NO_SUCH_ENTITY.
		handler.one = sonetNe(new Date()).get(2); // the adapter's builder holds other CTPs only
		assertFails(execute(handler, byId("FAC-1-9", "SONET", ResourceType.CTP.getLabel())),
				RequestError.NO_SUCH_ENTITY, "FAC-1-9/SONET does not exist on the NE");

		// A null list for a type request fails with OPERATION_FAILED rather than NO_SUCH_ENTITY,
		// and the message names the type.
		handler.many = null; // a type the adapter does not know
		assertFails(execute(handler, new ResourceRetrieveRequestArguments(new NetworkResourceType("Amplifier"))),
				RequestError.OPERATION_FAILED, "ResourceType: Amplifier does not exist on the NE");
	}

	@Test
	public void requestsTheBaseCannotServeFailWithoutAskingTheAdapter() {
		Handler handler = new Handler();
		// A cross-connect id is rejected, with a message saying service inventory is not
		// supported.
		assertFails(execute(handler, byId("XC-1", "SONETPath", ResourceType.XCONNECT.getLabel())),
				RequestError.OPERATION_FAILED, "Service Inventory is not supported.");
		// An id request needs all three parts; a null resource type fails here.
		assertFails(execute(handler, byId("CP-1", "CircuitPackOC48", null)), RequestError.OPERATION_FAILED,
				"EntityId, EntityType and ResourceType cannot be null.");
		// With no entity id and no resource type, the entity type is read as a subtype on its own
		// and is rejected.
		assertFails(execute(handler, byId(null, "LINE-OC48", null)), RequestError.OPERATION_FAILED, // a subtype alone
				"ResourceType and Resource subtype cannot be null.");
		// asked stays empty, which proves none of these requests reached the adapter.
		assertTrue(handler.asked.isEmpty());
	}

	@Test
	public void aBulkResultWithoutDataFails() {
		Handler handler = new Handler();
		// all is still null here, so the adapter returns no list.
		assertFails(execute(handler, new ResourceRetrieveRequestArguments()), RequestError.OPERATION_FAILED,
				"No data returned from the NE");
		// A list that holds a null builder fails with its own message, even though the first
		// builder is valid.
		handler.all = Arrays.<ResponseDataBuilder>asList(new ResourceBuilder("1", "", ResourceType.ME), null);
		assertFails(execute(handler, new ResourceRetrieveRequestArguments()), RequestError.OPERATION_FAILED,
				"No data returned from the NE (within list)");
	}

	@Test
	public void aBulkResultTheHostCannotLinkFails() {
		Handler handler = new Handler();
		// A slot alone has no parent in the result, so linking fails and the message starts with
		// "Could not find parent".
		handler.all = Arrays.<ResponseDataBuilder>asList(new ResourceBuilder("SLOT-1", "Slot", ResourceType.SLOT));
		AdapterResponse<RawAttrsResourceContainerResponseData> orphan = execute(handler,
				new ResourceRetrieveRequestArguments());
		assertFalse(orphan.isSuccess());
		assertTrue(orphan.getResponseErrorSummaryString(),
				orphan.getResponseErrorSummaryString().startsWith("Error processing bulk retrieve results: Could not find parent"));

		handler.all = Collections.<ResponseDataBuilder>singletonList(
				new ResourceBuilder("A", "Widget", "Widget", "A", "Widget", "Widget"));
		AdapterResponse<RawAttrsResourceContainerResponseData> loop = execute(handler,
				new ResourceRetrieveRequestArguments());
		assertFalse(loop.isSuccess());
		assertTrue(loop.getResponseErrorSummaryString(),
				loop.getResponseErrorSummaryString().startsWith("Error processing bulk retrieve results: Illegal ancestry"));
	}
}
