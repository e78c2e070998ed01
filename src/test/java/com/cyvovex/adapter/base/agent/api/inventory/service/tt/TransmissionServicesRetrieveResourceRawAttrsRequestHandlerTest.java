/*
 * Tests the transmission-services raw-attribute handler for SDH and DWDM. Each technology has a
 * subclass whose partition getters record their own name and return builders from a replaceable
 * Nms lambda. Each test builds an adapter and runs execute with a virtual NE name. It then checks
 * which getter the handler chose, the ordered resource ids, and the raw attributes on the managed
 * element and its resources. The shared answer helper marks the last partition when the current
 * partition number reaches the maximum, so the "is last partition" attribute follows from that
 * comparison. Failure tests compare exact error summaries for bad names, wrong partition types,
 * null answers, duplicate ids and builder validation.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.inventory.common.ResourceRetrieveRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.inventory.resource.RetrieveResourceRawAttrsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.inventory.common.OnDemandResource;
import com.cyvovex.adapter.api.responsedata.inventory.common.OnDemandResources;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.common.RawAttrsResourceResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.ResponseDataBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.resource.ResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMEndpointResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMOCHResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMODUResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMOMSResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMOTUResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMPathResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.DWDMPhysicalConnectionResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.NetworkResourceId;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.PhysicalPort;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHCrossConnectResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHEndpointResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHLogicalPort;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHMSTrailResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHNPAResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHPathResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHPhysicalConnectionResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.SDHTrailResourceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.tt.TransmissionServicesResourceBuilderConstants;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Transmission services ("tt"): the host asks a virtual NE named {@code <NMS>-<SDH|DWDM>-<type>-<partition>} for all its
 * raw resources; the handler asks the adapter for the resources of that partition type, built with the tt builders,
 * and hands them out under a managed element describing the partition, with one child per related service.
 * The partition counts come from src/test/resources/adrProperties.xml (3 Path partitions, 1 of any other type).
 */
public class TransmissionServicesRetrieveResourceRawAttrsRequestHandlerTest implements TransmissionServicesResourceBuilderConstants {

	/** What the NMS holds for the partition asked for, built with the tt builders for the handler asking. */
	interface Nms<H> {
		/**
		 * The handler is passed in because the builders take it as their first constructor
		 * argument. It also lets a lambda report invalid resources on it before answering, as the
		 * last-partition test does.
		 */
		List<? extends ResponseDataBuilder> resources(H handler) throws RequestFailure;
	}

	/** A partition getter's answer: notes the getter, marks the last partition as such, answers from the NMS. */
	@SuppressWarnings("unchecked")
	static <T, H extends TransmissionServicesRetrieveResourceRawAttrsRequestHandler> List<T> answer(H handler,
			List<String> asked, Nms<H> nms, String getter) throws RequestFailure {
		// Recorded first, so a test can check that the handler called exactly one getter for the
		// partition type, e.g. ["Paths"] for NMS1-SDH-Path-2. An empty list means parsing failed
		// before any getter was reached.
		asked.add(getter);
		// For NMS1-SDH-Path-3 the current and maximum numbers match, so the managed element later
		// reports "true". For NMS1-SDH-Path-2 they differ and it reports "false". For
		// NMS2-DWDM-OCHLayer-1 the values are 1 and 1, which gives "true".
		if (handler.getCurrentPartitionNumber() == handler.getMaximumNumberOfPartitions()) {
			handler.setCurrentPartitionAsTheLastPartition();
		}
		// The unchecked cast ignores the getter's declared builder type. This is what lets the
		// cross-connect test return path builders from getCrossConnects and see the handler reject
		// them at run time.
		return (List<T>) nms.resources(handler);
	}

	/** The SDH adapter: answers every partition getter from {@link #nms}, noting which getter was asked. */
	static class SdhAdapter extends SDHTransmissionServicesRetrieveResourceRawAttrsRequestHandler {
		/**
		 * Getter names in call order; shared across every execute on the same adapter.
		 */
		final List<String> asked = new ArrayList<String>();
		/**
		 * Not final, so a test can swap the answer between two executes on one adapter, as the
		 * cross-connect and duplicate-id tests do. It must be set before execute reaches a getter,
		 * since answer calls it directly.
		 */
		Nms<SdhAdapter> nms;

