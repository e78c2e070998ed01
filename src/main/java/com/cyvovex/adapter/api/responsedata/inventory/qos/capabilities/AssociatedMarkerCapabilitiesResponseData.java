package com.cyvovex.adapter.api.responsedata.inventory.qos.capabilities;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.Set;

/**
 * A capability pattern declares some sort of constraints to be applied
 * to another capabilities structure.
 */
public class AssociatedMarkerCapabilitiesResponseData extends ResponseData {
	private static final long serialVersionUID = 1L;

	protected static final String REQUIRED = "REQUIRED";
	protected static final String OPTIONAL = "OPTIONAL";
	protected static final String MIN_OPTIONAL_INSTANCES = "MIN_OPTIONAL_INSTANCES";
	protected static final String MAX_OPTIONAL_INSTANCES = "MAX_OPTIONAL_INSTANCES";

	public AssociatedMarkerCapabilitiesResponseData() {
	}

	/**
	 * @param requiredCapabilities
	 *            names of required capabilities, may be null.
	 * @param optionalCapabilities
	 *            names of optional capabilities, may be null.
	 * @param minOptionalInstances
	 *            minimum number of optional capabilities that need to be supported.
	 * @param maxOptionalInstances
	 *            maximum number of optional capabilities that can be supported, or -1 to indicate
	 *            the optional capabilities must have their minimum and maximum instances
	 *            constraints combined, or combined instance constraints with the
	 *            capabilities they are associated with
	 */
	public AssociatedMarkerCapabilitiesResponseData(Set<String> requiredCapabilities, Set<String> optionalCapabilities,
			int minOptionalInstances, int maxOptionalInstances) {
		// Each setter runs in turn, so null sets become empty sets and both counts are stored as
		// given.
		setRequiredCapabilities(requiredCapabilities);
		setOptionalCapabilities(optionalCapabilities);
		setMinOptionalInstances(minOptionalInstances);
		setMaxOptionalInstances(maxOptionalInstances);
	}

	/**
	 * Checks nothing; the only guard is the null-to-empty replacement in the set setters.
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

	/**
	 * @param names
	 * names of required capabilities, may be null
	 */
	public void setRequiredCapabilities(Set<String> names) {
		// Null becomes a new empty set, so once this has run the stored value is never null.
		if (names == null) {
			names = CollectionFactory.newHashSet();
		}
		put(REQUIRED, names);
	}

	/**
	 * @param names
	 * names of optional capabilities, may be null
	 */
	public void setOptionalCapabilities(Set<String> names) {
		// Same rule as for required names: null becomes a new empty set, never a stored null.
		if (names == null) {
			names = CollectionFactory.newHashSet();
		}
		put(OPTIONAL, names);
	}
	
	/**
	 * @param min
	 * the minimum number of optional capabilities that need to be supported
	 */
	public void setMinOptionalInstances(int min) {
		// Stored as given, with no check against the maximum or for negative values.
		put(MIN_OPTIONAL_INSTANCES, min);
	}

	/**
	 * @param max
	 * the maximum number of optional capabilities that can be supported, or -1 to indicate
	 * the sum of the optional capabilities cardinality for combined instance constraints.
	 * See {@link #AssociatedMarkerCapabilitiesResponseData(Set, Set, int, int)}.
	 */
	public void setMaxOptionalInstances(int max) {
		// Stored as given. Only -1 carries the combined-constraint meaning above, and no value is
		// range checked.
		put(MAX_OPTIONAL_INSTANCES, max);
	}

	/**
	 * @return names of required capabilities
	 */
	public Set<String> getRequiredCapabilities() {
		// Unchecked cast; element types are not verified on retrieval.
		return (Set<String>) get(REQUIRED);
	}

	/**
	 * @return names of optional capabilities
	 */
	public Set<String> getOptionalCapabilities() {
		return (Set<String>) get(OPTIONAL);
	}

	/**
	 * @return minimum number of optional capabilities that need to be supported.
	 */
	public int getMinOptionalInstances() {
		// Unboxing throws NullPointerException if no value was stored, as after the no-argument
		// constructor.
		return (Integer) get(MIN_OPTIONAL_INSTANCES);
	}

	/**
	 * @return maximum number of optional capabilities that can be supported, or -1 to indicate
	 * that the optional capabilities must have their minimum and maximum instances
	 * constraints combined, or combined instance constraints with the
	 * capabilities they are associated with.
	 */
	public int getMaxOptionalInstances() {
		// Same unboxing rule as the minimum; -1 is returned as stored and is not translated.
		return (Integer) get(MAX_OPTIONAL_INSTANCES);
	}
}
