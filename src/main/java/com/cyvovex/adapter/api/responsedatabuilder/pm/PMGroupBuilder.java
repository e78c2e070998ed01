package com.cyvovex.adapter.api.responsedatabuilder.pm;

import com.cyvovex.adapter.api.responsedata.pm.PMCountResponseData;
import com.cyvovex.adapter.api.responsedata.pm.PMGroupResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.ResponseIdBuilder;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * 
 * Class used to build a {@link PMGroupResponseData}.
 * 
 *
 */
public class PMGroupBuilder extends PMBuilder {

	private PMGroupKey pmGroupKey;
	private Date periodStartTime;
	private ResponseIdBuilder resourceId;
	/**
	 * This is a set, so a count builder equal to one already held is not added twice. Output order
	 * follows the set's iteration.
	 */
	private Set<PMCountBuilder> counts = CollectionFactory.newHashSet();
	
	/**
	 * Public constructor.
	 * 
	 * @param pmGroupKey the PM group
	 * @param resourceId the resource that the data relates to
	 * @param periodStartTime the start of the collection period
	 * @param counts the PM counts for the group
	 */
	public PMGroupBuilder(PMGroupKey pmGroupKey, ResponseIdBuilder resourceId, Date periodStartTime, Collection<PMCountBuilder> counts) {
		Validate.notNull(pmGroupKey, "pmGroupKey is null");
		Validate.notNull(periodStartTime, "periodStartTime is null");
		Validate.notNull(resourceId, "resourceId is null");
	
		this.pmGroupKey = pmGroupKey;
		this.resourceId = resourceId;
		this.periodStartTime = periodStartTime;
		
		// A null collection gives a group with no counts. Calling addCounts directly with null is
		// rejected.
		if(counts != null) {
			addCounts(counts);
		}
	}

	/**
	 * Public constructor.
	 * 
	 * @param pmGroupKey the PM group
	 * @param resourceId the resource that the data relates to
	 * @param periodStartTime the start of the collection period
	 */
	public PMGroupBuilder(PMGroupKey pmGroupKey, ResponseIdBuilder resourceId, Date periodStartTime) {
		this(pmGroupKey, resourceId, periodStartTime, null);
	}
	
	/**
	 * Adds the PMCountBuilders to this group.
	 * @param counts the Collection of {@link PMCountBuilder}s.
	 */
	public void addCounts(Collection<PMCountBuilder> counts) {
		Validate.notNull(counts);
		
		this.counts.addAll(counts);
	}
	
	/**
	 * Adds a single PMCountBuilder to this group.
	 * @param count the next {@link PMCountBuilder} to add
	 */
	public void addCount(PMCountBuilder count) {
		Validate.notNull(count, "count is null");
		
		counts.add(count);
	}
	
	public PMGroupKey getPMGroupKey() {
		return pmGroupKey;
	}
	
	public Date getPeriodStartTime() {
		return periodStartTime;
	}
	
	public ResponseIdBuilder getResourceId() {
		return resourceId;
	}
	
	/**
	 * Returns the live set, so changes made through it show up in later calls to getResponseData.
	 */
	public Collection<PMCountBuilder> getCounts() {
		return counts;
	}
	
	/**
	 * Returns a completed PMGroupResponseData
	 * @return a complete PMGroupResponseData
	 */
	public PMGroupResponseData getResponseData() {
		// Each call rebuilds the count data from the current builders. The resource id is
		// converted at this point, so any change to the id builder before this call is included.
		List<PMCountResponseData> c = CollectionFactory.newArrayList(counts.size());
		for (PMCountBuilder b : counts) {
			c.add(b.getResponseData());
		}
		
		return new PMGroupResponseData(pmGroupKey, resourceId.toInventoryMinimalId(), periodStartTime, c);
	}
}
