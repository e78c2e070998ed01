package com.cyvovex.adapter.api.responsedatabuilder.pm;

import com.cyvovex.adapter.api.responsedata.pm.PMGroupResponseData;
import com.cyvovex.adapter.api.responsedata.pm.RetrievePMsResponseData;
import com.cyvovex.adapter.api.responsedatabuilder.inventory.ResponseIdBuilder;
import com.cyvovex.oss.shared.util.CollectionFactory;
import com.cyvovex.shared.type.pm.PMGroupKey;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * 
 * Class used to build a {@link RetrievePMsResponseData}.
 * 
 */
public class PMCollectionBuilder extends PMBuilder {

	/**
	 * Holds the groups given to the constructor. Groups built by addPMCountBuilder live in map
	 * instead, and both feed getResponseData.
	 */
	private Set<PMGroupBuilder> data = CollectionFactory.newHashSet();
	/**
	 * Keyed by group key, resource id and start time, so counts with the same three values join
	 * one group.
	 */
	HashMap<CheckStorage, PMGroupBuilder> map = new HashMap<CheckStorage, PMGroupBuilder>();
	
	/**
	 * Public no-arg constructor.
	 */
	public PMCollectionBuilder() {
	}

	/**
	 * Public constructor that accepts a collection of PMGroupBuilders.
	 * 
	 * @param data the collection of {@link PMGroupBuilder}s
	 */
	public PMCollectionBuilder(Collection<PMGroupBuilder> data) {

		// A null collection leaves the builder empty rather than failing.
		if (data != null) {
			addData(data);
		}
	}

	private void addData(Collection<PMGroupBuilder> data) {
		Validate.notNull(data, "data is null");

		this.data.addAll(data);
	}

	/**
	 * Returns the Collections of PMGroupBuilders.
	 * @return the PMGroupBuilders.
	 */
	public Collection<PMGroupBuilder> getData() {
		return data;
	}

	/**
	 * Returns a RetrievePMsResponseData built from the groups given to the constructor and those added through addPMCountBuilder.
	 * @return a completed RetrievePMsResponseData
	 */
	protected RetrievePMsResponseData getResponseData() {
		// Results are collected in a set, so equal group results from both sources appear only
		// once.
		Set<PMGroupResponseData> set = CollectionFactory.newHashSet();
		for (PMGroupBuilder dataBuilder : data) {
			set.add(dataBuilder.getResponseData());
		}
		
		Collection<PMGroupBuilder> gBuilderCollection = map.values();
		Iterator<PMGroupBuilder> gBuilderItr = gBuilderCollection.iterator();
		while (gBuilderItr.hasNext()) {
			PMGroupBuilder pmGBuilder = gBuilderItr.next();
			set.add(pmGBuilder.getResponseData());
		}
		
		return new RetrievePMsResponseData(set);
	}
	
	/**
	 * Adds a PMCountBuilder to the PMGroupBuilder for the given group, resource and start time.
	 * @param groupKey The PMGroupKey representing the PM group
	 * @param idBuilder the resource id the group belongs to
	 * @param startTime the start time of the collection period
	 * @param pmCountBuilder the next {@link PMCountBuilder} to add
	 */
	public void addPMCountBuilder(PMGroupKey groupKey, ResponseIdBuilder idBuilder, Date startTime, PMCountBuilder pmCountBuilder) {
		
		// A new key is built on each call. Matching depends on the equals and hashCode of its
		// three parts.
		CheckStorage storage = new CheckStorage(groupKey, idBuilder, startTime);
		if (map.containsKey(storage)) {
			PMGroupBuilder pmGroupBuilder = map.get(storage);
			pmGroupBuilder.addCount(pmCountBuilder);
			map.put(storage, pmGroupBuilder);
		} else {
			Set<PMCountBuilder> pmCountBuilderList = new HashSet<PMCountBuilder>();
			pmCountBuilderList.add(pmCountBuilder);
			PMGroupBuilder pmGroupBuilder = new PMGroupBuilder(groupKey, idBuilder, startTime, pmCountBuilderList);
			map.put(storage, pmGroupBuilder);
		}
	}
	
	
	/**
	 * Map key for map. All three parts must be non-null, because the constructor hashes them and
	 * equals dereferences them. The cached hash assumes the Date passed in is not modified
	 * afterwards.
	 */
	class CheckStorage {
		PMGroupKey groupKey;
		ResponseIdBuilder idBuilder;
		Date date;
		int hc;
		
		public CheckStorage(PMGroupKey groupKey, ResponseIdBuilder idBuilder, Date date) {
			this.groupKey = groupKey;
			this.idBuilder = idBuilder;
			this.date = date;
			// Pre compute hashcode which does not change
			hc = groupKey.hashCode() + idBuilder.hashCode() + date.hashCode();
		}
		
		@Override
	    public boolean equals(Object o) {
			if (o instanceof CheckStorage) {
				CheckStorage cs = (CheckStorage)o;
				if (cs != null) {
					if (cs.groupKey.equals(groupKey) && cs.idBuilder.equals(idBuilder) && cs.date.equals(date)) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

	    @Override
	    public int hashCode() {
	        // Consistent with equals, because both use the same three fields.
	        return hc;
	    }
		
	}

}
