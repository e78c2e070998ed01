/*
 * Each test runs one PM request handler through HandlerHost.execute with a request name and its
 * arguments. An anonymous subclass overrides the method the handler calls, records the arguments
 * it receives in calls, and answers with PM builders. The assertions check two things: what the
 * handler worked out from the request, such as the SONET rate taken from the entity type, and the
 * response data made from the builders. counts flattens a response into start time, then count
 * name, then value, so whole responses can be compared with plain maps. BinnedNE runs
 * calculateBinNumber against a fixed NE clock.
 */
package com.cyvovex.adapter.base.agent.api.pm;

import static com.cyvovex.adapter.base.agent.api.base.HandlerHost.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvovex.adapter.api.requestarguments.EmptyArguments;
import com.cyvovex.adapter.api.requestarguments.pm.ControlHistoricalPMsRequestArguments;
import com.cyvovex.adapter.api.requestarguments.pm.RetrieveInterfacePMRequestArguments;
import com.cyvovex.adapter.api.requestarguments.pm.RetrievePMsRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.pm.ControlHistoricalPMsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.pm.GetNeTimeRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.pm.ResetPMCountsRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.pm.RetrieveCurrentPMRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.pm.RetrieveHistoricalPMRequestDescriptor;
import com.cyvovex.adapter.api.requestdescriptor.pm.RetrievePMsRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.EmptyResponseData;
import com.cyvovex.adapter.api.responsedata.pm.GetNeTimeResponseData;
import com.cyvovex.adapter.api.responsedata.pm.PMCountResponseData;
import com.cyvovex.adapter.api.responsedata.pm.PMGroupResponseData;
import com.cyvovex.adapter.api.responsedata.pm.RetrievePMsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.logical.facility.SONETLineFacilityIdBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.pm.PMCollectionBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.pm.PMCountBuilder;
import com.cyvovex.adapter.api.responsedatabuilder.pm.PMGroupBuilder;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.inventory.common.InventoryId;
import com.cyvovex.adapter.api.type.inventory.common.MOType;
import com.cyvovex.shared.extension.type.inventory.logical.optical.SONETNetworkLayerOrRate;
import com.cyvovex.shared.type.pm.ControlPMEnum;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The PM request handlers, each run by the stand-in host on a subclass that answers from
 * what the test gives it.
 */
public class PMRequestHandlersTest {

	/**
	 * The only group key asked for in every interface request, and the key under which the
	 * answering subclasses file their counts.
	 */
	private static final PMGroupKey LINE_15MIN = new PMGroupKey("SONET-LINE-15MIN", "1");
	/**
	 * A fixed period start. Tests compare against T0.getTime() in milliseconds.
	 */
	private static final Date T0 = new Date(1700000000000L);
	/**
	 * One period length in seconds. Date arithmetic multiplies it by 1000L so the product is
	 * computed as a long.
	 */
	private static final int QUARTER = 900;

	/**
	 * Filled by the overriding methods in the order they receive their arguments. JUnit 4 makes a
	 * new test instance for each test method, so the list starts empty in every test.
	 */
	private final List<Object> calls = new ArrayList<Object>();

	/** @return count name -&gt; value of each count of each group, by group start time */
	static Map<Long, Map<String, Object>> counts(RetrievePMsResponseData data) {
		// Keyed by start time in milliseconds. If two groups share a start, the later one's counts
		// replace the earlier one's. A TreeMap equals any Map with the same entries, so
		// singletonMap expectations compare equal to it.
		Map<Long, Map<String, Object>> byStart = new TreeMap<Long, Map<String, Object>>();
		for (PMGroupResponseData group : data.getData()) {
			Map<String, Object> counts = new TreeMap<String, Object>();
			for (PMCountResponseData count : group.getCounts()) {
				// A repeated count name within one group keeps only its last value.
				counts.put(count.getName(), count.getValue());
			}
			byStart.put(group.getPeriodStartTime().getTime(), counts);
		}
		return byStart;
	}

	private static RetrieveInterfacePMRequestArguments interfaceArgs(String entityType) {
		// Every interface request uses entity id 1-3-1. Only the entity type changes between
		// tests, and the handler derives the rate argument from it.
		return new RetrieveInterfacePMRequestArguments(Collections.singleton(LINE_15MIN), new InventoryId("1-3-1", entityType));
	}

