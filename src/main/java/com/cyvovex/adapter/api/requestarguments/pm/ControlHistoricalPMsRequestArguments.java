package com.cyvovex.adapter.api.requestarguments.pm;

import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.shared.type.pm.ControlPMEnum;

/**
 * Arguments of a request to turn the collection of historical PMs and of intermediate
 * path PMs on or off.
 */
public class ControlHistoricalPMsRequestArguments extends RequestArguments {

	private static final long serialVersionUID = 1L;

	protected static final String PM_COLLECTION_ENABLED = "PM_COLLECTION_ENABLED";
	protected static final String INTERMEDIATE_PATH_PM_ENABLED = "INTERMEDIATE_PATH_PM_ENABLED";

	/**
	 * Constructor required for serialisation.
	 */
	public ControlHistoricalPMsRequestArguments() {
	}

	/**
	 * @param pmCollectionEnabled what to do with the collection of historical PMs
	 * @param intermediatePathPMEnabled what to do with the collection of intermediate path PMs
	 */
	public ControlHistoricalPMsRequestArguments(final ControlPMEnum pmCollectionEnabled,
			final ControlPMEnum intermediatePathPMEnabled) {
		// Neither value is checked, and either may be null.
		this.put(PM_COLLECTION_ENABLED, pmCollectionEnabled);
		this.put(INTERMEDIATE_PATH_PM_ENABLED, intermediatePathPMEnabled);
	}

	/**
	 * Named like a boolean test, but returns the stored ControlPMEnum, or null when none was
	 * stored.
	 */
	public ControlPMEnum isPMCollectionEnabled() {
		return this.get(PM_COLLECTION_ENABLED, null);
	}

	public ControlPMEnum isIntermediatePathPMEnabled() {
		return this.get(INTERMEDIATE_PATH_PM_ENABLED, null);
	}
}
