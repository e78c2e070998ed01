package com.cyvovex.adapter.api.responsedata.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.type.inventory.common.InventoryMinimalId;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Represents a group of PM counts returned by a Network Adapter. <BR>
 * Each count represents an individual PM count
 * 
 */
public class PMGroupResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	protected static final String PMGROUP_KEY = "PMGROUP_KEY";
	protected static final String RESOURCE_INVENTORY_ID = "RESOURCE_INVENTORY_ID";
	protected static final String PERIOD_START_TIME = "PERIOD_START_TIME";
	protected static final String COUNTS = "COUNTS";

	/**
	 * Constructor required for serialisation. Usually only one of each of the various PMGroupResponseData objects
	 * should be constructed by normal means
	 */
	public PMGroupResponseData() {
	}

	/**
	 * Constructs a PM group.
	 * 
	 * @param pmGroupKey the key for this group
	 * @param resourceInventoryMinimalId the minimal inventory id for the resource which the group is based from
	 * @param periodStartTime the period start time for the PMs count. This is the time the data was reset, which is
	 *            effectively the time the counts have had their values set from 0.
	 * @param counts the counts
	 */
	public PMGroupResponseData(final PMGroupKey pmGroupKey, final InventoryMinimalId resourceInventoryMinimalId, final Date periodStartTime,
			final Collection<PMCountResponseData> counts) {
		// Key, resource id and start time are mandatory. A null fails with
		// IllegalArgumentException before anything is stored.
		Validate.notNull(pmGroupKey, "pmGroupKey is null");
		Validate.notNull(resourceInventoryMinimalId, "resourceInventoryMinimalId is null");
		Validate.notNull(periodStartTime, "periodStartTime is null");
		// notEmpty rejects both a null and an empty collection, so a group built this way always
		// holds at least one count.
		Validate.notEmpty(counts, "counts is null or empty");
		this.put(PMGROUP_KEY, pmGroupKey);
		this.put(RESOURCE_INVENTORY_ID, resourceInventoryMinimalId);
		this.put(PERIOD_START_TIME, periodStartTime);
		// Counts go into the nested adapter data list rather than a plain put, which is how
		// getCounts reads them back.
		this.putNestedAdapterDataList(COUNTS, CollectionFactory.newArrayList(counts));
	}

	/**
	 * Gets the pm group key which was used to request this data
	 * 
	 * @return instance of PMGroupKey
	 */
	public PMGroupKey getPMGroupKey() {
		return (PMGroupKey) this.get(PMGROUP_KEY);
	}

	/**
	 * @return Returns the resourceInventoryMinimalId.
	 */
	public InventoryMinimalId getResourceInventoryMinimalId() {
		return (InventoryMinimalId) this.get(RESOURCE_INVENTORY_ID);
	}

	/**
	 * Gets the period start time for the PM group
	 * 
	 * @return instance of Date
	 */
	public Date getPeriodStartTime() {
		return (Date) this.get(PERIOD_START_TIME);
	}

	/**
	 * Gets the counts
	 * 
	 * @return instance of Set
	 */
	public Set<PMCountResponseData> getCounts() {
		// Counts are read back from the nested adapter data list written by the constructor.
		List<PMCountResponseData> l = this.getNestedAdapterDataList(COUNTS);
		// The list is returned as a hash set, so counts that are equal collapse into one and the
		// order given at construction is not kept.
		return CollectionFactory.newHashSet(l);
	}

	/**
	 * @see com.cyvovex.adapter.api.AdapterData#validateData()
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

}
