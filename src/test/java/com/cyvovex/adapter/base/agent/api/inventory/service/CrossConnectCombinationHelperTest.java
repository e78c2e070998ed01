/*
 * Tests that feed unidirectional cross-connects into CrossConnectCombinationHelper and check how
 * it groups them. Each row "id source destination" goes in through
 * cacheUnidirectionalCrsForSorting. The test reads back the combination maps, keyed by
 * COMBINED_CCT, COMBINED_SET_EP_A/Z and COMBINED_SSV_IDS, and renders each as "type [a ends]->[z
 * ends]" with the ends sorted. One test runs a whole service inventory request through a handler
 * whose retrieval turns each combination into a SONET XCon. The cache builds up across calls, so
 * tests that check several cases clear it between them.
 */
package com.cyvovex.adapter.base.agent.api.inventory.service;

import static com.cyvovex.adapter.base.agent.api.inventory.service.CrossConnectCombinationHelper.COMBINED_CCT;
import static com.cyvovex.adapter.base.agent.api.inventory.service.CrossConnectCombinationHelper.COMBINED_SET_EP_A;
import static com.cyvovex.adapter.base.agent.api.inventory.service.CrossConnectCombinationHelper.COMBINED_SET_EP_Z;
import static com.cyvovex.adapter.base.agent.api.inventory.service.CrossConnectCombinationHelper.COMBINED_SSV_IDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.dataRetrieval.RetrieveServiceInventoryRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.dataRetrieval.ServiceInventoryContainerResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.CTPResponseData;
import com.cyvovex.adapter.api.responsedata.inventory.service.XConResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.Endpoint;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.SONETPathXConServiceBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.service.sonet.STSEndpoint;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.base.agent.api.inventory.service.sonet.ServiceInventoryRequestHandler;
import com.cyvovex.adapter.base.agent.api.inventory.service.sonet.ServiceInventoryRetrievalInterface;
import com.cyvovex.oss.shared.type.XConDirection;
import com.cyvovex.shared.extension.type.inventory.logical.common.NumericChannelSpecCodec;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.standin.StandInAdapter;
import com.cyvovex.standin.StandInAdapterRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The NE's unidirectional cross-connects, as an adapter reads them, cached in the helper and
 * sorted into combinations. Rows are "id source destination".
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class CrossConnectCombinationHelperTest {

	// JUnit 4 builds a new test instance for each test method, so this helper's cache only carries
	// across calls within one test.
	final CrossConnectCombinationHelper helper = new CrossConnectCombinationHelper();

	void cache(String... rows) {
		for (String row : rows) {
			// Splits on single spaces, giving f[0] id, f[1] source and f[2] destination. A row
			// with fewer than three fields throws ArrayIndexOutOfBoundsException, and each row
			// gets its own empty attribute map.
			String[] f = row.split(" ");
			helper.cacheUnidirectionalCrsForSorting(f[0], f[1], f[2], new HashMap());
		}
	}

	static String describe(Map combination) {
		// The TreeSet copies print the ends in string order whatever order the helper's
		// collections use, so ends {C, B} print as [B, C]. A missing COMBINED_CCT prints as
		// "null".
		return combination.get(COMBINED_CCT) + " " + new TreeSet((Collection) combination.get(COMBINED_SET_EP_A))
				+ "->" + new TreeSet((Collection) combination.get(COMBINED_SET_EP_Z));
	}

	/** The combinations of the rows, each as "type [a ends]->[z ends]". */
	List<String> sort(String... rows) {
		// Adds to whatever is already cached rather than starting over. With no rows, as in
		// sort(), it only reads back the existing combinations.
		cache(rows);
		List<String> combinations = new ArrayList<String>();
		for (Object combination : helper.getListOfSortedConnectionMaps()) {
			combinations.add(describe((Map) combination));
		}
		return combinations;
	}

	// ---- the job: an adapter's service inventory built from the combinations

	/** STS AIDs "shelf-slot-sts": facility "shelf-slot", channel sts. */
	static Endpoint sts(Object aid) {
		// Splits at the last hyphen: "1-1-2" gives facility "1-1" and channel 2. An AID with no
		// hyphen makes substring(0, -1) throw StringIndexOutOfBoundsException.
		String s = (String) aid;
		return new STSEndpoint(s, s.substring(0, s.lastIndexOf('-')),
				new NumericChannelSpecCodec(Integer.parseInt(s.substring(s.lastIndexOf('-') + 1))));
	}

	static List<Endpoint> sts(Collection aids) {
		List<Endpoint> endpoints = new ArrayList<Endpoint>();
		// The TreeSet sorts the AIDs and drops duplicates, so the endpoint order does not depend
		// on the helper's collection order.
		for (Object aid : new TreeSet(aids)) {
			endpoints.add(sts(aid));
		}
		return endpoints;
	}

	/** Reads the NE's cross-connect table into the helper and makes one SONET XCon per combination. */
	class Handler extends ServiceInventoryRequestHandler {
		/**
		 * Uses the same "id source destination" row format as cache.
		 */
		final String[] neTable;

		Handler(String... neTable) {
			this.neTable = neTable;
		}

		@Override
		protected ServiceInventoryRetrievalInterface getRetrieveService() {
			// Builds a new helper on every retrieval, so running the request twice does not pile
			// up the rows. Every row carries an empty attribute map.
			return () -> {
				CrossConnectCombinationHelper combinations = new CrossConnectCombinationHelper();
				for (String row : neTable) {
					String[] f = row.split(" ");
					combinations.cacheUnidirectionalCrsForSorting(f[0], f[1], f[2], Collections.emptyMap());
				}
				List<SONETPathXConServiceBuilder> xcons = new ArrayList<SONETPathXConServiceBuilder>();
				for (Object o : combinations.getListOfSortedConnectionMaps()) {
					Map c = (Map) o;
					// The combination's semicolon-joined ids become the XCon's entity id. Each end
					// collection becomes sorted STS endpoints, and the rate is always STS1.
					SONETPathXConServiceBuilder xcon = new SONETPathXConServiceBuilder((String) c.get(COMBINED_SSV_IDS),
							sts((Collection) c.get(COMBINED_SET_EP_A)), sts((Collection) c.get(COMBINED_SET_EP_Z)),
							SONETNetworkLayerOrRate.STS1_RATE);
					String type = (String) c.get(COMBINED_CCT);
					// Only BI_SIMPLE and ADD_DROP count as bidirectional. Every other combination
					// type, such as a lone cross-connect, goes out unidirectional.
					boolean bidirectional = type.equals(CrossConnectCombinationHelper.BI_SIMPLE)
							|| type.equals(CrossConnectCombinationHelper.ADD_DROP);
					xcon.setDirection(bidirectional ? XConDirection.BIDIRECTIONAL : XConDirection.UNIDIRECTIONAL);
					xcons.add(xcon);
				}
				return xcons;
			};
		}
	}

	static List<String> ids(List<CTPResponseData> ctps) {
		List<String> ids = new ArrayList<String>();
		for (CTPResponseData ctp : ctps) {
			ids.add(ctp.getFullId().getEntityId());
		}
		return ids;
	}

	@Test
	public void theNEsCrossConnectsComeBackAsOneXConPerCombination() {
		// x1/x2 are an opposite pair, and x3 to x6 are a bridge from 3-1-1 plus the selector back
		// into it. x7 stands alone. The expected labels (SIMPLE, ADD_DROP_Z, OTHER) are the
		// response's own XCon types, not the helper's combination names.
		AdapterResponse response = (AdapterResponse) new Handler(
				"x1 1-1-1 2-1-1", "x2 2-1-1 1-1-1",
				"x3 3-1-1 4-1-1", "x4 4-1-1 3-1-1", "x5 3-1-1 5-1-1", "x6 5-1-1 3-1-1",
				"x7 6-1-2 7-1-2").execute(
						new StandInAdapterRequest<RequestArguments>(RetrieveServiceInventoryRequestDescriptor.REQUEST_NAME,
								new EmptyArguments(), "NE1"),
						new StandInAdapter("test", "vendor", "model", "1.0"));

		assertTrue(response.isSuccess());
		ServiceInventoryContainerResponseData inventory = (ServiceInventoryContainerResponseData) response.getAdapterResponseData();
		List<String> xcons = new ArrayList<String>();
		for (XConResponseData xcon : inventory.getXCons()) {
			xcons.add(xcon.getType().getLabel() + " " + xcon.getDirection().getLabel() + " " + ids(xcon.getAEnds())
					+ "->" + ids(xcon.getZEnds()));
		}
		// The XCons are expected in the order their combinations' first rows appear in the table.
		assertEquals(Arrays.asList("SIMPLE bidirectional [1-1-1]->[2-1-1]",
				"ADD_DROP_Z bidirectional [3-1-1]->[4-1-1, 5-1-1]",
				"OTHER unidirectional [6-1-2]->[7-1-2]"), xcons);
		assertEquals(1, inventory.getUPSRPGs().size());
	}

	// ---- the combinations

	@Test
	public void aCrossConnectBackToItsOwnEndpointIsAHairpin() {
		assertEquals(Arrays.asList("Hairpin [A]->[A]"), sort("x1 A A"));
	}

	@Test
	public void aLoneCrossConnectIsUnidirectionalSimple() {
		assertEquals(Arrays.asList("UnidirectionalSimple [A]->[B]"), sort("x1 A B"));
	}

	@Test
	public void twoOppositeCrossConnectsAreBidirectionalSimpleFromTheFirstOnesSource() {
		// The first cached row sets the direction. x1 runs B to A, so B is the A end, even though
		// A sorts first.
		assertEquals(Arrays.asList("BidirectionalSimple [B]->[A]"), sort("x1 B A", "x2 A B"));
	}

	@Test
	public void twoCrossConnectsFromOneSourceAreABridge() {
		assertEquals(Arrays.asList("Bridge [A]->[B, C]"), sort("x1 A B", "x2 A C"));
	}

	@Test
	public void twoCrossConnectsIntoOneDestinationAreASelector() {
		assertEquals(Arrays.asList("Selector [B, C]->[A]"), sort("x1 B A", "x2 C A"));
	}

	@Test
	public void aBridgeAndTheSelectorBackFromItsEndsAreAnAddDropWhateverTheOrder() {
		// The rows arrive interleaved, selector row first, yet the result is still one AddDrop.
		// Its A side is the common end A.
		assertEquals(Arrays.asList("AddDrop [A]->[B, C]"), sort("x1 B A", "x2 A B", "x3 C A", "x4 A C"));
	}

	@Test
	public void twoBridgesFromTwoSourcesToTheSameTwoEndsAreAUnidirectionalDoubleAddDrop() {
		// Each of the two sources reaches both Z ends: 2 sources times 2 destinations gives 4
		// rows.
		assertEquals(Arrays.asList("UnidirectionalDoubleAddDrop [A, B]->[Z1, Z2]"),
				sort("x1 A Z1", "x2 B Z1", "x3 A Z2", "x4 B Z2"));
	}

	@Test
	public void twoAddDropsOnTheSameTwoEndsAreABidirectionalDoubleAddDrop() {
		// The eight rows cover every pairing of A or B with Z1 or Z2, in both directions.
		assertEquals(Arrays.asList("BidirectionalDoubleAddDrop [A, B]->[Z1, Z2]"), sort("x1 A Z1", "x2 B Z2",
				"x3 Z1 A", "x4 Z2 B", "x5 A Z2", "x6 B Z1", "x7 Z2 A", "x8 Z1 B"));
	}

	@Test
	public void threeOrMoreCrossConnectsFromOneSourceToDistinctEndsAreAMulticast() {
		// Two distinct ends from one source make a Bridge (see the test above), so Multicast is
		// expected from three ends up. The eight-row case checks that there is no upper limit.
		assertEquals(Arrays.asList("Multicast [A]->[B, C, D]"), sort("x1 A B", "x2 A C", "x3 A D"));
		// Clears the cache, or the next sort would merge these rows with the previous case's.
		helper.clearUnidirectionalCrsCache();
		assertEquals(Arrays.asList("Multicast [A]->[B, C, D, E]"), sort("x1 A B", "x2 A C", "x3 A D", "x4 A E"));
		helper.clearUnidirectionalCrsCache();
		assertEquals(Arrays.asList("Multicast [A]->[B, C, D, E, F, G, H, I]"),
				sort("x1 A B", "x2 A C", "x3 A D", "x4 A E", "x5 A F", "x6 A G", "x7 A H", "x8 A I"));
	}

	@Test
	public void connectedCrossConnectsFittingNoCombinationAreOtherWithAllTheirEnds() {
		// In the chain A to B to C, B is both a destination and a source, so it appears in both
		// end sets.
		assertEquals(Arrays.asList("Other [A, B]->[B, C]"), sort("x1 A B", "x2 B C"));
		helper.clearUnidirectionalCrsCache();
		assertEquals(Arrays.asList("Other [A, B, C]->[B, C, D]"), sort("x1 A B", "x2 B C", "x3 C D"));
		helper.clearUnidirectionalCrsCache();
		// A and B go both ways, yet the extra rows through C stop the four from matching AddDrop
		// or any other combination.
		assertEquals(Arrays.asList("Other [A, B, C]->[A, B, C]"), sort("x1 A B", "x2 B A", "x3 A C", "x4 C B"));
		helper.clearUnidirectionalCrsCache();
		assertEquals(Arrays.asList("Other [A, B, C, D, E, F, G, H]->[B, C, D, E, F, G, H, I]"),
				sort("x1 A B", "x2 B C", "x3 C D", "x4 D E", "x5 E F", "x6 F G", "x7 G H", "x8 H I"));
	}

	@Test
	public void crossConnectsSharingNoEndpointEvenThroughOthersAreSeparateCombinations() {
		// x4 joins x1 and x2 through B and C even though it is cached last, so grouping follows
		// shared endpoints transitively. E to F shares none and becomes its own combination,
		// listed second.
		assertEquals(Arrays.asList("Other [A, B, C]->[B, C, D]", "UnidirectionalSimple [E]->[F]"),
				sort("x1 A B", "x2 C D", "x3 E F", "x4 B C"));
	}

	// ---- what a combination carries

	@Test
	public void theCombinationCarriesTheCrossConnectsAttributesTheLaterOneWinning() {
		Map east = new HashMap();
		east.put("rate", "STS1");
		east.put("label", "east");
		helper.cacheUnidirectionalCrsForSorting("x1", "A", "B", east);
		helper.cacheUnidirectionalCrsForSorting("x2", "B", "A", Collections.singletonMap("label", "west"));

		Map combination = (Map) helper.getListOfSortedConnectionMaps().get(0);

		// The combination holds the union of both cross-connects' attributes. "rate" exists only
		// on x1 and is kept, while "label" on both takes x2's value.
		assertEquals("STS1", combination.get("rate"));
		assertEquals("west", combination.get("label"));
	}

	@Test
	public void theCombinationsIdsAreItsCrossConnectsSourceEndpointsSortedAndSemicolonSeparated() {
		// PreSortedCrossConnect: "The id of the cross connect is its source endpoint"
		cache("x2 1-2-1 1-1-1", "x1 1-1-1 1-2-1");

		// x2, whose source is 1-2-1, is cached first, yet the ids come out as "1-1-1;1-2-1",
		// sorted rather than in cache order.
		assertEquals("1-1-1;1-2-1", ((Map) helper.getListOfSortedConnectionMaps().get(0)).get(COMBINED_SSV_IDS));
	}

	// ---- the cache

	@Test
	public void theCacheIsTheHelpersOwnAndKeptUntilCleared() {
		Map attrs = new HashMap();
		attrs.put("rate", "STS1");
		helper.cacheUnidirectionalCrsForSorting("x1", "A", "B", attrs);
		// Changing the caller's map after caching must not reach the helper. The assertion below
		// expects the cached value to stay STS1.
		attrs.put("rate", "STS3c");

		// Reading the combinations twice gives equal results, so reading does not consume or
		// change the cache.
		assertEquals(helper.getListOfSortedConnectionMaps(), helper.getListOfSortedConnectionMaps());
		assertEquals("STS1", ((Map) helper.getListOfSortedConnectionMaps().get(0)).get("rate"));
		assertEquals(Collections.emptyList(), new CrossConnectCombinationHelper().getListOfSortedConnectionMaps());

		helper.clearUnidirectionalCrsCache();

		assertEquals(Collections.emptyList(), helper.getListOfSortedConnectionMaps());
		// Clearing empties both views, the sorted list and the single merged map.
		assertEquals(Collections.emptyMap(), helper.getMapOfConnectionMaps());
	}

	@Test
	public void theMapOfConnectionMapsTakesTheWholeCacheAsOneCombination() {
		cache("x1 A B", "x2 C D");

		// Unlike the sorted list, this view merges every cached row into one map even when the
		// rows share no endpoint, typed Other.
		assertEquals("Other [A, C]->[B, D]", describe(helper.getMapOfConnectionMaps()));
	}

	@Test
	public void aCrossConnectWithoutAnEndpointIsRefusedAndTheRestStillSorted() {
		cache("x1 A B");
		try {
			// A null destination is expected to throw NullPointerException. fail() runs only if
			// nothing is thrown.
			helper.cacheUnidirectionalCrsForSorting("x2", "B", null, new HashMap());
			fail();
		} catch (NullPointerException expected) {
			// refused before it reaches the cache
		}

		// sort() with no rows only reads back, so x1 still standing alone shows the refused x2
		// left nothing behind.
		assertEquals(Arrays.asList("UnidirectionalSimple [A]->[B]"), sort());
	}
}