	@Test
	public void currentPMsOfASonetFacilityAreAskedWithItsRateAndReturnedAsGroups() {
		// The entity type LINE-SONET-OC192:2 must reach the adapter method as OC192_RATE, as
		// checked just below.
		AdapterResponse<RetrievePMsResponseData> response = execute(new RetrieveCurrentPMsRequestHandler() {
			public PMCollectionBuilder retrieveCurrentPMs(Set<PMGroupKey> keys, String entityId, SONETNetworkLayerOrRate rate) {
				calls.addAll(Arrays.asList(keys, entityId, rate));
				PMCollectionBuilder pms = new PMCollectionBuilder();
				// Both counts share the key, facility id and start. The final check expects one
				// start holding both CV-L and ES-L. If they landed in two groups, counts would
				// keep only the second group's map and that check would fail.
				pms.addPMCountBuilder(LINE_15MIN, new SONETLineFacilityIdBuilder(entityId), T0, new PMCountBuilder("CV-L", 12));
				pms.addPMCountBuilder(LINE_15MIN, new SONETLineFacilityIdBuilder(entityId), T0, new PMCountBuilder("ES-L", 3));
				return pms;
			}
		}, RetrieveCurrentPMRequestDescriptor.REQUEST_NAME, interfaceArgs("LINE-SONET-OC192:2"));

		// Arguments are recorded in call order: the group keys, the entity id, then the rate.
		assertEquals(Arrays.asList(Collections.singleton(LINE_15MIN), "1-3-1", SONETNetworkLayerOrRate.OC192_RATE), calls);
		assertTrue(response.isSuccess());
		PMGroupResponseData group = response.getAdapterResponseData().getData().iterator().next();
		assertEquals(LINE_15MIN, group.getPMGroupKey());
		// A facility id built from SONETLineFacilityIdBuilder comes back with MOType.TTP.
		assertEquals(MOType.TTP, group.getResourceInventoryMinimalId().getMOType());
		assertEquals("1-3-1", group.getResourceInventoryMinimalId().getEntityId());
		Map<String, Object> expected = new TreeMap<String, Object>();
		expected.put("CV-L", 12);
		expected.put("ES-L", 3);
		assertEquals(Collections.singletonMap(T0.getTime(), expected), counts(response.getAdapterResponseData()));
	}

	@Test
	public void historicalPMsOfAFacilityThatIsNotSonetAreAskedWithoutARate() {
		// An Ethernet entity type gives no SONET rate, so the handler passes null; Arrays.asList
		// accepts the null in the expected list.
		AdapterResponse<RetrievePMsResponseData> response = execute(new RetrieveHistoricalPMsRequestHandler() {
			public PMCollectionBuilder retrieveHistoricalPMs(Set<PMGroupKey> keys, String entityId, SONETNetworkLayerOrRate rate) {
				calls.addAll(Arrays.asList(keys, entityId, rate));
				PMCollectionBuilder pms = new PMCollectionBuilder();
				pms.addPMCountBuilder(LINE_15MIN, new SONETLineFacilityIdBuilder(entityId), T0, new PMCountBuilder("UAS", 60));
				return pms;
			}
		}, RetrieveHistoricalPMRequestDescriptor.REQUEST_NAME, interfaceArgs("ETH-ETH-10Gig"));

		assertEquals(Arrays.asList(Collections.singleton(LINE_15MIN), "1-3-1", null), calls);
		assertEquals(Collections.singletonMap(T0.getTime(), Collections.singletonMap("UAS", 60)),
				counts(response.getAdapterResponseData()));
	}

	@Test
	public void groupsTheAdapterGivesTheCollectionsConstructorAreReturned() {
		// Builds the collection through the constructor that takes ready group builders, instead
		// of adding counts one by one.
		AdapterResponse<RetrievePMsResponseData> response = execute(new RetrieveHistoricalPMsRequestHandler() {
			public PMCollectionBuilder retrieveHistoricalPMs(Set<PMGroupKey> keys, String entityId, SONETNetworkLayerOrRate rate) {
				return new PMCollectionBuilder(Collections.singleton(new PMGroupBuilder(LINE_15MIN,
						new SONETLineFacilityIdBuilder(entityId), T0, Collections.singleton(new PMCountBuilder("UAS", 60)))));
			}
		}, RetrieveHistoricalPMRequestDescriptor.REQUEST_NAME, interfaceArgs("ETH-ETH-10Gig"));

		assertEquals(Collections.singletonMap(T0.getTime(), Collections.singletonMap("UAS", 60)),
				counts(response.getAdapterResponseData()));
	}

	/** An NE that keeps the last bins of CV-L, bin 0 being the current quarter hour. */
	private static final class BinnedNE extends RetrievePMsRequestHandler {
		/**
		 * The NE clock stands 3 periods and 5 seconds after T0. So T0 falls in bin 3 and T0 plus
		 * one period falls in bin 2.
		 */
		final Date neTime = new Date(T0.getTime() + 3 * QUARTER * 1000L + 5000);
		/**
		 * Indexed by bin number: bin 0 reads 5, bin 3 reads 9.
		 */
		final Integer[] cvBins = { 5, 6, 7, 9 };

		public PMCollectionBuilder retrievePMs(SortedSet<Date> starts, Set<PMGroupKey> keys, int periodLength) {
			PMCollectionBuilder pms = new PMCollectionBuilder();
			for (Date start : starts) {
				// The last bin is cvBins.length - 1, which is 3. Each start asked for must map to
				// a bin from 0 to 3 so that cvBins[bin] can be read.
				Integer bin = calculateBinNumber(start, neTime, periodLength, cvBins.length - 1);
				for (PMGroupKey key : keys) {
					pms.addPMCountBuilder(key, new SONETLineFacilityIdBuilder("1-1-1"), start, new PMCountBuilder("CV-L", cvBins[bin]));
				}
			}
			return pms;
		}
	}