		/**
		 * T is inferred from each override's declared return type, so one helper serves every
		 * getter.
		 */
		private <T> List<T> partition(String getter) throws RequestFailure {
			return answer(this, asked, nms, getter);
		}

		/**
		 * Each override only forwards with a fixed name. These strings are what the tests compare
		 * asked against, so renaming one breaks assertions such as ["Paths"].
		 */
		@Override
		protected List<SDHPhysicalConnectionResourceBuilder> getPhysicalConnections() throws RequestFailure {
			return partition("PhysicalConnections");
		}

		@Override
		protected List<SDHPathResourceBuilder> getPaths() throws RequestFailure {
			return partition("Paths");
		}

		@Override
		protected List<SDHTrailResourceBuilder> getTrails() throws RequestFailure {
			return partition("Trails");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getCrossConnects() throws RequestFailure {
			// The wildcard return type lets the list mix builders. The handler's own error message
			// names EndpointResourceBuilder and CrossConnectResourceBuilder as the kinds it
			// accepts here.
			return partition("CrossConnects");
		}

		@Override
		protected List<SDHMSTrailResourceBuilder> getMSTrails() throws RequestFailure {
			return partition("MSTrails");
		}

		@Override
		protected List<SDHNPAResourceBuilder> getNPAResources() throws RequestFailure {
			return partition("NPA");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getASONResources() throws RequestFailure {
			return partition("ASON");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getControlPlaneResources() throws RequestFailure {
			return partition("ControlPlane");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getSNCResources() throws RequestFailure {
			return partition("SNC");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getSNPPLinkResources() throws RequestFailure {
			return partition("SNPPLink");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getTELinkResources() throws RequestFailure {
			return partition("TELink");
		}
	}

	/** The DWDM adapter: as the SDH one, for the getters DWDM leaves to the adapter. */
	static class DwdmAdapter extends DWDMTransmissionServicesRetrieveResourceRawAttrsRequestHandler {
		/**
		 * Same role as the SDH adapter's list: getter names in call order.
		 */
		final List<String> asked = new ArrayList<String>();
		/**
		 * Swappable like the SDH field, and must be set before a getter runs.
		 */
		Nms<DwdmAdapter> nms;

		private <T> List<T> partition(String getter) throws RequestFailure {
			return answer(this, asked, nms, getter);
		}

		/**
		 * The layer getters below (OMS, OCH, OTU, ODU) exist only for DWDM. An SDH name asking for
		 * OCHLayer is refused without any getter being called.
		 */
		@Override
		protected List<DWDMPhysicalConnectionResourceBuilder> getPhysicalConnections() throws RequestFailure {
			return partition("PhysicalConnections");
		}

		@Override
		protected List<DWDMPathResourceBuilder> getPaths() throws RequestFailure {
			return partition("Paths");
		}

		@Override
		protected List<? extends ResourceBuilder> getCrossConnects() throws RequestFailure {
			return partition("CrossConnects");
		}

		@Override
		protected List<DWDMOMSResourceBuilder> getOMSLayerResources() throws RequestFailure {
			return partition("OMSLayer");
		}

		@Override
		protected List<DWDMOCHResourceBuilder> getOCHLayerResources() throws RequestFailure {
			return partition("OCHLayer");
		}

		@Override
		protected List<DWDMOTUResourceBuilder> getOTULayerResources() throws RequestFailure {
			return partition("OTULayer");
		}

		@Override
		protected List<DWDMODUResourceBuilder> getODULayerResources() throws RequestFailure {
			return partition("ODULayer");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getASONResources() throws RequestFailure {
			return partition("ASON");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getControlPlaneResources() throws RequestFailure {
			return partition("ControlPlane");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getSNCResources() throws RequestFailure {
			return partition("SNC");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getSNPPLinkResources() throws RequestFailure {
			return partition("SNPPLink");
		}

		@Override
		protected List<? extends ResponseDataBuilder> getTELinkResources() throws RequestFailure {
			return partition("TELink");
		}
	}

	/**
	 * The handler puts this after the offending name in every invalid-name summary. Tests build
	 * the expected text as "Invalid Virtual NE Name: " + name + FORMAT + detail, where detail is
	 * empty for some malformed names.
	 */
	static final String FORMAT = " The NE Identifier must have the format <NMSName>-<Technology>-<ResourceType>-<PartitionNumber>.";

	/** Plays the host: asks the virtual NE for all its raw resources. */
	@SuppressWarnings("unchecked")
	static AdapterResponse<RawAttrsResourceContainerResponseData> execute(
			TransmissionServicesRetrieveResourceRawAttrsRequestHandler handler, String virtualNe) {
		// The virtual NE name travels as the request target and the arguments are empty, so the
		// handler works out NMS, technology, type and partition from the name alone. The cast
		// narrows the response to the container data type the raw-attrs request answers with.
		return (AdapterResponse<RawAttrsResourceContainerResponseData>) handler.execute(
				new StandInAdapterRequest<ResourceRetrieveRequestArguments>(RetrieveResourceRawAttrsRequestDescriptor.REQUEST_NAME,
						new ResourceRetrieveRequestArguments(), virtualNe),
				new StandInAdapter("tt", "vendor", "NMS", "1.0"));
	}

	/**
	 * Sets nms after construction, because the handler subclass has only a no-argument constructor
	 * here.
	 */
	static SdhAdapter sdh(Nms<SdhAdapter> nms) {
		SdhAdapter adapter = new SdhAdapter();
		adapter.nms = nms;
		return adapter;
	}

	static DwdmAdapter dwdm(Nms<DwdmAdapter> nms) {
		DwdmAdapter adapter = new DwdmAdapter();
		adapter.nms = nms;
		return adapter;
	}

	/** The resources handed out, as "resource type=entity id", in order. */
	static List<String> ids(AdapterResponse<RawAttrsResourceContainerResponseData> response) {
		// Asserting success first, with the error summary as the message, shows why a request
		// failed instead of failing later on missing response data.
		assertTrue(response.getResponseErrorSummaryString(), response.isSuccess());
		List<String> ids = new ArrayList<String>();
		for (RawAttrsResourceResponseData resource : response.getAdapterResponseData().getRawAttrsResponseDataList()) {
			// The entity id already carries a type label, so a path with id P-7 appears as
			// "Path=Path:P-7".
			ids.add(resource.getResourceId().getResourceType() + "=" + resource.getResourceId().getEntityId());
		}
		return ids;
	}

	static RawAttrsResourceResponseData resource(AdapterResponse<RawAttrsResourceContainerResponseData> response, int index) {
		// In every successful case tested, index 0 is the managed element, followed by resources
		// in the order the handler emits them.
		return response.getAdapterResponseData().getRawAttrsResponseDataList().get(index);
	}

	/**
	 * Compares the whole summary string exactly, so any change in the handler's wording fails
	 * these tests.
	 */
	static void assertFails(AdapterResponse<?> response, String message) {
		assertFalse(response.isSuccess());
		assertEquals(message, response.getResponseErrorSummaryString());
	}

	/** The partition attributes the handler puts on the managed element. */
	static Map<String, String> partitionAttrs(String nms, String number, String last, String type, String count) {
		// A HashMap, so equality ignores attribute order. The invalid-resource count defaults to
		// "0" and callers overwrite it. The maximum id is left out because the cross-connect
		// partition has none; other callers add it.
		Map<String, String> attrs = new HashMap<String, String>();
		attrs.put(ATTRIBUTE_NAME_NAME_OF_NMS, nms);
		attrs.put(ATTRIBUTE_NAME_BUILDER_VERSION, BUILDER_VERSION);
		attrs.put(ATTRIBUTE_NAME_PARTITION_NUMBER, number);
		attrs.put(ATTRIBUTE_NAME_IS_LAST_PARTITION, last);
		attrs.put(ATTRIBUTE_NAME_PARTITION_TYPE, type);
		attrs.put(ATTRIBUTE_NAME_PARTITION_NUMBER_OF_RESOURCES_RETRIEVED, count);
		attrs.put(ATTRIBUTE_NAME_NUMBER_OF_INVALID_RESOURCES_IGNORED, "0");
		return attrs;
	}

	static SDHEndpointResourceBuilder sdhEndpoint(String ne, String port) throws RequestFailure {
		// With fields (null, 1, null, 3, null, "1") and logical port (1, 2, 1), the endpoint
		// renders as "/rack=0/shelf=1/subshelf=0/slot=3/subslot=0/port=1:j=1/k=2/l=1". The null
		// fields come out as 0.
		return new SDHEndpointResourceBuilder(ne, new PhysicalPort(null, 1, null, 3, null, port), new SDHLogicalPort(1, 2, 1, null));
	}

	static SDHPathResourceBuilder sdhPath(SdhAdapter handler, String id, String name, NetworkResourceId... related)
			throws RequestFailure {
		// Every test path runs from NE-A port 1 to NE-B port 2 at VC4, active. Related ids are
		// varargs, and a path with none still builds, as in the last-partition test.
		return new SDHPathResourceBuilder(handler, id, name, sdhEndpoint("NE-A", "1"), sdhEndpoint("NE-B", "2"), Bandwidth.VC4,
				true, State.ACTIVE, Arrays.asList(related));
	}

	@Test
	public void aPathPartitionGivesTheManagedElementThePathsAndOneChildPerRelatedService() {
		// P-7 is given T-2 (with direction, role and NE) before T-1 (short form), and P-8 is given
		// one NPA id. The output order below shows how the handler arranges them.
		SdhAdapter adapter = sdh(h -> new ArrayList<SDHPathResourceBuilder>(Arrays.asList(
				sdhPath(h, "P-7", "Ring A", new NetworkResourceId(NetworkResourceType.TRAIL, "T-2", DirectionType.POSITIVE,
						ProtectionRoleType.WORKING, "NE-A"), new NetworkResourceId(NetworkResourceType.TRAIL, "T-1")),
				sdhPath(h, "P-8", "Ring B", new NetworkResourceId(NetworkResourceType.NPA, "Protection-4")))));

		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(adapter, "NMS1-SDH-Path-2");

		assertEquals(Arrays.asList("Paths"), adapter.asked);
		// The managed element comes first, then the paths, then one child per related id. T-1
		// precedes T-2 although T-2 was passed first. The suffix counter runs across all paths:
		// (0), (1), (2), not restarting per path.
		assertEquals(Arrays.asList("Me=NMS1-SDH-Path-2", "Path=Path:P-7", "Path=Path:P-8",
				"Related Service Resource=Trail:T-1 (0)", "Related Service Resource=Trail:T-2:NE-A:Positive:Working (1)",
				"Related Service Resource=NPA:Protection-4 (2)"), ids(response));

		RawAttrsResourceResponseData me = resource(response, 0);
		// The count "2" counts only the two paths, not the three related-service children.
		Map<String, String> meAttrs = partitionAttrs("NMS1", "2", "false", "Path", "2"); // 2 of 3 Path partitions
		// P-8 is the id of the last path returned.
		meAttrs.put(ATTRIBUTE_NAME_PARTITION_MAXIMUM_ID, "P-8");
		assertEquals(meAttrs, me.getAllRawAttrs());
		assertEquals("NMS1-SDH-Path-2", me.getNativeName());
		assertEquals("NMS1-SDH-Path-2", me.getInstanceId());

		Map<String, String> ringA = resource(response, 1).getAllRawAttrs();
		assertEquals("P-7", ringA.get(ATTRIBUTE_NAME_UNIQUE_RESOURCE_ID));
		assertEquals("Ring A", ringA.get(ATTRIBUTE_NAME_RESOURCE_NAME));
		// Endpoint A combines the NE name with the rendered physical and logical port of
		// sdhEndpoint("NE-A", "1").
		assertEquals("NE-A:/rack=0/shelf=1/subshelf=0/slot=3/subslot=0/port=1:j=1/k=2/l=1", ringA.get(ATTRIBUTE_NAME_ENDPOINT_A));
		assertEquals("SDH", ringA.get(ATTRIBUTE_NAME_TECHNOLOGY_TYPE));
		assertEquals("VC-4", ringA.get(ATTRIBUTE_NAME_BANDWIDTH));
		// Related ids are joined with commas in the same T-1-then-T-2 order as the children.
		assertEquals("Trail:T-1,Trail:T-2:NE-A:Positive:Working", ringA.get(ATTRIBUTE_NAME_RELATED_RESOURCE_IDS));

		List<String> relatedServices = new ArrayList<String>();
		// Indices 3 to 5 are the children, which come after the managed element (0) and the two
		// paths (1, 2).
		for (int i = 3; i < 6; i++) {
			Map<String, String> attrs = resource(response, i).getAllRawAttrs();
			relatedServices.add(attrs.get("Service Resource Type") + " " + attrs.get(ATTRIBUTE_NAME_UNIQUE_RESOURCE_ID));
		}
		// a working/protection id keeps its unique id only; a unique id merely naming "Protection" is kept whole
		assertEquals(Arrays.asList("Trail T-1", "Trail T-2", "NPA Protection-4"), relatedServices);

		// OnDemandResources rebuilds the parent links from the flat response, keyed here by entity
		// id.
		Map<String, OnDemandResource> tree = new HashMap<String, OnDemandResource>();
		for (OnDemandResource resource : new OnDemandResources(response.getAdapterResponseData()).getAllResources()) {
			tree.put(resource.getResponseData().getResourceId().getEntityId(), resource);
		}
		// Paths hang under the managed element, and each related-service child hangs under the
		// path that named it.
		assertSame(tree.get("NMS1-SDH-Path-2"), tree.get("Path:P-8").getParent());
		assertSame(tree.get("Path:P-7"), tree.get("Trail:T-2:NE-A:Positive:Working (1)").getParent());
		assertSame(tree.get("Path:P-8"), tree.get("NPA:Protection-4 (2)").getParent());
	}

	@Test
	public void aDwdmLayerPartitionIsAskedOfItsLayersGetter() {
		// A single OCH resource from NE-A port 1-3-1 to NE-B port 1-4-1, with no related ids.
		DwdmAdapter adapter = dwdm(h -> new ArrayList<DWDMOCHResourceBuilder>(Arrays.asList(new DWDMOCHResourceBuilder(h, "OCH-5",
				"Lambda 5", "NE-A", "NE-B", new DWDMEndpointResourceBuilder("NE-A", new PhysicalPort("1-3-1"), DWDMLayer.OCH),
				new DWDMEndpointResourceBuilder("NE-B", new PhysicalPort("1-4-1"), DWDMLayer.OCH), true, State.ACTIVE,
				new ArrayList<NetworkResourceId>()))));

		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(adapter, "NMS2-DWDM-OCHLayer-1");

		// The DWDM OCHLayer type reaches only its own layer getter.
		assertEquals(Arrays.asList("OCHLayer"), adapter.asked);
		assertEquals(Arrays.asList("Me=NMS2-DWDM-OCHLayer-1", "OCHLayer=OCHLayer:OCH-5"), ids(response));
		Map<String, String> meAttrs = partitionAttrs("NMS2", "1", "true", "OCHLayer", "1"); // 1 partition: not in adrProperties
		meAttrs.put(ATTRIBUTE_NAME_PARTITION_MAXIMUM_ID, "OCH-5");
		assertEquals(meAttrs, resource(response, 0).getAllRawAttrs());
		Map<String, String> och = resource(response, 1).getAllRawAttrs();
		// The endpoint has no logical port, so the text reads "NoLogicalPort" and then the layer
		// name.
		assertEquals("NE-A:1-3-1:NoLogicalPort/OCH", och.get(ATTRIBUTE_NAME_ENDPOINT_A));
		assertEquals("DWDM", och.get(ATTRIBUTE_NAME_TECHNOLOGY_TYPE));
		assertEquals("OCH", och.get(ATTRIBUTE_NAME_DWDMLAYER));
		// An empty related-id list yields the RELATED_RESOURCE_IDS_NONE constant rather than an
		// empty string.
		assertEquals(RELATED_RESOURCE_IDS_NONE, och.get(ATTRIBUTE_NAME_RELATED_RESOURCE_IDS));
	}

	@Test
	public void theLastPartitionAndTheResourcesTheAdapterIgnoredAreReportedOnTheManagedElement() {
		// The invalid resource is reported on the handler during the getter call, before the valid
		// list is returned.
		SdhAdapter adapter = sdh(h -> {
			h.reportInvalidResource("Path:P-9", "no Z endpoint");
			return new ArrayList<SDHPathResourceBuilder>(Arrays.asList(sdhPath(h, "P-10", "Ring C")));
		});

		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(adapter, "NMS1-SDH-Path-3");

		// The count "1" covers only P-10. The ignored P-9 is counted separately.
		Map<String, String> meAttrs = partitionAttrs("NMS1", "3", "true", "Path", "1");
		meAttrs.put(ATTRIBUTE_NAME_NUMBER_OF_INVALID_RESOURCES_IGNORED, "1");
		// The first ignored entry uses key suffix 0 and the value form "id::reason".
		meAttrs.put(ATTRIBUTE_NAME_INVALID_RESOURCE_PREFIX + "0", "Path:P-9::no Z endpoint");
		meAttrs.put(ATTRIBUTE_NAME_PARTITION_MAXIMUM_ID, "P-10");
		assertEquals(Arrays.asList("Me=NMS1-SDH-Path-3", "Path=Path:P-10"), ids(response));
		assertEquals(meAttrs, resource(response, 0).getAllRawAttrs());
	}

	@Test
	public void aCrossConnectPartitionTakesCrossConnectsAndEndpointsOnly() {
		// Returns the cross-connect builder together with its two endpoint builders in one list.
		SdhAdapter adapter = sdh(h -> SDHCrossConnectResourceBuilder.createCrossConnectAndEndpoints(h, "NE-A", "XC-1",
				Arrays.asList(sdhEndpoint("NE-A", "1")), Arrays.asList(sdhEndpoint("NE-A", "2")), true, State.ACTIVE));

		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(adapter, "NMS1-SDH-CrossConnect-1");

		// Only the cross-connect becomes a resource. The endpoints appear only inside its
		// ENDPOINTS attribute.
		assertEquals(Arrays.asList("Me=NMS1-SDH-CrossConnect-1", "CrossConnect=CrossConnect:XC-1"), ids(response));
		// The cross-connect partition carries no maximum id, so the plain attribute set matches.
		assertEquals(partitionAttrs("NMS1", "1", "true", "CrossConnect", "1"), resource(response, 0).getAllRawAttrs()); // no maximum id
		Map<String, String> xc = resource(response, 1).getAllRawAttrs();
		assertEquals("NE-A", xc.get(ATTRIBUTE_NAME_NE_NAME));
		assertEquals("NE-A:/rack=0/shelf=1/subshelf=0/slot=3/subslot=0/port=1:j=1/k=2/l=1,"
				+ "NE-A:/rack=0/shelf=1/subshelf=0/slot=3/subslot=0/port=2:j=1/k=2/l=1", xc.get(ATTRIBUTE_NAME_ENDPOINTS));

		// Path builders from the cross-connect getter are rejected, and the whole request fails
		// with the summary below.
		adapter.nms = h -> new ArrayList<SDHPathResourceBuilder>(Arrays.asList(sdhPath(h, "P-7", "Ring A")));
		assertFails(execute(adapter, "NMS1-SDH-CrossConnect-1"),
				"The getCrossConnects() has returned an object other than EndpointResourceBuilder or CrossConnectResourceBuilder.");
	}

	@Test
	public void aNameTheHandlerCannotPlaceFailsWithoutAskingTheAdapter() {
		// The answer is an empty list, but it is never reached: every name below fails during
		// parsing.
		SdhAdapter adapter = sdh(h -> new ArrayList<SDHPathResourceBuilder>());
		Map<String, String> failures = new LinkedHashMap<String, String>();
		// One segment only; as with the trailing "-" case, the detail after FORMAT is empty.
		failures.put("NMS1", "");
		failures.put("NMS1-SDH-Path-", "");
		failures.put("SDH-Path-1", ""); // three segments only
		failures.put("-SDH-Path-1", " The NMS name segment is empty.");
		failures.put("NMS1-OTN-Path-1", " Invalid Technology segment: OTN");
		failures.put("NMS1-SDH-Widget-1", " Invalid ResourceType segment: Widget");
		// A non-numeric partition appends the number parser's own message after the range text.
		failures.put("NMS1-SDH-Path-x",
				" Invalid Partition Number. Must be an int between 1 and max # of partitions. For input string: \"x\"");
		// Zero parses as a number but is refused with its own wording.
		failures.put("NMS1-SDH-Path-0",
				" Invalid Partition Number. Must be an int between 1 and max # of partitions. Can not be 0.");
		for (Map.Entry<String, String> failure : failures.entrySet()) {
			assertFails(execute(adapter, failure.getKey()),
					"Invalid Virtual NE Name: " + failure.getKey() + FORMAT + failure.getValue());
		}
		// No getter was called for any of the eight names, so name parsing happens before the
		// adapter is asked.
		assertTrue(adapter.asked.isEmpty());
	}

	@Test
	public void aPartitionTheTechnologyLacksOrANullAnswerFails() {
		// The message differs from the null-answer one, so the technology/type check comes before
		// any getter call.
		assertFails(execute(sdh(h -> null), "NMS1-SDH-OCHLayer-1"), "OCHLayer partition is invalid for SDH.");
		assertFails(execute(dwdm(h -> null), "NMS2-DWDM-Trail-1"), "Trail partition is invalid for DWDM.");
		// A type the technology supports, answered with null, fails and names the full virtual NE.
		assertFails(execute(sdh(h -> null), "NMS1-SDH-Trail-1"),
				"Null was returned from the resource builder for the partition: NMS1-SDH-Trail-1");
		// The cross-connect getter reports a null answer the same way as the others.
		assertFails(execute(sdh(h -> null), "NMS1-SDH-CrossConnect-1"),
				"Null was returned from the resource builder for the partition: NMS1-SDH-CrossConnect-1");
	}

	@Test
	public void resourcesMustHaveDistinctIdsAndAreGivenDistinctNames() {
		SdhAdapter adapter = sdh(h -> new ArrayList<SDHPathResourceBuilder>(Arrays.asList(sdhPath(h, "P-7", "Ring A"),
				sdhPath(h, "P-8", "Ring A"))));
		// Two paths share the name "Ring A" but have distinct ids.
		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(adapter, "NMS1-SDH-Path-1");
		assertEquals("Ring A", resource(response, 1).getRawAttr(ATTRIBUTE_NAME_RESOURCE_NAME));
		// The first keeps the name, and the second gets its id appended: "Ring A" becomes "Ring A
		// P-8".
		assertEquals("Ring A P-8", resource(response, 2).getRawAttr(ATTRIBUTE_NAME_RESOURCE_NAME));

		adapter.nms = h -> new ArrayList<SDHPathResourceBuilder>(Arrays.asList(sdhPath(h, "P-7", "Ring A"),
				sdhPath(h, "P-7", "Ring B")));
		// Duplicate ids are not renamed; the whole request fails.
		assertFails(execute(adapter, "NMS1-SDH-Path-1"), "There is more than one resource with the same id: P-7");
	}

	@Test
	public void aBuilderRefusingTheNmsDataFailsTheRequest() {
		// The NPA builder is given an empty related-id list, which its validation refuses.
		AdapterResponse<RawAttrsResourceContainerResponseData> response = execute(sdh(h -> Collections.singletonList(
				new SDHNPAResourceBuilder(h, "NPA-1", "Ring protection", NPAType.MS_SPRING_2F, new ArrayList<NetworkResourceId>()))),
				"NMS1-SDH-NPA-1");
		assertFalse(response.isSuccess());
		assertEquals(RequestError.INVALID_STATE, response.getRequestError());
		// The test uses startsWith because the summary continues past the validation text.
		assertTrue(response.getResponseErrorSummaryString(), response.getResponseErrorSummaryString()
				.startsWith("Validation has failed. The relatedResourceIds can not be empty."));
	}
}
