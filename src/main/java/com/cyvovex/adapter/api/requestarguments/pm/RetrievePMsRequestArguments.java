package com.cyvovex.adapter.api.requestarguments.pm;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.Date;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.Validate;

/**
 * Arguments of a request to retrieve the PMs of some PM groups for some periods.
 */
public class RetrievePMsRequestArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	protected static final String PERIOD_LENGTH_IN_SECONDS = "PERIOD_LENGTH_IN_SECONDS";
	protected static final String PERIOD_START_TIMES = "PERIOD_START_TIMES";
	protected static final String PMGROUP_KEYS = "PMGROUP_KEYS";

	/**
	 * Constructor required for serialisation.
	 */
	public RetrievePMsRequestArguments() {
	}

	/**
	 * @param periodLengthInSeconds the length of a PM period in seconds
	 * @param periodStartTimes the start times of the periods to retrieve
	 * @param pmGroupKeys the PM groups to retrieve
	 */
	public RetrievePMsRequestArguments(final int periodLengthInSeconds, final SortedSet<Date> periodStartTimes,
			final Set<PMGroupKey> pmGroupKeys) {
		Validate.notNull(periodStartTimes, "periodStartTimes is null");
		Validate.notNull(pmGroupKeys, "pmGroupKeys is null");
		// The length is not checked, so 0 or a negative value is stored as given. For example,
		// 15-minute periods are given as 900.
		this.put(PERIOD_LENGTH_IN_SECONDS, Integer.valueOf(periodLengthInSeconds));
		// Copies the start times into a new TreeSet with the same ordering, so later changes to
		// the caller's set do not reach these arguments.
		this.put(PERIOD_START_TIMES, new TreeSet<Date>(periodStartTimes));
		this.put(PMGROUP_KEYS, pmGroupKeys);
	}

	public int getPeriodLengthInSeconds() {
		// Returns 0 when no length was stored.
		return this.get(PERIOD_LENGTH_IN_SECONDS, Integer.valueOf(0));
	}

	public SortedSet<Date> getPeriodStartTimes() {
		return this.get(PERIOD_START_TIMES, null);
	}

	public Set<PMGroupKey> getPMGroupKeys() {
		return this.get(PMGROUP_KEYS, null);
	}
}