	@Test
	public void pmsOfEachPeriodAskedAreReadFromTheBinItFallsIn() {
		// The TreeSet orders the starts, so T0 comes first even though it is added second.
		SortedSet<Date> starts = new TreeSet<Date>(Arrays.asList(new Date(T0.getTime() + QUARTER * 1000L), T0));
		AdapterResponse<RetrievePMsResponseData> response = execute(new BinnedNE(), RetrievePMsRequestDescriptor.REQUEST_NAME,
				new RetrievePMsRequestArguments(QUARTER, starts, Collections.singleton(LINE_15MIN)));

		Map<Long, Map<String, Object>> expected = new TreeMap<Long, Map<String, Object>>();
		// T0 is in bin 3, so it reads cvBins[3], which is 9.
		expected.put(T0.getTime(), Collections.<String, Object>singletonMap("CV-L", 9));
		// T0 plus one period is in bin 2, so it reads cvBins[2], which is 7.
		expected.put(T0.getTime() + QUARTER * 1000L, Collections.<String, Object>singletonMap("CV-L", 7));
		assertEquals(expected, counts(response.getAdapterResponseData()));
	}

	@Test
	public void aBinNumberIsOnlyGivenForAPeriodTheNEStillHolds() {
		BinnedNE ne = new BinnedNE();
		long now = ne.neTime.getTime();
		// A start exactly 32 periods back is bin 32 when the last bin is 32. One period further
		// back, or any period ahead of the NE time, gives null.
		assertEquals(Integer.valueOf(32), ne.calculateBinNumber(new Date(now - 32 * QUARTER * 1000L), ne.neTime, QUARTER, 32));
		assertNull(ne.calculateBinNumber(new Date(now - 33 * QUARTER * 1000L), ne.neTime, QUARTER, 32));
		assertNull(ne.calculateBinNumber(new Date(now + QUARTER * 1000L), ne.neTime, QUARTER, 32));
		// A null start, a null NE time or a zero period length each give null rather than a bin.
		assertNull(ne.calculateBinNumber(null, ne.neTime, QUARTER, 32));
		assertNull(ne.calculateBinNumber(T0, null, QUARTER, 32));
		assertNull(ne.calculateBinNumber(T0, ne.neTime, 0, 32));
		int day = 24 * 60 * 60;
		// For day-long periods the last-bin argument does not limit the result as it does for
		// quarters. One day back gives bin 1 even with 0 passed, and two days back gives null even
		// with 32.
		assertEquals(Integer.valueOf(1), ne.calculateBinNumber(new Date(now - day * 1000L), ne.neTime, day, 0));
		assertNull(ne.calculateBinNumber(new Date(now - 2 * day * 1000L), ne.neTime, day, 32));
	}

	@Test
	public void historicalPMCollectionIsControlledAsAsked() {
		AdapterResponse<EmptyResponseData> response = execute(new ControlHistoricalPMsRequestHandler() {
			public void controlPMsCollection(ControlPMEnum pmEnable, ControlPMEnum ippmEnable) {
				// Both enums are recorded in call order, so the check also proves that PM and IPPM
				// were not swapped.
				calls.addAll(Arrays.asList(pmEnable, ippmEnable));
			}
		}, ControlHistoricalPMsRequestDescriptor.REQUEST_NAME,
				new ControlHistoricalPMsRequestArguments(ControlPMEnum.DISABLE, ControlPMEnum.NO_CHANGE));

		assertEquals(Arrays.asList(ControlPMEnum.DISABLE, ControlPMEnum.NO_CHANGE), calls);
		assertTrue(response.isSuccess());
	}

	@Test
	public void pmCountsAreReset() {
		AdapterResponse<EmptyResponseData> response = execute(new ResetPMCountsRequestHandler() {
			public void resetPMCounts() {
				calls.add("reset");
			}
		}, ResetPMCountsRequestDescriptor.REQUEST_NAME, new EmptyArguments());

		assertEquals(Arrays.asList("reset"), calls);
		assertTrue(response.isSuccess());
	}

	/**
	 * Answers the NE time request with whatever time is given, including null. time is final so
	 * the anonymous subclass can capture it.
	 */
	private static AdapterResponse<GetNeTimeResponseData> neTime(final Date time) {
		return execute(new RetrieveNETimeRequestHandler() {
			public Date getNETime() {
				return time;
			}
		}, GetNeTimeRequestDescriptor.REQUEST_NAME, new EmptyArguments());
	}

	@Test
	public void theNETimeIsAnswered() {
		assertEquals(T0, neTime(T0).getAdapterResponseData().getNeTime());
	}

	@Test
	public void anNEWithoutATimeIsAnsweredWithoutOne() {
		// An NE with no time still gives a successful response, whose data carries a null time.
		AdapterResponse<GetNeTimeResponseData> response = neTime(null);
		assertTrue(response.isSuccess());
		assertNull(response.getAdapterResponseData().getNeTime());
	}
}
