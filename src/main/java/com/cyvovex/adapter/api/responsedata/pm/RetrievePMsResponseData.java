package com.cyvovex.adapter.api.responsedata.pm;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.util.CollectionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Represents the ResponseData received when a retrieve PMs RequestData is received
 * 
 */
public class RetrievePMsResponseData extends ResponseData {

	private static final long serialVersionUID = 1L;

	protected static final String DATA = "DATA";

	/**
	 * Constructor required for serialisation. Usually only one RetrievePMsResponseData should be
	 * constructed by normal means
	 */
	public RetrievePMsResponseData() {

	}

	/**
	 * Constructs a new RetrievePMsResponseData.
	 * 
	 * @param data the data retrieved
	 */
	public RetrievePMsResponseData(final Collection<PMGroupResponseData> data) {
		// A null collection is stored as an empty list, so getData yields an empty set rather than
		// failing.
		if (data == null) {
			this.putNestedAdapterDataList(DATA, new ArrayList<>());
		} else {
			this.putNestedAdapterDataList(DATA, CollectionFactory.newArrayList(data));
		}
	}

	public Set<PMGroupResponseData> getData() {
		// Groups are read back from the nested list written by the constructor.
		List<PMGroupResponseData> l = this.getNestedAdapterDataList(DATA);
		// Returned as a hash set, so equal groups appear once and the original order is not kept.
		return CollectionFactory.newHashSet(l);
	}

	/**
	 *
	 * @see com.cyvovex.adapter.api.AdapterData#validateData()
	 */
	@Override
	public void validateData() throws InvalidDataException {
	}

}
